/*
 * The user works through a numbered question set for one evaluation date, one question per screen,
 * with each question fetched from the server. The intent supplies the date as yyyyMMdd, the
 * starting question number and a day flag of "Today" or "Yesterday". loadQuestion fetches and
 * shows a question and records totalQuestions from the response. The next and previous buttons
 * first save the checked answer, then move questionNumber by one and load again. On pause or up
 * navigation the current position is stored in UserPreferences under the day flag, and after the
 * last question it is reset to question 1.
 */
package com.branenia.attendanceapp.Shikshak;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.Timeouts;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityQuestionBinding;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionActivity extends BaseActivity {

    private ApiInterface api;
    private ActivityQuestionBinding binding;
    /**
     * questionNumber and totalQuestions are decimal strings, parsed with Integer.parseInt at each
     * comparison. totalQuestions stays null until a loadQuestion response arrives, which is why
     * onPause and up navigation check it before saving progress.
     */
    private String evaluationDate, questionNumber, totalQuestions, dayFlag;
    private SimpleDateFormat dateFormat;
    private Date date;
    /**
     * Controls the splash in onResume. It is false for the first resume and true after every
     * resume, and each next or previous tap resets it to false. A return to this screen after one
     * of those taps therefore skips the splash once.
     */
    private boolean splashShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);

        api = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        Intent intent = getIntent();
        evaluationDate = intent.getStringExtra("evaluationdate");
        questionNumber = intent.getStringExtra("questionNumber");
        dayFlag = intent.getStringExtra("day_flag");

        // The date is parsed from the intent's yyyyMMdd form and shown as day, full month name and
        // year in the device locale. A ParseException is only logged, and the date text then keeps
        // its layout value.
        try {
            dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            date = dateFormat.parse(evaluationDate);
            dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            binding.dateText.setText(dateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

//        load the first question
        loadQuestion(questionNumber);

        binding.nextButton.setOnClickListener(this::submitAndNext);

        binding.previousButton.setOnClickListener(this::submitAndPrevious);
    }

    private void submitAndNext(View view) {
        splashShown = false;

        // getCheckedRadioButtonId returns -1 when nothing is checked, so the selectedId > 0 test
        // rejects a tap made with no answer chosen.
        final RadioGroup group = findViewById(R.id.question_group);
        int selectedId = group.getCheckedRadioButtonId();

        if (selectedId > 0) {
            // The answer is coded "1" to "4" by which option button is checked. It stays "0" if
            // the checked id belongs to none of the four.
            String answer = "0";

            if (binding.optionOneButton.isChecked()) {
                answer = "1";
            } else if (binding.optionTwoButton.isChecked()) {
                answer = "2";
            } else if (binding.optionThreeButton.isChecked()) {
                answer = "3";
            } else if (binding.optionFourButton.isChecked()) {
                answer = "4";
            }

//            sending data to server
            final Call postAnswer = api.saveAnswer(questionNumber, evaluationDate, answer, UserPreferences.getUserId());

            if (isNetworkAvailable()) {
                showProgress();

                postAnswer.enqueue(new Callback<Object>() {
                    @Override
                    public final void onResponse(Call<Object> call, Response<Object> response) {
                        hideProgress();
                        if (response.isSuccessful()) {

                            if (response.body() != null) {
                                JSONObject jsonObject = null;
                                String status;
                                try {
                                    // The body is typed as Object, so it is turned back into JSON
                                    // text with Gson and read with org.json.
                                    jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                    status = jsonObject.getString("status");
                                    if (status.equalsIgnoreCase("Success")) {
                                        // The check is cleared before the next load, so the next
                                        // question shows only its own saved answer, which
                                        // loadQuestion restores.
                                        group.clearCheck();
                                        // The number is incremented and then compared with the
                                        // total. For example, with totalQuestions "10", saving
                                        // question 4 gives "5" and loads it. Saving question 10
                                        // gives 11, which is past 10, so the completion dialog
                                        // opens instead of a load.
                                        questionNumber = String.valueOf(Integer.parseInt(questionNumber) + 1);
                                        if (Integer.parseInt(questionNumber) > Integer.parseInt(totalQuestions)) {
                                            // The dialog cannot be cancelled, so only OK closes
                                            // it. questionNumber is already past totalQuestions at
                                            // this point, so the onPause triggered by finish()
                                            // skips saving and does not overwrite the reset below.
                                            new AlertDialog.Builder(QuestionActivity.this)
                                                    .setCancelable(false)
                                                    .setTitle("Assessment completed")
                                                    .setMessage("Congratulations. You completed the assessment. Thank you.")
                                                    .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {

//                                                        after completing
                                                        if (dayFlag.equalsIgnoreCase("Today")) {
                                                            // "unknown" can never equal a yyyyMMdd date, so
                                                            // ShikshakActivity's rollover check will not move
                                                            // this slot. The next session for this day then
                                                            // starts at question 1.
                                                            UserPreferences.setTodayDate("unknown");
                                                            UserPreferences.setTodayQuestionNumber("1");
                                                        } else if (dayFlag.equalsIgnoreCase("Yesterday")) {
                                                            UserPreferences.setYesterdayDate("unknown");
                                                            UserPreferences.setYesterdayQuestionNumber("1");
                                                        }
                                                        dialogInterface.dismiss();
                                                        finish();
                                                    }).create().show();
                                        } else {
                                            loadQuestion(questionNumber);
                                        }
                                    } else showToast(status);
                                } catch (JSONException e) {
                                    // A malformed body is only logged. The progress indicator is
                                    // already hidden and the screen stays on the same question.
                                    e.printStackTrace();
                                }
                            }
                        } else showToast(response.message());
                    }

                    @Override
                    public final void onFailure(Call<Object> call, Throwable t) {
                        hideProgress();
                        showToast(t.getMessage());
                    }
                });
            }

        } else showToast("select answer first!");
    }

    /* Save the answer and load the previous question */
    private void submitAndPrevious(View view) {
        // The splash flag is reset here for the same reason as in submitAndNext.
        splashShown = false;

        final RadioGroup group = findViewById(R.id.question_group);
        int selectedId = group.getCheckedRadioButtonId();

        // Going back also requires a checked answer, because the current answer is saved before
        // moving.
        if (selectedId > 0) {
            String answer = "0";

            if (binding.optionOneButton.isChecked()) {
                answer = "1";
            } else if (binding.optionTwoButton.isChecked()) {
                answer = "2";
            } else if (binding.optionThreeButton.isChecked()) {
                answer = "3";
            } else if (binding.optionFourButton.isChecked()) {
                answer = "4";
            }

            //            sending data to server
            final Call postAnswer = api.saveAnswer(questionNumber, evaluationDate, answer, UserPreferences.getUserId());

            if (isNetworkAvailable()) {
                showProgress();

                postAnswer.enqueue(new Callback<Object>() {
                    @Override
                    public final void onResponse(Call<Object> call, Response<Object> response) {
                        hideProgress();
                        if (response.isSuccessful()) {

                            if (response.body() != null) {
                                JSONObject jsonObject;
                                String status;

                                try {

                                    jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                    status = jsonObject.getString("status");

                                    if (status.equalsIgnoreCase("Success")) {
                                        group.clearCheck();
                                        // The number is decremented after a successful save. The
                                        // previous button is visible only from question 2 upward,
                                        // so the lowest number reached this way is 1.
                                        questionNumber = String.valueOf(Integer.parseInt(questionNumber) - 1);
                                        loadQuestion(questionNumber);
                                    } else showToast(status);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else showToast(response.message());
                    }

                    @Override
                    public final void onFailure(Call<Object> call, Throwable t) {
                        hideProgress();
                        showToast(t.getMessage());
                    }
                });
            }

        } else showToast("select answer first!");
    }

    /* Load question from server */
    final void loadQuestion(String questionNumber) {

//        showing and hiding the previous button
        if (Integer.parseInt(questionNumber) >= 2) {
            binding.previousButton.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(questionNumber) < 2) {
            binding.previousButton.setVisibility(View.INVISIBLE);
        }

        // The user id is sent so the response can carry this user's earlier answer along with the
        // question.
        final Call loadQuestion = api.getQuestion(questionNumber, evaluationDate, UserPreferences.getUserId());

        if (isNetworkAvailable()) {
            showProgress();

            loadQuestion.enqueue(new Callback() {
                @Override
                public final void onResponse(Call call, Response response) {
                    hideProgress();
                    if (response.isSuccessful()) {

                        if (response.body() != null) {

                            JSONObject jsonObject = null;
                            try {
                                // The body is read through Gson and org.json in the same way as in
                                // the save handlers.
                                jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                final String status = jsonObject.getString("status");

                                // "answer" and "totalQuestions" are read before the status is
                                // checked. If either is missing, a JSONException is thrown, which
                                // is only logged and leaves the screen as it was.
                                String user_entered_answer = jsonObject.getString("answer");
                                totalQuestions = jsonObject.getString("totalQuestions");
                                // The count is expected with a decimal part, so "10.0" is cut at
                                // the dot to "10". Text without a dot makes indexOf return -1, and
                                // substring then throws an exception that is not caught here.
                                totalQuestions = totalQuestions.substring(0, totalQuestions.indexOf("."));

                                // A status other than success changes nothing on screen, although
                                // totalQuestions has already been updated above.
                                if (status.equalsIgnoreCase("success")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("question");
                                    // Only the first element of the "question" array is used.
                                    jsonObject = jsonArray.getJSONObject(0);
                                    String description = jsonObject.getString("description");
                                    String option1 = jsonObject.getString("option_1_desc");
                                    String option2 = jsonObject.getString("option_2_desc");
                                    String option3 = jsonObject.getString("option_3_desc");
                                    String option4 = jsonObject.getString("option_4_desc");

                                    binding.questionText.setText(questionNumber + " : " + description);

                                    // The saved answer, when present, re-checks the matching
                                    // option. Any value other than "1" to "4" leaves no option
                                    // checked.
                                    if (!user_entered_answer.isEmpty()) {
                                        switch (user_entered_answer) {
                                            case "1":
                                                binding.optionOneButton.setChecked(true);
                                                break;
                                            case "2":
                                                binding.optionTwoButton.setChecked(true);
                                                break;
                                            case "3":
                                                binding.optionThreeButton.setChecked(true);
                                                break;
                                            case "4":
                                                binding.optionFourButton.setChecked(true);
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    // An option with empty text is hidden with GONE, so a question
                                    // with fewer than four choices collapses its unused buttons.
                                    // The text is still set below.
                                    if (option1.isEmpty()) {
                                        binding.optionOneButton.setVisibility(View.GONE);
                                    } else binding.optionOneButton.setVisibility(View.VISIBLE);

                                    if (option2.isEmpty()) {
                                        binding.optionTwoButton.setVisibility(View.GONE);
                                    } else binding.optionTwoButton.setVisibility(View.VISIBLE);

                                    if (option3.isEmpty()) {
                                        binding.optionThreeButton.setVisibility(View.GONE);
                                    } else binding.optionThreeButton.setVisibility(View.VISIBLE);

                                    if (option4.isEmpty()) {
                                        binding.optionFourButton.setVisibility(View.GONE);
                                    } else binding.optionFourButton.setVisibility(View.VISIBLE);

                                    binding.optionOneButton.setText(option1);
                                    binding.optionTwoButton.setText(option2);
                                    binding.optionThreeButton.setText(option3);
                                    binding.optionFourButton.setText(option4);


                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else showToastRes(R.string.some_thing_went);
                    }
                }

                @Override
                public final void onFailure(Call call, Throwable t) {
                    // A failed question load closes the screen, whereas a failed save leaves the
                    // user on the question.
                    hideProgress();
                    showToast(t.getMessage());
                    finish();
                }
            });

        } else showAlertRes(R.string.no_internet_connection);

    }

    /**
     * The position is saved only once totalQuestions is known and while the number is still within
     * range. For example, pausing at question 5 of 10 with flag "Today" stores the date and "5". A
     * day flag other than "Today" or "Yesterday" saves nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (totalQuestions != null) {
            if (Integer.parseInt(questionNumber) <= Integer.parseInt(totalQuestions)) {
                if (dayFlag.equalsIgnoreCase("Today")) {
                    UserPreferences.setTodayDate(evaluationDate);
                    UserPreferences.setTodayQuestionNumber(questionNumber);
                } else if (dayFlag.equalsIgnoreCase("Yesterday")) {
                    UserPreferences.setYesterdayDate(evaluationDate);
                    UserPreferences.setYesterdayQuestionNumber(questionNumber);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation saves the position in the same way as onPause before finishing. The
        // onPause that follows finish() then writes the same values again.
        if (item.getItemId() == android.R.id.home) {
            if (totalQuestions != null) {
                if (Integer.parseInt(questionNumber) <= Integer.parseInt(totalQuestions)) {
                    if (dayFlag.equalsIgnoreCase("Today")) {
                        UserPreferences.setTodayDate(evaluationDate);
                        UserPreferences.setTodayQuestionNumber(questionNumber);
                    } else if (dayFlag.equalsIgnoreCase("Yesterday")) {
                        UserPreferences.setYesterdayDate(evaluationDate);
                        UserPreferences.setYesterdayQuestionNumber(questionNumber);
                    }
                }
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The splash stays up for Timeouts.splashDialogMillis.
        if (splashShown) {
            // The splash is a full-screen dialog. Its dismissal is posted to a Handler created on
            // this thread and runs after Timeouts.splashDialogMillis.
            Dialog splashDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            splashDialog.setContentView(R.layout.activity_splash);
            splashDialog.show();
            new Handler().postDelayed(splashDialog::dismiss, Timeouts.splashDialogMillis);
        }
        splashShown = true;
    }
}
