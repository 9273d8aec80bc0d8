/*
 * Lets a logged-in user request a report by email. The typed address and the stored user id go to
 * getReport while a non-cancelable progress dialog covers the request. On a "success" status, a
 * confirmation dialog is shown whose OK button clears the field. Logout wipes the stored user
 * details and opens MainActivity. Back is ignored, so the logout button is the screen's own way
 * out.
 */
package com.branenia.attendanceapp.Reporter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.MainActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityReporterBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReporterActivity extends BaseActivity {
    ActivityReporterBinding viewBinding;
    private ApiInterface apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String html="<small>Upavasathi Pramukara Samavesha Report</small>";
        viewBinding=DataBindingUtil.setContentView(this,R.layout.activity_reporter);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setTitle(Html.fromHtml(html));
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        viewBinding=DataBindingUtil.setContentView(this,R.layout.activity_reporter);
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        viewBinding.logoutButton.setOnClickListener(this::goToMain);
        viewBinding.sendReportButton.setOnClickListener(this::submitReport);

    }

    private void goToMain(View view) {
        // Stored details are reset before navigating, so MainActivity starts with no saved user.
        UserPreferences.resetUserDetails();
        startActivity(new Intent(ReporterActivity.this, MainActivity.class));
        // Finishing removes this screen from the back stack, so Back from MainActivity cannot
        // reopen it.
        finish();
    }

    /**
     * Overridden without calling super, so the system Back key does nothing here.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    private void submitReport(View view) {
        String email=viewBinding.emailEditText.getText().toString().trim();
        // The user id is read from preferences at the moment of submission and sent as currUserId.
        String id=UserPreferences.getUserId();
        // An invalid address only raises an alert; no request is built.
        if (!isValidEmail(email)){
            showAlert("Please enter the Email id");
        }else {
            final ProgressDialog dialog=new ProgressDialog(ReporterActivity.this);
            dialog.setIndeterminate(true);
            dialog.setMessage("Loading...");
            // Not cancelable, so Back or an outside tap cannot close it mid-request; only the
            // callbacks dismiss it.
            dialog.setCancelable(false);
            // Built before the network check; when offline it is never enqueued and the dialog is
            // never shown.
            Call call=apiService.getReport(email,id);
            if (isNetworkAvailable()){
                dialog.show();
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if(response.isSuccessful()){
                            // The dialog is dismissed first in each branch, so it is gone before
                            // any toast or alert appears.
                            if (dialog.isShowing())dialog.dismiss();
                            if (response.body()!=null){
                                // The generic Gson body is re-serialized to JSON text so org.json
                                // can read it by key. A missing status or errormsg throws
                                // JSONException and shows the generic toast.
                                try {JSONObject jsonObject=new JSONObject(new Gson().toJson(response.body()));
                                    String status=jsonObject.getString("status");
                                    if (status.equalsIgnoreCase("success")){
                                        new AlertDialog.Builder(ReporterActivity.this).setCancelable(false)
                                                .setTitle("Report")
                                                .setMessage("The report is sent to the provided email")
                                                .setPositiveButton(getString(R.string.ok), this::clearEmailField)
                                                .create().show();
                                    }else {
                                        // The status and errormsg are joined with " - ", so a
                                        // status "failed" with message "no data" shows "failed -
                                        // no data".
                                        showToast(status+" - "+jsonObject.getString("errormsg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToastRes(R.string.some_thing_went);
                                }
                            }else {
                                showToastRes(R.string.some_thing_went);
                            }
                        }else {
                            if (dialog.isShowing())dialog.dismiss();
                            switch (response.code()) {
                                case 404:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                                case 500:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                                default:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                            }
                        }
                    }

                    // Handler for the confirmation's OK button; it empties the email field for the
                    // next request and closes the dialog.
                    private void clearEmailField(DialogInterface dialogInterface, int i) {
                        viewBinding.emailEditText.setText("");
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (dialog.isShowing())dialog.dismiss();
                        // Reached on network or conversion failures; the throwable's message is
                        // shown as is.
                        showToast(t.getMessage());

                    }
                });
            }else {
                showAlertRes(R.string.no_internet_connection);
            }
        }
    }
}
