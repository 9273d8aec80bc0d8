/*
 * Drives QuestionActivity and ScoreActivity under Robolectric against the stub servers that
 * StubsTestBase resets before each test, so every question text and option comes from the stub
 * data file. Each question test opens the activity through open with a date, a question number and
 * a day flag. It then polls with waitForQuestion, because the question arrives from a call after
 * setup rather than during it. Preference checks come after controller.pause(), the point at which
 * these tests expect the progress to be stored. The score tests first seed answers through the
 * app's own ApiInterface, or swap in a fixed-reply server, and then read the rendered rows.
 */
package com.branenia.attendanceapp.Shikshak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.Util.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The assessment questions and the scores. */
public class QuestionActivityTest extends StubsTestBase {
    /**
     * Today's date in the yyyyMMdd form the activity gets as evaluationdate and stores as the
     * today date, for example 20240105 on 5 January 2024; it is computed once when the class
     * loads.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

    @Before
    public void loggedIn() {
        // Every test runs as user 1001, the user whose answers the score test counts; the answer
        // saved under 1002 there must not show.
        UserPreferences.setUserId("1001");
    }

    /**
     * setup() runs create, start and resume, but the question still loads asynchronously, so
     * callers must wait with waitForQuestion before reading views; the controller is returned so a
     * test can pause the activity later.
     */
    private static ActivityController<QuestionActivity> open(String date, String number, String day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("evaluationdate", date).putExtra("questionNumber", number).putExtra("day_flag", day);
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup();
    }

    private static void waitForQuestion(QuestionActivity activity, String text) {
        // The label holds the number, a colon and the question, and must match exactly; anything
        // else times out after the base class's 15 seconds.
        waitFor(() -> text.equals(((TextView) activity.findViewById(R.id.question_and_des)).getText().toString()));
    }

    private static RadioButton option(QuestionActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void answeringMovesOnAndLeavingKeepsTheDaysQuestion() {
        ActivityController<QuestionActivity> controller = open(TODAY, "1", "Today");
        QuestionActivity activity = controller.get();
        waitForQuestion(activity, "1 : Which river is known as Dakshina Ganga?");
        // The label shows the evaluation date as day, full month name and year, for example
        // 20240105 becomes 05 January 2024 in an English locale.
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date()),
                ((TextView) activity.findViewById(R.id.dateLabel)).getText().toString());
        assertEquals("Sharavathi", option(activity, R.id.option_four).getText().toString());
        // Previous stays invisible on the first question, since there is nothing before it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_previous).getVisibility());

        option(activity, R.id.option_one).performClick();
        activity.findViewById(R.id.btn_next).performClick();
        // "Loading..." stays until the save is answered, so a second tap cannot save again.
        assertTrue(progressShowing());
        waitForQuestion(activity, "2 : What is the capital of Karnataka?");
        // The progress dialog is gone once question 2 has arrived.
        assertFalse(progressShowing());
        assertEquals("Bengaluru", option(activity, R.id.option_two).getText().toString());
        // The choice made on question 1 is not carried over, so question 2 starts with nothing
        // checked.
        assertFalse(option(activity, R.id.option_one).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_previous).getVisibility());

        // After the pause, today's date and the question reached (2, not 1) are stored, so
        // progress is kept for the day.
        controller.pause();
        assertEquals(TODAY, UserPreferences.getTodayDate());
        assertEquals("2", UserPreferences.getPrefs().getString("todayquestionnumber", null));
    }

    @Test
    public void movingNeedsAnAnswerAndStoredAnswersAreCheckedAgain() {
        QuestionActivity activity = open(TODAY, "1", "Today").get();
        waitForQuestion(activity, "1 : Which river is known as Dakshina Ganga?");
        // Next with no choice is refused with a toast.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("select answer first!", ShadowToast.getTextOfLatestToast());
        option(activity, R.id.option_one).performClick();
        activity.findViewById(R.id.btn_next).performClick();
        waitForQuestion(activity, "2 : What is the capital of Karnataka?");
        // Clearing the toast record makes the next check prove that Previous raised its own toast,
        // rather than passing on the one Next raised earlier.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals("select answer first!", ShadowToast.getTextOfLatestToast());

        // With question 2 answered, Previous is allowed; the answer on each question is restored
        // on return, option one on question 1 and option three on question 2.
        option(activity, R.id.option_three).performClick();
        activity.findViewById(R.id.btn_previous).performClick();
        waitForQuestion(activity, "1 : Which river is known as Dakshina Ganga?");
        assertTrue(option(activity, R.id.option_one).isChecked());
        activity.findViewById(R.id.btn_next).performClick();
        waitForQuestion(activity, "2 : What is the capital of Karnataka?");
        assertTrue(option(activity, R.id.option_three).isChecked());
    }

    @Test
    public void lastQuestionHidesEmptyOptionsAndCompletionResetsTheDay() {
        // Yesterday's slot is filled first, so the reset on completion has values to replace.
        UserPreferences.setYesterdayDate("20240101");
        UserPreferences.setYesterdayQuestionNumber("5");
        ActivityController<QuestionActivity> controller = open("20240101", "5", "Yesterday");
        QuestionActivity activity = controller.get();
        waitForQuestion(activity, "5 : In which month is Kannada Rajyotsava celebrated?");
        // Question 5 has only three options; the empty fourth is GONE rather than INVISIBLE, so it
        // takes no space.
        assertEquals(View.GONE, activity.findViewById(R.id.option_four).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.option_three).getVisibility());

        option(activity, R.id.option_one).performClick();
        activity.findViewById(R.id.btn_next).performClick();
        // Answering the last question ends the assessment with this alert.
        assertEquals("Congratulations. You completed the assessment. Thank you.", waitForAlert());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the alert finishes the activity, and the pause afterwards lets the
        // preferences be checked.
        waitFor(activity::isFinishing);
        controller.pause();
        // On completion the yesterday slot is reset: the date to "unknown" and the question number
        // back to "1".
        assertEquals("unknown", UserPreferences.getPrefs().getString("yesterdaydate", null));
        assertEquals("1", UserPreferences.getPrefs().getString("yesterdayquestionnumber", null));
    }

    @Test
    public void scoresListTheDaysComputedFromTheSavedAnswers() throws Exception {
        ApiInterface api = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        // Seeds one answer on 20240105 and three answers today for user 1001, plus one answer
        // today for 1002 that must not count.
        api.saveAnswer("1", "20240105", "1", "1001").execute();
        api.saveAnswer("1", TODAY, "1", "1001").execute();
        api.saveAnswer("2", TODAY, "2", "1001").execute();
        api.saveAnswer("3", TODAY, "1", "1001").execute();
        api.saveAnswer("1", TODAY, "1", "1002").execute();

        ScoreActivity activity = start(ScoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.score_recycler_view);
        // One row per day with answers, oldest first: 20240105 scores 1/5 and today 2/5. Two of
        // today's three answers count as right, so the score comes from the answers, not from how
        // many there are, out of five questions.
        waitFor(() -> list.getChildCount() == 2);
        // Each row shows the date as MMM dd, yyyy, for example 20240105 becomes Jan 05, 2024.
        assertEquals("Jan 05, 2024 1/5", row(list, 0));
        assertEquals(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date()) + " 2/5", row(list, 1));
    }

    @Test
    public void scoresWithoutAScorePartStillList() throws Exception {
        // A fixed-reply server replaces the attendance stub. Each entry is a yyyyMMdd date,
        // optionally followed by # and a score; entries with no # or nothing after it must still
        // list.
        RetrofitClient.serverBaseUrl = answering(200, "{\"status\":\"success\",\"data\":[\"20240105\",\"20240106#\",\"20240107#3/5\"]}");
        ScoreActivity activity = start(ScoreActivity.class);
        RecyclerView list = activity.findViewById(R.id.score_recycler_view);
        waitFor(() -> list.getChildCount() == 3);
        // An empty score leaves only the separating space that row adds.
        assertEquals("Jan 05, 2024 ", row(list, 0));
        assertEquals("Jan 06, 2024 ", row(list, 1));
        assertEquals("Jan 07, 2024 3/5", row(list, 2));
    }

    /**
     * Joins a row's date and score texts with one space, for example Jan 05, 2024 and 1/5 give
     * "Jan 05, 2024 1/5".
     */
    private static String row(RecyclerView list, int i) {
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.studentDate)).getText() + " "
                + ((TextView) row.findViewById(R.id.studentScore)).getText();
    }
}
