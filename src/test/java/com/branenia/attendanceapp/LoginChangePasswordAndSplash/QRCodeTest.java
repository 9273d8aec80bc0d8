/*
 * Checks the pass screen, QRCode, in Robolectric with extras built from the stubbed server's
 * reply, covering what it displays and where its buttons and lifecycle lead. passIntent fetches
 * the pass through the app's own Retrofit interface, so both tests use the same data.
 * assertSplashOpened consumes the next started activity, so each call checks only the intent from
 * the most recent action.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.StubsTestBase;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class QRCodeTest extends StubsTestBase {

    /** The pass of a registered number, as the server gives it. */
    private static Intent passIntent() throws Exception {
        // Runs the request synchronously and copies name, mobileno and url into the extras QRCode
        // reads.
        Map<?, ?> pass = (Map<?, ?>) RetrofitClient.getServerRetrofit().create(ApiInterface.class).getQrCode("9000000001").execute().body();
        return new Intent(RuntimeEnvironment.getApplication(), QRCode.class).putExtra("username", (String) pass.get("name"))
                .putExtra("mobileno", (String) pass.get("mobileno")).putExtra("qrimagevalue", (String) pass.get("url"));
    }

    private static void assertSplashOpened(QRCode qr) {
        assertEquals(SplashActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsNameNumberAndQrImageInTheKannadaFont() throws Exception {
        QRCode qr = start(QRCode.class, passIntent());
        assertEquals("Manjunath Gowda", ((TextView) qr.findViewById(R.id.username)).getText().toString());
        // The number is displayed as two groups of five digits separated by a space, so the shown
        // text differs from the extra.
        assertEquals("90000 00001", ((TextView) qr.findViewById(R.id.mobilenumber)).getText().toString());
        BitmapDrawable image = (BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrimage)).getDrawable();
        // The decoded image width must be 240.
        assertEquals(240, image.getBitmap().getWidth());
        // The activity's typeface field must be loaded and set on the date text.
        assertNotNull(qr.typeface);
        assertSame(qr.typeface, ((TextView) qr.findViewById(R.id.text_date)).getTypeface());
    }

    @Test
    public void buttonsOpenSplashAndWebsiteAndBackUpAndReturnRestartFromSplash() throws Exception {
        // buildActivity with setup is used instead of start so that the controller can drive the
        // lifecycle later.
        ActivityController<QRCode> controller = Robolectric.buildActivity(QRCode.class, passIntent()).setup();
        QRCode qr = controller.get();
        qr.findViewById(R.id.btn_ok).performClick();
        assertSplashOpened(qr);
        qr.findViewById(R.id.txt_guardontext_learnmore).performClick();
        Intent site = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().startsWith("https://"));

        // Going through stop and restart also opens SplashActivity. Back and the home menu item
        // each open it again.
        controller.pause().stop().restart().start().resume();
        assertSplashOpened(qr);
        qr.onBackPressed();
        assertSplashOpened(qr);
        assertTrue(qr.isFinishing());
        shadowOf(qr).clickMenuItem(android.R.id.home);
        assertSplashOpened(qr);
    }
}
