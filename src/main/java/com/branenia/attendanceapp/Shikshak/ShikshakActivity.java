/*
 * The teacher's main menu works for the activity type passed in as "Activitytype". On create it
 * computes today and yesterday as yyyyMMdd. If the stored "today" progress belongs to yesterday,
 * it moves that progress to the yesterday slot and starts today at question 1. The today and
 * yesterday buttons open ShikshakAttendanceEntry with that date and type, and the report button
 * opens ShikshakReport. Returning to the screen shows a splash unless one of those buttons was
 * just used.
 */
package com.branenia.attendanceapp.Shikshak;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.LoginActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.Timeouts;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityShikshakBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShikshakActivity extends BaseActivity {

    private ActivityShikshakBinding binding;
    private String todayDate, yesterdayDate, activityType;
    private boolean splashShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shikshak);

        Intent intent = getIntent();
        activityType = intent.getStringExtra("Activitytype");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Date current = Calendar.getInstance().getTime();
        todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(current);
         /*get yesterday date*/
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar;
        calendar = Calendar.getInstance();
        // Subtracting a day through Calendar handles month and year boundaries before the date is
        // formatted.
        calendar.add(Calendar.DATE, -1);
        yesterdayDate = dateFormat.format(calendar.getTime());

        // the stored "today" progress is from yesterday: move it over and start a new day
        if (UserPreferences.getTodayDate().equalsIgnoreCase(yesterdayDate)) {
            UserPreferences.setYesterdayDate(UserPreferences.getTodayDate());
            // The stored today question number is read straight from the preferences key
            // "todayquestionnumber", defaulting to "1". It must be copied before the two setters
            // below overwrite the today slot.
            UserPreferences.setYesterdayQuestionNumber(UserPreferences.getPrefs().getString("todayquestionnumber", "1"));
            UserPreferences.setTodayDate(todayDate);
            UserPreferences.setTodayQuestionNumber("1");
        }

        binding.userNameText.setText(UserPreferences.getUserName());

        binding.logoutButton.setOnClickListener(this::logout);

        binding.yesterdayButton.setOnClickListener(this::openYesterdayEntry);

        binding.todayButton.setOnClickListener(this::openTodayEntry);

        binding.reportButton.setOnClickListener(this::openReport);

    }

    private void logout(View view) {
        UserPreferences.resetUserDetails();
        // A new task, so the type picker below this menu goes too.
        startActivity(new Intent(ShikshakActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    private void openYesterdayEntry(View view) {
        // The flag is cleared before leaving, so the return from the entry screen shows no splash.
        // After that resume the flag is true again.
        splashShown = false;
        if (yesterdayDate != null) {
            startActivity(new Intent(ShikshakActivity.this, ShikshakAttendanceEntry.class)
                    .putExtra("evaluationdate", yesterdayDate)
                    .putExtra("Activitytype", activityType));
        } else showToast("please set date and time in your phone.");
    }

    private void openTodayEntry(View view) {
        splashShown = false;
        if (todayDate != null) {
            startActivity(new Intent(ShikshakActivity.this, ShikshakAttendanceEntry.class)
                    .putExtra("evaluationdate", todayDate)
                    .putExtra("Activitytype", activityType));
        } else showToast("please set date and time in your phone.");
    }

    private void openReport(View view) {
        splashShown = false;
        // The report screen gets only the activity type, not a date.
        startActivity(new Intent(ShikshakActivity.this, ShikshakReport.class).putExtra("Activitytype", activityType));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The splash shows on any resume except the first one and the one right after a menu
        // button was used, for example when the app comes back from the background.
        if (splashShown) {
            Dialog splashDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            splashDialog.setContentView(R.layout.activity_splash);
            splashDialog.show();
            new Handler().postDelayed(splashDialog::dismiss, Timeouts.splashDialogMillis);
        }
        splashShown = true;
    }
}
