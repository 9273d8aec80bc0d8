/*
 * The user's scores are fetched once, for today's date, when the screen is created. Each string in
 * the response's "data" array is split into a date and a score. The date is reformatted, and each
 * pair becomes a StudentScore. The full list goes into one StudentScoreAdapter on the
 * RecyclerView. Errors show a toast, and a network failure closes the screen.
 */
package com.branenia.attendanceapp.Shikshak;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.Timeouts;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityScoreBinding;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreActivity extends BaseActivity {

    private ActivityScoreBinding binding;
    private ApiInterface api;
    /**
     * The list is filled only in the response callback and is never cleared. It gets one fill per
     * request, which runs once from onCreate.
     */
    ArrayList<StudentScore> entries = new ArrayList<>();
    private String today;
    private boolean splashShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);

        api = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.scoreRecyclerView.setHasFixedSize(true);
        binding.scoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        final Date current = Calendar.getInstance().getTime();
        // Today's date is formatted as yyyyMMdd in the device locale, the same form the other
        // screens use as the evaluation date.
        today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(current);

        final Call getScores = api.getScores(today, UserPreferences.getUserId());

        // Without a network connection an alert is shown and the list stays empty.
        if (isNetworkAvailable()) {
            showProgress();
            getScores.enqueue(new Callback() {
                @Override
                public final void onResponse(Call call, Response response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            JSONObject jsonObject;
                            try {
                                // The untyped body is turned into JSON text with Gson so it can be
                                // read with org.json.
                                jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                String status = jsonObject.getString("status");
                                if (status.equalsIgnoreCase("success")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    // getJSONArray throws a JSONException when "data" is missing
                                    // or is not an array, so that case reaches the catch below
                                    // rather than this null test.
                                    if (jsonArray != null) {
                                        int len = jsonArray.length();
                                        for (int i = 0; i < len; i++) {
                                            // each entry is "yyyyMMdd#score"
                                            String data = jsonArray.get(i).toString();
                                            // Index 1 is the score text, shown as it arrives; an
                                            // entry without one shows an empty score.
                                            String[] dataArray = data.split("#");
                                            String strDate = dataArray[0];
                                            // A date part that fails to parse throws a
                                            // ParseException, which ends the loop. No adapter is
                                            // set and only the generic error toast appears.
                                            final Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(strDate);

                                            // The display form is the abbreviated month, the day
                                            // and the year, in the device locale.
                                            SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                                            String dateString = format.format(date);
                                            final StudentScore score = new StudentScore(dateString, dataArray.length > 1 ? dataArray[1] : "");
                                            entries.add(score);
                                        }
                                        // The adapter is built once, after the loop, so all
                                        // entries appear together. An empty "data" array produces
                                        // an empty list.
                                        StudentScoreAdapter adapter = new StudentScoreAdapter(entries);
                                        binding.scoreRecyclerView.setAdapter(adapter);
                                    }
                                } else {
                                    showToast(status);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToastRes(R.string.some_thing_went);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                showToastRes(R.string.some_thing_went);
                            }
                        } else showToastRes(R.string.some_thing_went);
                    } else showToastRes(R.string.some_thing_went);
                }

                @Override
                public final void onFailure(Call call, Throwable t) {
                    hideProgress();
                    showToast(t.getMessage());
                    // A network failure closes the screen after the toast.
                    finish();
                }
            });

        } else showAlertRes(R.string.no_internet_connection);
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
        // The splash appears on every resume except the first, because no button on this screen
        // resets the flag.
        if (splashShown) {
            Dialog splashDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            splashDialog.setContentView(R.layout.activity_splash);
            splashDialog.show();
            new Handler().postDelayed(splashDialog::dismiss, Timeouts.splashDialogMillis);
        }
        splashShown = true;
    }
}
