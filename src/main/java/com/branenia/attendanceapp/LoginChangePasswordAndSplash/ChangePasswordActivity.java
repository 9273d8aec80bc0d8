/*
 * Checks the four typed fields in a fixed order and, once they pass, sends the change through the
 * Retrofit ApiInterface built in onCreate. The reply body is turned back into JSON text with Gson
 * and read as a JSONObject. Its "status" decides between a toast that closes the screen and an
 * alert with the server's message. The progress indicator is shown just before the call is queued
 * and is hidden first in both callbacks.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityChangePasswordBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes a password with the mobile number, the old password and the new one typed twice. On
 * success it closes, which returns to the login screen that opened it.
 */
public class ChangePasswordActivity extends BaseActivity {
    private ActivityChangePasswordBinding binding;
    private ApiInterface apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        binding.btnChangePassword.setOnClickListener(this::changePassword);
    }

    /**
     * The checks stop at the first failure: empty fields first, then the phone format, then the
     * match. So a bad number with mismatched passwords reports only the number.
     */
    private void changePassword(View view) {
        String mobile = binding.etMobile.getText().toString().trim();
        String oldPassword = binding.etOldPassword.getText().toString().trim();
        String newPassword = binding.etNewPassword.getText().toString().trim();
        String reenter = binding.etReenterPassword.getText().toString().trim();
        if (mobile.isEmpty() || oldPassword.isEmpty() || newPassword.isEmpty() || reenter.isEmpty()) {
            showToast("Please fill all the fields");
        } else if (!isValidPhone(mobile)) {
            showToastRes(R.string.invalid_mobile_number);
        } else if (!newPassword.equals(reenter)) {
            showToast("The new passwords do not match");
        } else {
            // The call is built before the network check but is queued only when a connection
            // exists; without one, just the no-internet alert appears.
            Call call = apiService.studentChangePassword(oldPassword, newPassword, mobile);
            if (isNetworkAvailable()) {
                showProgress();
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        hideProgress();
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // The body's type is not fixed here, so Gson writes it back to
                                // JSON text to read it by key. A reply without "status" throws
                                // JSONException, which is only logged after the progress is
                                // hidden.
                                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    showToast(jsonObject.optString("successmsg", "Password changed"));
                                    finish();
                                } else {
                                    // A failed status shows "errormsg" when present, else the
                                    // status text itself.
                                    showAlert(jsonObject.optString("errormsg", jsonObject.getString("status")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToastRes(R.string.some_thing_went);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        hideProgress();
                        showToast(t.getMessage());
                    }
                });
            } else {
                showAlertRes(R.string.no_internet_connection);
            }
        }
    }
}
