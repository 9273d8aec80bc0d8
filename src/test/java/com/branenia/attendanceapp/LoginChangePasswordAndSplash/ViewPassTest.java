/*
 * Checks the screen that fetches a stored pass by number. A registered number opens the pass
 * screen with the stored name and closes this screen. A short number is marked on the field
 * itself, while an unknown number gets an alert and nothing opens. Cancel opens login as a fresh
 * task.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.StubsTestBase;

import org.junit.Test;

public class ViewPassTest extends StubsTestBase {

    @Test
    public void registeredNumberFetchesThePassAndOpensIt() {
        ViewPass page = start(ViewPass.class);
        type(page.findViewById(R.id.et_emailid), "9000000001");
        page.findViewById(R.id.btn_email).performClick();
        Intent pass = nextStarted(page);
        assertEquals(QRCode.class.getName(), pass.getComponent().getClassName());
        assertEquals("Manjunath Gowda", pass.getStringExtra("username"));
        assertEquals("9000000001", pass.getStringExtra("mobileno"));
        assertTrue(pass.getStringExtra("qrimagevalue").length() > 100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void invalidNumberIsMarkedUnknownOneAlertedAndLoginOpensLogin() {
        ViewPass page = start(ViewPass.class);
        EditText number = page.findViewById(R.id.et_emailid);
        type(number, "12345");
        page.findViewById(R.id.btn_email).performClick();
        // The five-digit number is refused as an error on the field, not by an alert.
        assertEquals("Invalid mobile number", number.getError().toString());
        type(number, "9222222222");
        page.findViewById(R.id.btn_email).performClick();
        assertEquals("No pass found for this number", waitForAlert());
        // The unknown number leaves the screen in place, with no pass opened.
        assertNull(shadowOf(page).getNextStartedActivity());

        page.findViewById(R.id.btn_cancel).performClick();
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Both flags together mean login starts in a new task with the old task cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
    }
}
