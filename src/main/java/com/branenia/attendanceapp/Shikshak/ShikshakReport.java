/*
 * Lets the user mail a report for the shaka stored in UserPreferences and the activity type passed
 * in the launching intent. Tapping either date field opens a picker that writes the chosen day
 * back into that field. The send button re-reads both fields, converts them to the server's form,
 * checks them and the email, and hands the call to BaseActivity.send. A success answer opens a
 * dialog whose OK button empties all three inputs.
 */
package com.branenia.attendanceapp.Shikshak;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityShikshakReportBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;

/**
 * Mails the attendance report of the user's shaka for the "Activitytype" extra between two dates.
 * The dates are picked and shown as dd/MM/yyyy, and sent as yyyyMMdd.
 */
public class ShikshakReport extends BaseActivity {
    private ActivityShikshakReportBinding binding;
    private ApiInterface apiService;
    private String activityType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shikshak_report);
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        // Null when the extra is absent; string concatenation then prints it as "null" in the
        // label.
        activityType = getIntent().getStringExtra("Activitytype");
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.namelabel.setText(UserPreferences.getShaka() + " - " + activityType + " report");
        // Both fields share one handler; the clicked view is the field that receives the date.
        binding.etFrom.setOnClickListener(this::pickDate);
        binding.etTo.setOnClickListener(this::pickDate);
        binding.btnSendReport.setOnClickListener(v -> sendReport());
    }

    private void pickDate(View v) {
        // A fresh Calendar on each tap, so the picker always opens on today rather than on the
        // field's current date.
        Calendar date = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so day 7 with month 8 formats as
            // 07/09/yyyy.
            date.set(year, month, day);
            ((EditText) v).setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date.getTime()));
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The field's dd/MM/yyyy date as yyyyMMdd, or null when it is empty or no date. */
    private static String serverDate(EditText field) {
        try {
            SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // Strict parsing rejects text such as 31/02/yyyy instead of rolling it over into
            // March.
            shown.setLenient(false);
            // Empty or unparsable text throws ParseException, so the caller gets null; a valid
            // 07/09/yyyy becomes yyyy0907.
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(shown.parse(field.getText().toString().trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    private void sendReport() {
        // Checks run from, to, email and stop at the first failure, so only one field gets an
        // error per tap.
        String fromDate = serverDate(binding.etFrom), toDate = serverDate(binding.etTo);
        String email = binding.etEmail.getText().toString().trim();
        if (fromDate == null) {
            binding.etFrom.setError(getString(R.string.require));
            return;
        }
        if (toDate == null) {
            binding.etTo.setError(getString(R.string.require));
            return;
        }
        if (!isValidEmail(email)) {
            binding.etEmail.setError("Please enter a valid email");
            return;
        }
        // toDate is passed before fromDate; keep this order in step with getShikshakReport's
        // parameters when changing either.
        Call call = apiService.getShikshakReport(toDate, fromDate, UserPreferences.getShaka(), activityType, email, UserPreferences.getUserId());
        send(call, obj -> new AlertDialog.Builder(ShikshakReport.this).setCancelable(false).setTitle("Report")
                .setMessage("Report send successfully.")
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    // OK is the dialog's only button, and it clears the form for the next report.
                    binding.etFrom.setText("");
                    binding.etTo.setText("");
                    binding.etEmail.setText("");
                }).create().show());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the superclass result is still returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
