/*
 * Checks the attendance form for one date of the logged-in shikshak's shaka. The form loads the
 * stored entry for that date from the stub server and fills the dropdowns of karyakartas and
 * additional activities. It keeps a running total of the three counts, checks required fields
 * before saving, and saves so that reopening reads the same values back. Each test logs in through
 * ShakaActivityTypeTest.loginAsShikshak and opens a fixed date: the stub holds an entry for
 * 20240115, while 20240201 opens without a shishu count.
 */
package com.branenia.attendanceapp.Shikshak;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.StubsTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The day's attendance of the shikshak's shaka. */
public class ShikshakAttendanceEntryTest extends StubsTestBase {

    private static ShikshakAttendanceEntry open(String date) {
        ShakaActivityTypeTest.loginAsShikshak();
        return start(ShikshakAttendanceEntry.class, new Intent(RuntimeEnvironment.getApplication(), ShikshakAttendanceEntry.class)
                .putExtra("evaluationdate", date).putExtra("Activitytype", "Shakha"));
    }

    private static TextView field(ShikshakAttendanceEntry entry, int id) {
        return entry.findViewById(id);
    }

    /**
     * Counts the alert dialogs shown so far; ProgressDialog is a subclass of AlertDialog, so the
     * "Loading..." dialogs are filtered out or they would count too.
     */
    private static long alerts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && !(d instanceof ProgressDialog)).count();
    }

    private static String text(ShikshakAttendanceEntry entry, int id) {
        return field(entry, id).getText().toString();
    }

    @Test
    public void showsTheStoredDayOffersTheListsAndSavesWhatReadsBackTheSame() {
        ShikshakAttendanceEntry entry = open("20240115");
        // The stored values arrive from a call after setup, so the first one is waited for before
        // the rest are read.
        waitFor(() -> text(entry, R.id.auto_complete_taruna).equals("12"));
        assertEquals("8", text(entry, R.id.auto_complete_balaka));
        assertEquals("3", text(entry, R.id.auto_complete_shishu));
        // The total is the sum of the three counts: 12 + 8 + 3 = 23.
        assertEquals("23", text(entry, R.id.txt_total_value));
        assertEquals("Nagaraj Bhat", text(entry, R.id.auto_complete_pravasi_karyakarta1));
        assertEquals("Yoga", text(entry, R.id.auto_complete_additional_activity1));
        assertEquals("2", text(entry, R.id.et_samparka_mane));
        assertEquals("5", text(entry, R.id.et_samparka_vyakthi));

        AutoCompleteTextView pravasi = entry.findViewById(R.id.auto_complete_pravasi_karyakarta3);
        AutoCompleteTextView activity = entry.findViewById(R.id.auto_complete_additional_activity2);
        // The lists fill from their own calls; they are awaited before picking, because a pick on
        // an empty adapter would select nothing.
        waitFor(() -> pravasi.getAdapter().getCount() == 3 && activity.getAdapter().getCount() == 4);
        // Positions count from 0, so 1 is the second karyakarta and 3 the fourth and last
        // activity.
        ShakaActivityTypeTest.pick(pravasi, 1);
        ShakaActivityTypeTest.pick(activity, 3);
        assertEquals("Prakash Shetty", text(entry, R.id.auto_complete_pravasi_karyakarta3));
        assertEquals("Seva Karya", text(entry, R.id.auto_complete_additional_activity2));
        // Changing one count updates the total at once, before any save: 20 + 8 + 3 = 31.
        type(field(entry, R.id.auto_complete_taruna), "20");
        assertEquals("31", text(entry, R.id.txt_total_value));
        type(field(entry, R.id.et_samparka_vyakthi), "7");
        entry.findViewById(R.id.btn_save).performClick();
        assertEquals("Attendance saved successfully", waitForAlert());

        // Reopening the same date reads the saved entry back: the changed fields keep their new
        // values, and balaka, left alone, is still 8.
        ShikshakAttendanceEntry again = open("20240115");
        waitFor(() -> text(again, R.id.auto_complete_taruna).equals("20"));
        assertEquals("31", text(again, R.id.txt_total_value));
        assertEquals("Prakash Shetty", text(again, R.id.auto_complete_pravasi_karyakarta3));
        assertEquals("Seva Karya", text(again, R.id.auto_complete_additional_activity2));
        assertEquals("7", text(again, R.id.et_samparka_vyakthi));
        assertEquals("8", text(again, R.id.auto_complete_balaka));
    }

    @Test
    public void missingCountsAreRefusedBeforeSending() {
        ShikshakAttendanceEntry entry = open("20240201");
        type(field(entry, R.id.auto_complete_taruna), "4");
        type(field(entry, R.id.auto_complete_balaka), "6");
        entry.findViewById(R.id.btn_save).performClick();
        // Only the first empty field in these steps gets the error, so shishu is reported before
        // the contact fields.
        assertEquals("Required", field(entry, R.id.auto_complete_shishu).getError().toString());
        type(field(entry, R.id.auto_complete_shishu), "1");
        entry.findViewById(R.id.btn_save).performClick();
        assertEquals("Required", field(entry, R.id.et_samparka_mane).getError().toString());
        // Zero counts as a value: 0 passes where an empty field did not.
        type(field(entry, R.id.et_samparka_mane), "0");
        type(field(entry, R.id.et_samparka_vyakthi), "0");
        entry.findViewById(R.id.btn_save).performClick();
        assertEquals("Attendance saved successfully", waitForAlert());
        // Had a refused form been sent, its answer would have shown an alert of its own first.
        assertEquals(1, alerts());
        // 4 + 6 + 1 = 11.
        assertEquals("11", text(entry, R.id.txt_total_value));
    }
}
