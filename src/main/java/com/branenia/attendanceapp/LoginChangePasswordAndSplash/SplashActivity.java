package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.Util.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityBinder;
import unnamed.ContainerBaseBinding;
import unnamed.ResponseBodyReader;
import unnamed.RetrofitClient;
import unnamed.Timeouts;

/**
 * Entry splash. After a delay it opens MainActivity or DownloadPage, depending on whether the
 * checked package is installed and whether the server confirms the stored phone number.
 */
public class SplashActivity extends BaseActivity {
    private ApiInterface apiService;
    private String mobileNo, formattedMobileNo;
    public boolean prefsLoaded=false;
    private static boolean isPackageInstalled(Context mContext, String packageName) {
        try {
            mContext.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    private ContainerBaseBinding binding;
    boolean navigated=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding= ActivityBinder.setContentView(this, R.layout.activity_splash);
        // Uses the secondary Retrofit client, not the server client the other screens use.
        apiService = RetrofitClient.getSecondaryRetrofit().create(ApiInterface.class);
        try {
            SharedPreferences registerSharedPreferences = getSharedPreferences("register", MODE_PRIVATE);

            // This is null when nothing is registered. "+91" is then joined to the text "null",
            // but checkRegistration checks mobileNo first and never sends it.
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
        if (isPackageInstalled(this, "com.branenia.ao")) {
            final Handler handle = new Handler();
            // A check is posted on every resume, so each return to this screen schedules another
            // one.
            handle.postDelayed(this::checkRegistration, Timeouts.connectTimeoutMillis);
        } else {
            final Handler handle = new Handler();
            handle.postDelayed(this::openDownloadPage, Timeouts.connectTimeoutMillis);
        }
    }

    private void checkRegistration() {
        // The package is checked again because it can be removed during the delay. If it is
        // missing now, nothing happens.
        if (isPackageInstalled(this, "com.branenia.ao")) {
            if (mobileNo != null) {
                // If reading the preferences failed, the screen stays up without navigating.
                if(prefsLoaded){
                    if (isNetworkAvailable()) {
                        Call getResponse = apiService.getGuardonPhonenumber(formattedMobileNo);
                        if (isNetworkAvailable()) {
                            getResponse.enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    // Non-2xx responses and network failures leave the splash
                                    // showing without any navigation.
                                    if (response.isSuccessful()) {
                                        if (response.body() != null) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(new ResponseBodyReader().toJson(response.body()));
                                                String success = jsonObject.getString("success");
                                                if (success.equalsIgnoreCase("true")) {
                                                    String data = jsonObject.getString("data");
                                                        // MainActivity opens only when both "success" and
                                                        // "data" are "true". Any other data value leads to
                                                        // DownloadPage.
                                                        if (data.equalsIgnoreCase("true")) {
                                                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                                            finish();
                                                        } else {
                                                            startActivity(new Intent(SplashActivity.this, DownloadPage.class));
                                                            navigated=false;
                                                            finish();
                                                        }
                                                } else {
                                                    // When success is not "true", only a toast is shown
                                                    // and the splash stays.
                                                    showToast(jsonObject.getString("Failuremsg"));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showToastRes(R.string.some_thing_went);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Throwable th) {
                                    showToast(th.getMessage());
                                }
                            });
                        } else {
                            // Without a network, the app goes to MainActivity without the server
                            // check.
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }

        }
    }

    private void openDownloadPage() {
        startActivity(new Intent(this, DownloadPage.class));
        finish();
    }

}
