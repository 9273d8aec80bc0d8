/*
 * Checks the activity-type picker: a type chosen from the list opens ShikshakActivity carrying
 * that type, an empty or typed-in value is refused without opening anything, and logout clears the
 * stored user and goes to MainActivity. Its two static helpers are shared by the other Shikshak
 * tests: loginAsShikshak seeds the preferences, and pick chooses a dropdown entry.
 */
package com.branenia.attendanceapp.Shikshak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.MainActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.Util.UserPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shikshak picks the activity type. */
public class ShakaActivityTypeTest extends StubsTestBase {

    /** Stores the shikshak of stubs/data.json the way LoginActivity does. */
    static void loginAsShikshak() {
        UserPreferences.setRole("shikshak");
        UserPreferences.setUserId("1001");
        // The shaka is written straight to the preferences under the key "shaka"; the report test
        // later expects this name in the mailed report.
        UserPreferences.getPrefs().edit().putString("shaka", "Keshava Shaka").apply();
        UserPreferences.setUserName("Ravi Kumar");
    }

    /** Opens the field's list and picks its entry at the position, as a tap on it does. */
    static void pick(AutoCompleteTextView field, int position) {
        // The click opens the dropdown, and idling the main looper lets it show before an entry is
        // selected.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The position counts from 0; performCompletion then copies the selected entry into the
        // field, as a tap on it would.
        field.setListSelection(position);
        field.performCompletion();
    }

    @Test
    public void pickedTypeOpensTheShikshakMenuWithIt() {
        loginAsShikshak();
        ShakaActivityType screen = start(ShakaActivityType.class);
        // Position 2 is the third type in the list, which the extra checked below shows to be
        // Sanghik.
        pick(screen.findViewById(R.id.auto_complete_activitytype), 2);
        screen.findViewById(R.id.btn_ok).performClick();
        Intent next = nextStarted(screen);
        assertEquals(ShikshakActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sanghik", next.getStringExtra("Activitytype"));
    }

    @Test
    public void emptyOrUnpickedTypeIsRefused() {
        ShakaActivityType screen = start(ShakaActivityType.class);
        AutoCompleteTextView type = screen.findViewById(R.id.auto_complete_activitytype);
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("Required", type.getError().toString());
        // Text typed rather than picked is refused even when it names a type used elsewhere, with
        // a toast instead of a field error.
        type(type, "Shakha");
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("Please select data from the list", ShadowToast.getTextOfLatestToast());
        // Neither refusal opens a screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheUserAndGoesHome() {
        loginAsShikshak();
        ShakaActivityType screen = start(ShakaActivityType.class);
        screen.findViewById(R.id.btn_logout).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Logout resets the stored user id to "unknown".
        assertEquals("unknown", UserPreferences.getUserId());
    }
}
