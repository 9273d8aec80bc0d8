/*
 * Tests role-based login and password change in Robolectric by typing into fields, pressing
 * buttons and checking toasts, alerts, the activities started and the stored UserPreferences.
 * Input errors are checked at once, because their toasts appear synchronously. Server replies are
 * awaited with waitFor or waitForAlert. One test captures okhttp's java.util.logging output to
 * check that the password never appears in it. The change-password test reuses its original
 * LoginActivity afterwards, so both passwords are tried against the same screen.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Reporter.ReporterActivity;
import com.branenia.attendanceapp.ShakaAdmin.ShakaAdminActivity;
import com.branenia.attendanceapp.Shikshak.ShakaActivityType;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.Util.UserPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Login by role, and changing a password. */
public class LoginActivityTest extends StubsTestBase {

    /**
     * Polls until the newest toast has exactly this text. This is needed where the toast follows a
     * server reply rather than the click itself.
     */
    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Overwrites both fields and presses login, so one activity can serve several attempts in a
     * row.
     */
    private static void login(Activity login, String mobile, String password) {
        type(login.findViewById(R.id.et_mobile), mobile);
        type(login.findViewById(R.id.et_password), password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void loginStoresTheUserAndOpensTheScreenOfTheRole() {
        LoginActivity login = start(LoginActivity.class);
        // Only checks that the terms text carries at least one link span. 1000 is an end index
        // past the text, so every span is covered.
        assertTrue(((Spanned) ((TextView) login.findViewById(R.id.tv_terms_and_privacy)).getText())
                .getSpans(0, 1000, URLSpan.class).length > 0);
        login(login, "9876543210", "shikshak123");
        assertEquals(ShakaActivityType.class.getName(), nextStarted(login).getComponent().getClassName());
        // A successful login finishes the login screen and stores the role, id, shaka and name
        // read back below.
        assertTrue(login.isFinishing());
        assertEquals("shikshak", UserPreferences.getPrefs().getString("role", null));
        assertEquals("1001", UserPreferences.getUserId());
        assertEquals("Keshava Shaka", UserPreferences.getShaka());
        assertEquals("Ravi Kumar", UserPreferences.getUserName());

        // Each role gets a fresh LoginActivity because the previous one is finishing.
        login = start(LoginActivity.class);
        login(login, "9876543211", "admin123");
        assertEquals(ShakaAdminActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        login = start(LoginActivity.class);
        login(login, "9876543212", "reporter123");
        assertEquals(ReporterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void theLoginLeavesThePasswordOutOfTheLog() {
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        // Messages to this java.util.logging logger are collected. The level is raised to INFO so
        // records are not filtered out, and the old level is restored in finally so other tests
        // are unaffected.
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        Level level = okhttp.getLevel();
        okhttp.setLevel(Level.INFO);
        okhttp.addHandler(handler);
        try {
            LoginActivity login = start(LoginActivity.class);
            login(login, "9876543210", "shikshak123");
            // Waiting for the next activity ensures the login request, and its logging, has
            // finished before the handler is removed.
            nextStarted(login);
        } finally {
            okhttp.removeHandler(handler);
            okhttp.setLevel(level);
        }
        // A non-empty log proves that the capture worked, so the next check does not pass
        // vacuously.
        assertFalse(logged.isEmpty());
        assertTrue(logged.stream().noneMatch(line -> line.contains("shikshak123")));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersRefusal() {
        LoginActivity login = start(LoginActivity.class);
        login(login, "", "shikshak123");
        assertEquals("Please enter the mobile number", ShadowToast.getTextOfLatestToast());
        login(login, "9876543210", "");
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast());
        // Only this attempt reaches the server, and its refusal arrives later, hence the wait.
        login(login, "9876543210", "wrong");
        waitForToast("failure - Invalid mobile number or password");
        // Had the empty forms been sent, their refusals would have come as toasts before this one.
        assertEquals(3, ShadowToast.shownToastCount());
        // No screen opened and the user id keeps its default "unknown", so the failed login stored
        // nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("unknown", UserPreferences.getUserId());
    }

    @Test
    public void changedPasswordReturnsToLoginWhereOnlyTheNewOneWorks() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.change_password).performClick();
        // Replaying the intent from the change-password link follows the real navigation into
        // ChangePasswordActivity.
        Intent intent = nextStarted(login);
        ChangePasswordActivity change = start(ChangePasswordActivity.class, intent);
        fill(change, "9876543210", "shikshak123", "fresh456", "fresh456");
        // Success finishes the change screen. Waiting on isFinishing covers the reply to the
        // server call.
        waitFor(change::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // Back on the first login screen, the old password is refused and the new one opens the
        // shikshak screen.
        login(login, "9876543210", "shikshak123");
        waitForToast("failure - Invalid mobile number or password");
        login(login, "9876543210", "fresh456");
        assertEquals(ShakaActivityType.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void changePasswordRefusesBadInputAndShowsTheServersRefusal() {
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        // The input checks are tried in order: empty field, short number, then mismatched new
        // passwords. Each shows its toast at once.
        fill(change, "9876543210", "", "fresh456", "fresh456");
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
        fill(change, "98765", "shikshak123", "fresh456", "fresh456");
        assertEquals("Invalid mobile number", ShadowToast.getTextOfLatestToast());
        fill(change, "9876543210", "shikshak123", "fresh456", "fresh789");
        assertEquals("The new passwords do not match", ShadowToast.getTextOfLatestToast());
        // Only the wrong old password goes to the server, whose refusal is an alert rather than a
        // toast, and the screen stays open.
        fill(change, "9876543210", "wrongold", "fresh456", "fresh456");
        assertEquals("Old password is incorrect", waitForAlert());
        assertTrue(!change.isFinishing());
    }

    /**
     * Overwrites all four fields and presses the button, so one activity can be filled again for
     * each case.
     */
    private static void fill(Activity change, String mobile, String old, String fresh, String again) {
        type(change.findViewById(R.id.et_mobile), mobile);
        type(change.findViewById(R.id.et_old_password), old);
        type(change.findViewById(R.id.et_new_password), fresh);
        type(change.findViewById(R.id.et_reenter_password), again);
        change.findViewById(R.id.btn_change_password).performClick();
    }
}
