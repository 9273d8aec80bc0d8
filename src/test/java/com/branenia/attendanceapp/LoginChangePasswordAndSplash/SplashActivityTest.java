/*
 * Checks which screen the splash screen opens once its delay has run. It opens the download page
 * when installGuardon has not been called, home when it has and no number is stored, and, when a
 * number is stored, whichever screen the lookup of that number leads to. screenAfterSplash starts
 * a fresh splash on each call and advances the main looper by five seconds, so one test can store
 * several numbers in turn. The last test checks the store link on the download page.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.StubsTestBase;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends StubsTestBase {

    private static String screenAfterSplash() {
        SplashActivity splash = start(SplashActivity.class);
        // Advances the looper clock by five seconds, so the delayed start has run before the next
        // started intent is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return nextStarted(splash).getComponent().getClassName();
    }

    private static void storeNumber(String mobileNo) {
        // commit writes before it returns, so the next splash that starts already reads the
        // number.
        RuntimeEnvironment.getApplication().getSharedPreferences("register", Context.MODE_PRIVATE)
                .edit().putString("mobileno", mobileNo).commit();
    }

    @Test
    public void withoutGuardonOpensDownloadPage() {
        assertEquals(DownloadPage.class.getName(), screenAfterSplash());
    }

    @Test
    public void withGuardonAndNoStoredNumberOpensHome() {
        installGuardon();
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void storedNumberOpensHomeOrDownloadPageByTheGuardonLookup() {
        installGuardon();
        storeNumber("9000000001");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
        storeNumber("9111111111");
        assertEquals(DownloadPage.class.getName(), screenAfterSplash());
    }

    @Test
    public void aRefusedFailedOrUnansweredLookupStillOpensHome() throws Exception {
        installGuardon();
        // A number of the wrong length is refused with a toast, but home still opens.
        storeNumber("12345");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());
        storeNumber("9000000001");
        // A 500 from the secondary address leads home, and so does getting no answer at all after
        // stopAnswering.
        RetrofitClient.secondaryBaseUrl = answering(500, "");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
        stopAnswering();
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void theDelayStopsWhilePausedAndOpensOneScreenAfterResuming() {
        installGuardon();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is paused before its delay runs out, so nothing opens even after five
        // seconds.
        controller.pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Resuming twice must not queue two starts: exactly one screen opens, and the read after
        // it is null.
        controller.resume().pause().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void downloadPageInstallOpensTheStorePage() {
        DownloadPage page = start(DownloadPage.class);
        page.findViewById(R.id.btn_installguardon).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.branenia.ao", store.getDataString());
    }
}
