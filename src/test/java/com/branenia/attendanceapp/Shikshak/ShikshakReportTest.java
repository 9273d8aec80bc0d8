/*
 * Checks the report form. A from date and a to date chosen through a DatePickerDialog, plus an
 * email address, are sent to the attendance stub. The stub writes the mail it would send as a file
 * in its outbox directory, so the test can read it back. Missing dates and a malformed address are
 * refused on the form.
 */
package com.branenia.attendanceapp.Shikshak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.StubsTestBase;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The report of the shikshak's shaka. */
public class ShikshakReportTest extends StubsTestBase {

    private static ShikshakReport open() {
        ShakaActivityTypeTest.loginAsShikshak();
        return start(ShikshakReport.class, new Intent(RuntimeEnvironment.getApplication(), ShikshakReport.class)
                .putExtra("Activitytype", "Shakha"));
    }

    /** Taps the date field and sets the picker's date (month counted from 0). */
    private static void pickDate(ShikshakReport report, int id, int year, int month, int day) {
        // Tapping the field opens the picker. updateDate takes a month counted from 0, so 0 is
        // January, and the positive button writes the date into the field as dd/MM/yyyy, as the
        // 01/01/2024 check shows.
        report.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the button queued on the main looper before the caller reads the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Path> outbox() throws Exception {
        // Files.list keeps the directory open, so the stream is closed by try-with-resources; the
        // outbox's mails are the files in it.
        try (Stream<Path> files = Files.list(attendance.outbox())) {
            return files.collect(Collectors.toList());
        }
    }

    private static void send(ShikshakReport report, String email) {
        type(report.findViewById(R.id.et_email), email);
        report.findViewById(R.id.btn_send_report).performClick();
    }

    @Test
    public void mailsTheShakasReportForTheDates() throws Exception {
        ShikshakReport report = open();
        pickDate(report, R.id.et_from, 2024, 0, 1);
        pickDate(report, R.id.et_to, 2024, 0, 31);
        assertEquals("01/01/2024", ((EditText) report.findViewById(R.id.et_from)).getText().toString());
        send(report, "ravi.kumar@example.com");
        assertEquals("Report send successfully.", waitForAlert());
        // One successful send is expected to leave exactly one mail file.
        List<Path> mails = outbox();
        assertEquals(1, mails.size());
        String mail = Files.readString(mails.get(0));
        assertTrue(mail, mail.startsWith("To: ravi.kumar@example.com"));
        // The mail names the shaka and the type, gives the range in yyyyMMdd, and lists the stored
        // 20240115 row.
        assertTrue(mail, mail.contains("shaka Keshava Shaka (Shakha), 20240101 to 20240131"));
        assertTrue(mail, mail.contains("20240115 | Keshava Shaka | Shakha | 12"));
    }

    @Test
    public void missingDateOrBadEmailIsRefused() throws Exception {
        ShikshakReport report = open();
        EditText from = report.findViewById(R.id.et_from), to = report.findViewById(R.id.et_to);
        send(report, "ravi.kumar@example.com");
        // Each send stops at the first unmet field, in turn: from, then to, then the email.
        assertEquals("Required", from.getError().toString());
        pickDate(report, R.id.et_from, 2024, 0, 1);
        send(report, "ravi.kumar@example.com");
        assertEquals("Required", to.getError().toString());
        pickDate(report, R.id.et_to, 2024, 0, 31);
        // An address with no domain suffix is refused as invalid.
        send(report, "ravi.kumar@example");
        assertEquals("Please enter a valid email", ((EditText) report.findViewById(R.id.et_email)).getError().toString());
        send(report, "ravi.kumar@example.com");
        assertEquals("Report send successfully.", waitForAlert());
        // Had a refused form been sent, the server's refusal would have come as a toast.
        assertEquals(0, ShadowToast.shownToastCount());
        // Only the last, valid send reached the stub.
        assertEquals(1, outbox().size());
    }
}
