/*
 * Checks the shikshak's menu, which is opened with an activity type. The menu shows the stored
 * user name and opens the attendance entry for today or yesterday and the report, passing the type
 * on each time; logout goes to a cleared login task. On start the menu also rolls the question
 * progress over: when the stored today date is older than the current date, it moves into the
 * yesterday slot and today starts again at question 1.
 */
package com.branenia.attendanceapp.Shikshak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.LoginActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.Util.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shikshak's menu. */
public class ShikshakActivityTest extends StubsTestBase {

    /**
     * Returns the date offset days from now as yyyyMMdd, for example -1 on 1 March 2024 gives
     * 20240229; Calendar.add rolls over month and year ends.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
    }

    private static ShikshakActivity startMenu() {
        return start(ShikshakActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShikshakActivity.class)
                .putExtra("Activitytype", "Saptahik Milan"));
    }

    /**
     * Taps the button, waits for the started intent and checks both its target and that the
     * activity type was forwarded; the intent is returned so callers can check more extras.
     */
    private static Intent click(ShikshakActivity menu, int button, Class<?> opened) {
        menu.findViewById(button).performClick();
        Intent next = nextStarted(menu);
        assertEquals(opened.getName(), next.getComponent().getClassName());
        assertEquals("Saptahik Milan", next.getStringExtra("Activitytype"));
        return next;
    }

    @Test
    public void showsTheNameAndOpensTheDaysEntriesAndTheReport() {
        ShakaActivityTypeTest.loginAsShikshak();
        ShikshakActivity menu = startMenu();
        assertEquals("Ravi Kumar", ((TextView) menu.findViewById(R.id.namelabel)).getText().toString());
        // Today and yesterday open the same entry screen and differ only in the evaluationdate
        // extra.
        assertEquals(day(0), click(menu, R.id.btn_today, ShikshakAttendanceEntry.class).getStringExtra("evaluationdate"));
        assertEquals(day(-1), click(menu, R.id.btn_yesterday, ShikshakAttendanceEntry.class).getStringExtra("evaluationdate"));
        click(menu, R.id.btn_get_report, ShikshakReport.class);
    }

    @Test
    public void yesterdaysProgressMovesOverWhenTheDayTurns() {
        SharedPreferences prefs = UserPreferences.getPrefs();
        // A stored today date of yesterday makes this start look like the first one on a new day.
        UserPreferences.setTodayDate(day(-1));
        UserPreferences.setTodayQuestionNumber("3");
        startMenu();
        // The start moved yesterday's date and its question 3 into the yesterday slot, and today's
        // question number went back to 1.
        assertEquals(day(-1), prefs.getString("yesterdaydate", null));
        assertEquals("3", prefs.getString("yesterdayquestionnumber", null));
        assertEquals(day(0), UserPreferences.getTodayDate());
        assertEquals("1", prefs.getString("todayquestionnumber", null));

        // Later the same day nothing moves.
        UserPreferences.setTodayQuestionNumber("4");
        // A second start on the same date moves nothing: today keeps 4 and yesterday still holds
        // 3.
        startMenu();
        assertEquals("3", prefs.getString("yesterdayquestionnumber", null));
        assertEquals("4", prefs.getString("todayquestionnumber", null));
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        ShakaActivityTypeTest.loginAsShikshak();
        ShikshakActivity menu = startMenu();
        menu.findViewById(R.id.btn_logout).performClick();
        Intent login = nextStarted(menu);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The type picker below this menu goes too, so back from login does not return to it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        assertTrue(menu.isFinishing());
        // Logout also resets the stored name to "unknown".
        assertEquals("unknown", UserPreferences.getUserName());
    }
}
