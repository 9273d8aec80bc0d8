/*
 * Reads the date and type from the launching intent, then fills the screen from three requests:
 * the pravasi karyakarta names, the additional activity names and the attendance already saved.
 * The three count fields share one 0 to 100 list, and each edit recomputes the total.
 * saveAttendance checks the counts, recomputes the total once more and sends everything with the
 * user's id and shaka from UserPreferences. A saved reply shows a dialog whose button closes the
 * screen.
 */
package com.branenia.attendanceapp.Shikshak;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityShikshakAttendanceEntryBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The attendance of the user's shaka for the "evaluationdate" extra (yyyyMMdd) and the
 * "Activitytype" extra: shows what the server holds and saves the counts, pravasi karyakartas,
 * additional activities and samparka (contacts).
 */
public class ShikshakAttendanceEntry extends BaseActivity {
    private ActivityShikshakAttendanceEntryBinding binding;
    private ApiInterface apiService;
    /**
     * Both are taken from the intent's extras and used as they are in the title and every request;
     * a missing extra leaves null.
     */
    private String evaluationDate, activityType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shikshak_attendance_entry);
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        evaluationDate = getIntent().getStringExtra("evaluationdate");
        activityType = getIntent().getStringExtra("Activitytype");
        if (getSupportActionBar() != null) {
            // The title joins the type and the date string with a space, unformatted.
            getSupportActionBar().setTitle(activityType + " " + evaluationDate);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The counts offer 0..100 but take any typed number; each change updates the total.
        List<String> numbers = new ArrayList<>();
        // The loop fills 101 entries, "0" through "100", and the one list backs all three count
        // adapters.
        for (int i = 0; i <= 100; i++) numbers.add(String.valueOf(i));
        for (AutoCompleteTextView field : new AutoCompleteTextView[]{binding.autoCompleteTaruna, binding.autoCompleteBalaka, binding.autoCompleteShishu}) {
            field.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, numbers));
            field.setOnClickListener(v -> field.showDropDown());
            field.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // afterTextChanged fires for typing, picks and setText alike, so loaded counts
                // also update the total.
                public void afterTextChanged(Editable s) {
                    updateTotal();
                }
            });
        }

        String userId = UserPreferences.getUserId();
        // The three pravasi karyakarta fields and the two additional activity fields each get the
        // full name list, from one request per key.
        loadNames(apiService.getPravasikaryakarta(userId), "pravasikaryakarta", binding.autoCompletePravasiKaryakarta1,
                binding.autoCompletePravasiKaryakarta2, binding.autoCompletePravasiKaryakarta3);
        loadNames(apiService.getAdditionDetails(userId), "additionalActivity", binding.autoCompleteAdditionalActivity1,
                binding.autoCompleteAdditionalActivity2);
        loadAttendance();

        binding.btnSave.setOnClickListener(v -> saveAttendance());
    }

    /** Fills the fields' lists with the names the server sends under the key. */
    private void loadNames(Call call, String key, AutoCompleteTextView... fields) {
        // Each field gets its own adapter, and every name is added to each of them, so all the
        // fields of one key offer the same choices.
        List<ArrayAdapter<String>> adapters = new ArrayList<>();
        for (AutoCompleteTextView field : fields) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
            adapters.add(adapter);
            field.setAdapter(adapter);
            field.setOnClickListener(v -> field.showDropDown());
        }
        // Without a connection, no request is made and no message shows here; the lists stay empty
        // while loadAttendance reports the missing connection.
        if (isNetworkAvailable()) {
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // The body is rewritten as JSON text with Gson, and the array is read
                            // by the given key, for example "pravasikaryakarta". A missing key
                            // throws and is only logged.
                            JSONArray names = new JSONObject(new Gson().toJson(response.body())).getJSONArray(key);
                            for (int i = 0; i < names.length(); i++)
                                for (ArrayAdapter<String> adapter : adapters) adapter.add(names.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else showToastRes(R.string.some_thing_went);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    showToast(t.getMessage());
                }
            });
        }
    }

    /** Shows what the server holds for the date, type and shaka; nothing held leaves the form empty. */
    private void loadAttendance() {
        // Looks up by date, the stored shaka, type and user id, in that argument order.
        Call call = apiService.getAttendanceDetails(evaluationDate, UserPreferences.getShaka(), activityType, UserPreferences.getUserId());
        if (isNetworkAvailable()) {
            showProgress();
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            JSONObject obj = new JSONObject(new Gson().toJson(response.body()));
                            // Only a success status fills the fields. optString gives an empty
                            // string for any missing key, so an absent value clears its field.
                            if (obj.getString("status").equalsIgnoreCase("success")) {
                                // Setting the counts fires their watchers, so the total shows the
                                // loaded sum.
                                show(binding.autoCompleteTaruna, obj.optString("tarun"));
                                show(binding.autoCompleteBalaka, obj.optString("balaka"));
                                show(binding.autoCompleteShishu, obj.optString("sishu"));
                                show(binding.autoCompletePravasiKaryakarta1, obj.optString("pravasiDetails"));
                                show(binding.autoCompletePravasiKaryakarta2, obj.optString("pravasiDetails1"));
                                show(binding.autoCompletePravasiKaryakarta3, obj.optString("pravasiDetails2"));
                                show(binding.autoCompleteAdditionalActivity1, obj.optString("additionalActivity"));
                                show(binding.autoCompleteAdditionalActivity2, obj.optString("additionalActivity1"));
                                binding.etSamparkaMane.setText(obj.optString("mane"));
                                binding.etSamparkaVyakthi.setText(obj.optString("vyakthi"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else showToastRes(R.string.some_thing_went);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress();
                    showToast(t.getMessage());
                }
            });
        } else showAlertRes(R.string.no_internet_connection);
    }

    /**
     * Passing false sets the text without filtering, so loading does not pop the drop-down open.
     */
    private static void show(AutoCompleteTextView field, String text) {
        field.setText(text, false);
    }

    /** The number in the field, or null when it is empty or not a number. */
    private static Integer count(TextView field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Sums only the counts that parse and skips the rest: 10, empty and 5 give 15. It writes the
     * sum to the total label and returns it for saveAttendance.
     */
    private int updateTotal() {
        int total = 0;
        for (TextView field : new TextView[]{binding.autoCompleteTaruna, binding.autoCompleteBalaka, binding.autoCompleteShishu}) {
            Integer n = count(field);
            if (n != null) total += n;
        }
        binding.txtTotalValue.setText(String.valueOf(total));
        return total;
    }

    private static String text(TextView field) {
        return field.getText().toString().trim();
    }

    private void saveAttendance() {
        // Every count is required; the first one missing is marked and nothing is sent.
        for (TextView field : new TextView[]{binding.autoCompleteTaruna, binding.autoCompleteBalaka, binding.autoCompleteShishu,
                binding.etSamparkaMane, binding.etSamparkaVyakthi}) {
            // The two samparka fields go through count as well, so they must hold whole numbers,
            // not free text.
            if (count(field) == null) {
                field.setError(getString(R.string.require));
                field.requestFocus();
                return;
            }
        }
        // The loop above proves every count parses, so none of the counts passed here is null.
        // updateTotal runs again so the sent total matches the fields at this moment, and the
        // argument order puts the total between balaka and shishu.
        Call call = apiService.attendance(count(binding.autoCompleteTaruna), count(binding.autoCompleteBalaka), updateTotal(),
                count(binding.autoCompleteShishu), text(binding.autoCompletePravasiKaryakarta1), text(binding.autoCompletePravasiKaryakarta2),
                text(binding.autoCompletePravasiKaryakarta3), text(binding.autoCompleteAdditionalActivity1),
                text(binding.autoCompleteAdditionalActivity2), count(binding.etSamparkaMane), count(binding.etSamparkaVyakthi),
                evaluationDate, UserPreferences.getUserId(), UserPreferences.getShaka(), activityType);
        // The dialog cannot be dismissed by Back or an outside tap; only OK closes it, and that
        // also closes the screen. A reply without "successmsg" shows a default text.
        send(call, obj -> new AlertDialog.Builder(ShikshakAttendanceEntry.this).setCancelable(false).setTitle("Attendance")
                .setMessage(obj.optString("successmsg", "Attendance saved."))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> finish()).create().show());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen like Back.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
