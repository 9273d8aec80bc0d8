/*
 * Checks the reporter's report screen while logged in as user 1003 with the reporter role, which
 * is set before each test. A valid address must get exactly one mail in the outbox folder that
 * lists a known registration, and OK on the success alert then empties the field. A server error
 * shows an alert and leaves the progress indicator hidden. A partial address is refused with no
 * mail sent, back is ignored, and logout opens home with the user id reset to unknown.
 */
package com.branenia.attendanceapp.Reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.MainActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.Util.UserPreferences;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The reporter's registration report. */
public class ReporterActivityTest extends StubsTestBase {
    private static final String EMAIL = "home.reporter@example.com";

    @Before
    public void loggedInAsReporter() {
        UserPreferences.setUserId("1003");
        UserPreferences.setRole("reporter");
    }

    private static List<String> mailsTo(String email) throws Exception {
        try (Stream<Path> files = Files.list(attendance.outbox())) {
            return files.map(f -> {
                // Unreadable files count as empty text, so they never match an address and cannot
                // break the listing.
                try { return Files.readString(f); } catch (Exception e) { return ""; }
            }).filter(t -> t.startsWith("To: " + email + "\n")).collect(Collectors.toList());
        }
    }

    @Test
    public void aValidEmailGetsTheRegistrationReport() throws Exception {
        ReporterActivity reporter = start(ReporterActivity.class);
        TextView email = reporter.findViewById(R.id.et_email);
        type(email, EMAIL);
        reporter.findViewById(R.id.btn_send_report).performClick();
        assertEquals("The report is sent to the provided email", waitForAlert());
        List<String> mails = mailsTo(EMAIL);
        // Only mails to this address are counted, so mails left in the folder for other addresses
        // do not change the count.
        assertEquals(1, mails.size());
        assertTrue(mails.get(0).contains("Manjunath Gowda | 9000000001"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> email.getText().toString().isEmpty());
    }

    @Test
    public void aServerErrorIsShownAndLeavesTheScreenFree() throws Exception {
        // Points the server address at an answer of 500 with an empty body before the screen
        // starts, so the screen's request gets that error.
        RetrofitClient.serverBaseUrl = answering(500, "");
        ReporterActivity reporter = start(ReporterActivity.class);
        type(reporter.findViewById(R.id.et_email), EMAIL);
        reporter.findViewById(R.id.btn_send_report).performClick();
        assertEquals("Something went wrong. Please try again.", waitForAlert());
        // The progress indicator must be gone after the failure, so the screen can be used again.
        assertFalse(progressShowing());
    }

    @Test
    public void anInvalidEmailIsRefusedBackStaysAndLogoutGoesHome() throws Exception {
        ReporterActivity reporter = start(ReporterActivity.class);
        type(reporter.findViewById(R.id.et_email), "home.reporter@");
        reporter.findViewById(R.id.btn_send_report).performClick();
        assertEquals("Please enter the Email id", waitForAlert());
        assertTrue(mailsTo("home.reporter@").isEmpty());

        // Back is ignored here; only the logout button leaves the screen.
        reporter.onBackPressed();
        assertFalse(reporter.isFinishing());
        reporter.findViewById(R.id.btn_logout).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(reporter).getComponent().getClassName());
        assertTrue(reporter.isFinishing());
        assertEquals("unknown", UserPreferences.getUserId());
    }
}
