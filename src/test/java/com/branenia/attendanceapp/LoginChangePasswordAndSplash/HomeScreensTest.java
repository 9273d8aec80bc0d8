/*
 * Drives the home screen and its info pages in Robolectric, clicking views and checking which
 * activity each click starts and what extras or dialogs result. Registration state lives in the
 * "register" shared preferences, which register writes and one test clears. A test that needs a
 * registered user must therefore call register before starting MainActivity. Replies that arrive
 * later are awaited through waitForAlert, while dialogs shown at once are read directly from
 * ShadowDialog.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.StubsTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, its info pages and the memento. */
public class HomeScreensTest extends StubsTestBase {

    /**
     * Writes the keys whose effect the tests check on MainActivity: the flag, the number, the name
     * and a stored image value that the pass test expects back unchanged. commit writes
     * synchronously, so the values are saved before the activity starts.
     */
    private static void register(String mobile, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("register", Context.MODE_PRIVATE).edit()
                .putBoolean("register", true).putString("mobileno", mobile).putString("username", name)
                .putString("qrimagevalue", "cXItaW1hZ2U=").commit();
    }

    /**
     * Clicks the view and returns the class name of the activity that click started, taken from
     * nextStarted.
     */
    private static String opened(Activity from, int clickedId) {
        from.findViewById(clickedId).performClick();
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void homeOfAnUnregisteredUserOffersRegistrationAndOpensItsScreens() {
        // With empty preferences, register is shown and the view-pass link is hidden. Each click
        // below is checked in turn on this one activity instance.
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_register).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txt_viewpass).getVisibility());
        assertEquals(DownloadPage.class.getName(), opened(main, R.id.btn_register));
        assertEquals(LoginActivity.class.getName(), opened(main, R.id.btn_login));
        assertEquals(InstructionsPage.class.getName(), opened(main, R.id.btn_instructions));
        assertEquals(Samavesha.class.getName(), opened(main, R.id.btn_after_samavesha));
    }

    @Test
    public void registrationWithGuardonOpensTheFormOnlineAndSaysOfflineThereIsNoConnection() {
        // After installGuardon, the same register button opens Registration instead of the
        // DownloadPage seen in the previous test.
        installGuardon();
        MainActivity main = start(MainActivity.class);
        assertEquals(Registration.class.getName(), opened(main, R.id.btn_register));
        // With no active network, the same click shows the no-connection alert instead of starting
        // an activity.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.findViewById(R.id.btn_register).performClick();
        assertEquals(main.getString(R.string.no_internet_connection), waitForAlert());
    }

    @Test
    public void homeOfARegisteredUserOpensThePassWithTheStoredValues() {
        // Registering first flips the visibility, so register is hidden and view-pass is shown.
        register("9000000001", "Manjunath Gowda");
        MainActivity main = start(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.btn_register).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_viewpass).getVisibility());
        main.findViewById(R.id.txt_viewpass).performClick();
        Intent pass = nextStarted(main);
        // The three extras must equal, character for character, the values register stored.
        assertEquals(QRCode.class.getName(), pass.getComponent().getClassName());
        assertEquals("Manjunath Gowda", pass.getStringExtra("username"));
        assertEquals("9000000001", pass.getStringExtra("mobileno"));
        assertEquals("cXItaW1hZ2U=", pass.getStringExtra("qrimagevalue"));
    }

    @Test
    public void mementoOfAScannedPassShowsNameAndJawabdari() {
        register("9000000001", "Manjunath Gowda");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_momento).performClick();
        Intent memento = nextStarted(main);
        assertEquals(Smaranike.class.getName(), memento.getComponent().getClassName());
        // Starting Smaranike with the captured intent tests the screen with exactly what
        // MainActivity sent.
        Smaranike smaranike = start(Smaranike.class, memento);
        assertEquals("Manjunath Gowda", ((TextView) smaranike.findViewById(R.id.text_username)).getText().toString());
        assertEquals("Upavasathi Pramukha", ((TextView) smaranike.findViewById(R.id.text_jawabdari_name)).getText().toString());
        assertEquals(MainActivity.class.getName(), opened(smaranike, R.id.img_back));
    }

    @Test
    public void mementoIsRefusedWithoutAttendanceOrWithoutAPass() {
        register("9123400000", "Shantha Kumari"); // registered in stubs/data.json, not scanned
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_momento).performClick();
        assertEquals("You have not attended the Samavesha. Cannot generate memento.", waitForAlert());

        // With cleared preferences and a fresh MainActivity there is no pass. ShadowDialog.reset
        // drops the earlier alert, so getLatestDialog can only return the new one.
        RuntimeEnvironment.getApplication().getSharedPreferences("register", Context.MODE_PRIVATE).edit().clear().commit();
        main = start(MainActivity.class);
        ShadowDialog.reset();
        main.findViewById(R.id.btn_momento).performClick();
        // Shown at once, with no request waited for.
        assertEquals("There is no valid Samavesha pass to generate memento",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void infoPagesLeadToEachOtherAndHome() {
        // InstructionsPage closes by finishing itself, while Samavesha and SurakshithBharatPage
        // close by starting MainActivity.
        InstructionsPage instructions = start(InstructionsPage.class);
        assertEquals(SurakshithBharatPage.class.getName(), opened(instructions, R.id.btn_surakshitbharath));
        instructions.findViewById(R.id.btn_close).performClick();
        assertTrue(instructions.isFinishing());

        Samavesha samavesha = start(Samavesha.class);
        assertEquals(MainActivity.class.getName(), opened(samavesha, R.id.btn_close));
        assertEquals(SurakshithBharatPage.class.getName(), opened(samavesha, R.id.btn_surakshitbharath));
        // The download button sends an ACTION_VIEW intent for a Google Drive address instead of
        // opening an app screen.
        samavesha.findViewById(R.id.btn_download).performClick();
        Intent drive = nextStarted(samavesha);
        assertEquals(Intent.ACTION_VIEW, drive.getAction());
        assertTrue(drive.getDataString().startsWith("https://drive.google.com/"));

        assertEquals(MainActivity.class.getName(), opened(start(SurakshithBharatPage.class), R.id.btn_close));
    }
}
