/*
 * Opening screen that waits Timeouts.splashDelayMillis and then decides where to go. onCreate
 * reads the stored mobile number and adds the country code. onResume posts either
 * checkRegistration or openDownloadPage, depending on whether another app's package is installed,
 * and onPause cancels whatever is pending. checkRegistration asks the secondary Retrofit service
 * about the number. "success" and "data" both "true" open MainActivity, and "success" with any
 * other "data" opens DownloadPage. Refusals, errors, no number or no network open MainActivity.
 * Every path that starts another screen also finishes this one.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.Timeouts;
import com.branenia.attendanceapp.databinding.ActivitySplashBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    private ApiInterface apiService;
    /**
     * mobileNo is null when no number is stored; formattedMobileNo is built from it in onCreate.
     */
    private String mobileNo, formattedMobileNo;
    /**
     * Set only after the preferences are read without an exception; checkRegistration acts only
     * when it is true.
     */
    public boolean prefsLoaded=false;
    /**
     * Same check as MainActivity's: NameNotFoundException from getApplicationInfo means the
     * package is not installed.
     */
    private static boolean isPackageInstalled(Context mContext, String packageName) {
        try {
            mContext.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    private ActivitySplashBinding binding;
    boolean navigated=false;
    /**
     * One handler is created with the activity, so onPause can remove what onResume posted.
     */
    private final Handler handle = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView so the splash layout fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Uses the secondary Retrofit instance, unlike the other screens, which use the server
        // instance.
        apiService = RetrofitClient.getSecondaryRetrofit().create(ApiInterface.class);
        try {
            SharedPreferences registerSharedPreferences = getSharedPreferences("register", MODE_PRIVATE);

            // Null default, so checkRegistration can tell that no number was stored.
            mobileNo = registerSharedPreferences.getString("mobileno", null);
            // Country code prefix expected by the phone number lookup
            formattedMobileNo = "+91"+mobileNo;
            prefsLoaded = true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkRegistration tests the package again when the delay ends.
        if (isPackageInstalled(this, "com.branenia.ao")) {
            // A check is posted on every resume; onPause drops the pending one, so only one waits.
            handle.postDelayed(this::checkRegistration, Timeouts.splashDelayMillis);
        } else {
            // Without the package, DownloadPage opens after the same delay.
            handle.postDelayed(this::openDownloadPage, Timeouts.splashDelayMillis);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, so leaving before the delay
        // cancels navigation; the next onResume posts it again.
        handle.removeCallbacksAndMessages(null);
    }

    private void checkRegistration() {
        // If the package is missing when the delay ends, nothing happens and the splash stays.
        if (isPackageInstalled(this, "com.branenia.ao")) {
            if (mobileNo != null) {
                if(prefsLoaded){
                    if (isNetworkAvailable()) {
                        // Example: a stored "9876543210" is sent as "+919876543210".
                        Call getResponse = apiService.getGuardonPhonenumber(formattedMobileNo);
                        if (isNetworkAvailable()) {
                            getResponse.enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    // A refusal, an unreadable answer, a non-2xx response or a
                                    // network failure shows its message and opens MainActivity,
                                    // as the splash does without a network.
                                    if (response.isSuccessful()) {
                                        if (response.body() != null) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(new Gson().toJson(response.body()));
                                                String success = jsonObject.getString("success");
                                                // "success" and "data" are read as text; org.json
                                                // turns a JSON boolean true into "true", so either
                                                // form matches.
                                                if (success.equalsIgnoreCase("true")) {
                                                    String data = jsonObject.getString("data");
                                                        if (data.equalsIgnoreCase("true")) {
                                                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                                            finish();
                                                        } else {
                                                            // A number the lookup does not confirm is sent to
                                                            // DownloadPage.
                                                            startActivity(new Intent(SplashActivity.this, DownloadPage.class));
                                                            navigated=false;
                                                            finish();
                                                        }
                                                } else {
                                                    // The refusal text comes from "Failuremsg"; if that
                                                    // key is missing, getString throws and the catch
                                                    // shows the generic message before opening
                                                    // MainActivity.
                                                    showToast(jsonObject.getString("Failuremsg"));
                                                    openMainActivity();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                showToastRes(R.string.some_thing_went);
                                                openMainActivity();
                                            }
                                        } else {
                                            showToastRes(R.string.some_thing_went);
                                            openMainActivity();
                                        }
                                    } else {
                                        showToastRes(R.string.some_thing_went);
                                        openMainActivity();
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Throwable th) {
                                    showToast(th.getMessage());
                                    openMainActivity();
                                }
                            });
                        } else {
                            // Reached if the network drops between the two checks; MainActivity
                            // opens without a lookup.
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
            } else {
                // No stored number: the lookup is skipped and MainActivity opens.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }

        }
    }

    private void openDownloadPage() {
        // Finishing keeps back from returning to the splash.
        startActivity(new Intent(this, DownloadPage.class));
        finish();
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
