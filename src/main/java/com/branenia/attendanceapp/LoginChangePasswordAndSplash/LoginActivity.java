/*
 * Lets a user sign in with a mobile number and password, then opens the screen for their role.
 * onCreate wires the buttons. attemptLogin checks both fields and the network, then sends the
 * trimmed credentials through the Retrofit service. On a "success" status it stores role, user id,
 * shaka and user name in UserPreferences, and reads the stored role back to pick
 * ShakaActivityType, ShakaAdminActivity or ReporterActivity. The splashShown flag is shared with
 * onResume: handlers that leave for another screen clear it, and onResume sets it, so the brief
 * splash dialog appears only on a return that did not go through one of those handlers.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Reporter.ReporterActivity;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.ShakaAdmin.ShakaAdminActivity;
import com.branenia.attendanceapp.Shikshak.ShakaActivityType;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.Timeouts;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityLoginBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    private ApiInterface apiService;
    private ActivityLoginBinding binding;
    /**
     * Starts false so the first onResume after creation shows no splash; that onResume then sets
     * it true for later returns.
     */
    private boolean splashShown=false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        // LinkMovementMethod makes links inside the help text respond to taps.
        binding.helpText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.changePasswordLink.setOnClickListener(this::openChangePassword);
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists; its press is handled in onOptionsItemSelected.
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.loginButton.setOnClickListener(this::attemptLogin);
    }

    private void openChangePassword(View view) {
        startActivity(new Intent(this,ChangePasswordActivity.class));
        // Cleared so the onResume that runs on returning from the change-password screen skips the
        // splash.
        splashShown=false;
    }

    private void attemptLogin(View view) {
        // Emptiness is tested on the raw text, but the request sends trimmed text, so a value of
        // only spaces passes this check and is sent as an empty string.
        if (binding.mobileNoInput.getText().toString().isEmpty()) {
            showToastRes(R.string.loginmobilenocheck);
        } else if (binding.passwordInput.getText().toString().isEmpty()) {
            showToastRes(R.string.loginpasswordcheck);
        } else {
            // The call is built before the network check and is enqueued only when the network is
            // available; otherwise it is dropped and the alert below is shown.
            Call getResponse = this.apiService.studentlogin(binding.mobileNoInput.getText().toString().trim(), binding.passwordInput.getText().toString().trim());
            if (isNetworkAvailable()) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Loading...");
                // Not cancelable, so the user cannot close it while the request runs; each
                // callback branch dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                getResponse.enqueue(new Callback() {
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (response.body() != null) {
                                try {
                                    // The body is turned back into JSON text with Gson and parsed
                                    // as a JSONObject, so fields can be read by name; getString
                                    // throws JSONException on a missing key, which lands in the
                                    // catch below.
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                    String status = jsonObject.getString("status");
                                    if (status.equalsIgnoreCase("success")) {
                                        // role, userId and shaka are required through getString,
                                        // while userName uses optString and becomes "" when
                                        // absent.
                                        String role = jsonObject.getString("userRole");
                                        String userId = jsonObject.getString("userId");
                                        String shaka = jsonObject.getString("shaka");
                                        String username = jsonObject.optString("userName");

                                        UserPreferences.setRole(role);
                                        UserPreferences.setUserId(userId);
                                        if (shaka != null) {
                                            // shaka is written straight into the shared
                                            // preferences under the key "shaka" rather than
                                            // through a UserPreferences setter.
                                            UserPreferences.getPrefs().edit().putString("shaka", shaka).apply();
                                        }
                                        UserPreferences.setUserName(username);
                                        splashShown=false;
                                        // Routing uses the value found under "role" in the
                                        // preferences, defaulting to "unknown", rather than the
                                        // local role variable; any value other than the three
                                        // cases shows "Invalid user!" and the user stays on this
                                        // screen.
                                        String storedRole = UserPreferences.getPrefs().getString("role", "unknown");

                                        switch (storedRole) {
                                            case "shikshak":
                                                startActivity(new Intent(LoginActivity.this, ShakaActivityType.class));
                                                // finish removes the login screen, so back from the
                                                // role screen does not return here.
                                                finish();
                                                break;
                                            case "admin":
                                                startActivity(new Intent(LoginActivity.this, ShakaAdminActivity.class));
                                                finish();
                                                break;
                                            case "reporter":
                                                startActivity(new Intent(LoginActivity.this,ReporterActivity.class));
                                                finish();
                                                break;
                                            default:
                                                showToast("Invalid user!");
                                        }
                                    } else {
                                        // The status is shown with the server's "errormsg"; if
                                        // that key is missing, getString throws and the generic
                                        // message is shown instead.
                                        showToast(status + " - " + jsonObject.getString("errormsg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToastRes(R.string.some_thing_went);
                                }
                            } else {
                                showToastRes(R.string.some_thing_went);
                            }
                        } else {
                            // A non-2xx response only closes the dialog; no message is shown.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }

                    public void onFailure(Call call, Throwable th) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Covers network errors and failures to convert the response; the
                        // throwable's message is shown as a toast.
                        showToast(th.getMessage());
                    }
                });
                // Returning here keeps the no-internet alert for the case where isNetworkAvailable
                // was false.
                return;
            }
            showAlertRes(R.string.no_internet_connection);
        }
    }

    public void onResume(){
        super.onResume();
        // Show the splash screen briefly when coming back to this screen
        if(splashShown) {
            final Dialog splash = new Dialog(LoginActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            splash.setContentView(R.layout.activity_splash);
            splash.show();

            final Handler handle = new Handler();
            // The splash stays for Timeouts.splashDialogMillis and is closed by the posted
            // callback, not by the user.
            handle.postDelayed(splash::dismiss, Timeouts.splashDialogMillis);
        }
        // Set after the check, so the splash shows on a later resume and never on the first one
        // after onCreate.
        splashShown=true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen to return to the previous one; the item is still
        // passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
