/*
 * Home screen that offers registration or the QR pass, login, instructions, a memento and a
 * post-event page. onCreate reads the "register" preferences once and shows either the QR-code
 * button, if registered, or the registration button. The memento path sends the stored mobile
 * number to getUserAttendance and opens Smaranike only when the server answers status "success"
 * and attendance "true". The splashShown flag works as on the login screen: handlers that leave
 * clear it, and onResume shows a brief splash dialog when it is set and then sets it.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.Timeouts;
import com.branenia.attendanceapp.databinding.ActivityMainBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    /**
     * registered and mobileNo are read only in onCreate; openMemento relies on them, so a later
     * registration is not seen until the activity is created again.
     */
    boolean registered;
    boolean splashShown=false;
    private ApiInterface apiService;
    private ActivityMainBinding binding;
    private String mobileNo;
    /**
     * Read again from the same "mobileno" key at click time, separately from mobileNo, which is
     * fixed at creation.
     */
    private String qrMobileNo;
    private String userName;
    private String qrImageValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        // Html.fromHtml lets the small tag shrink the title text.
        getSupportActionBar().setTitle(Html.fromHtml("<small>Upavasathi Pramukhara Samavesha</small>"));
        // The "register" file holds the registration flag, mobile number, user name and QR image
        // value.
        final SharedPreferences registerSharedPreferences = getSharedPreferences("register", MODE_PRIVATE);
        // The defaults false and "" apply when the file or keys are absent, so a fresh install
        // shows the registration button.
        registered = registerSharedPreferences.getBoolean("register", false);
        mobileNo = registerSharedPreferences.getString("mobileno", "");
        if (registered) {
            binding.qrCodeButton.setVisibility(View.VISIBLE);
            // The preferences object is captured by the lambda so the QR values are read when the
            // button is clicked, not at creation.
            binding.qrCodeButton.setOnClickListener(view -> openQrCode(registerSharedPreferences, view));
        } else {
            binding.registrationButton.setVisibility(View.VISIBLE);
            binding.registrationButton.setOnClickListener(this::openRegistration);
        }
        binding.loginButton.setOnClickListener(this::openLogin);
        binding.instructionsButton.setOnClickListener(this::openInstructions);
        binding.mementoButton.setOnClickListener(this::openMemento);
        binding.samaveshaButton.setOnClickListener(this::openSamavesha);
    }

    private void openQrCode(SharedPreferences registerSharedPreferences, View view) {
        qrMobileNo = registerSharedPreferences.getString("mobileno", "");
        userName = registerSharedPreferences.getString("username", "");
        qrImageValue = registerSharedPreferences.getString("qrimagevalue", "");
        // The three stored values go to QRCode as extras; finishing here means QRCode's back and
        // up handling, which restart at SplashActivity, do not return to this instance.
        startActivity(new Intent(this, QRCode.class).putExtra("username", this.userName).putExtra("mobileno", this.qrMobileNo).putExtra("qrimagevalue", this.qrImageValue));
        finish();
        splashShown=false;
    }

    private void openRegistration(View view) {

        // Registration opens only when another app's package is installed and the network is
        // available. Without the package the user is sent to DownloadPage. Without network an
        // alert shows and splashShown is left as it was.
        if (isPackageInstalled(MainActivity.this, "com.branenia.ao")) {
            if (isNetworkAvailable()){
                startActivity(new Intent(MainActivity.this, Registration.class));
                splashShown=false;
            }else{
                showAlertRes(R.string.no_internet_connection);
            }
        } else {
            startActivity(new Intent(MainActivity.this, DownloadPage.class));
            splashShown=false;
        }
    }
    private void openLogin(View view) {
        splashShown=false;
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void openInstructions(View view) {
        splashShown=false;
        startActivity(new Intent(this, InstructionsPage.class));
    }

    private void openMemento(View view) {
        if (registered) {
            // The call is built before the network check and is enqueued only when the network is
            // available.
            Call call = apiService.getUserAttendance(mobileNo);
            if (isNetworkAvailable()) {
                final ProgressDialog dialog = new ProgressDialog(this);
                dialog.setIndeterminate(true);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false);
                dialog.show();
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (response.body() != null) {
                                try {
                                    // Same Gson round trip as the login screen; a missing "status"
                                    // makes getString throw, and the catch shows the generic
                                    // message.
                                    JSONObject mementoObject = new JSONObject(new Gson().toJson(response.body()));
                                    String success = mementoObject.getString("status");
                                    // A failure answer has no "attendance"; it then reads as "".
                                    String attendance = mementoObject.optString("attendance");
                                    Log.e("Attendance value==>", attendance);
                                    if (success.equalsIgnoreCase("success")) {
                                        // The check is case-insensitive, so "True" also counts.
                                        // name and jawabdari are required, and a missing one
                                        // throws into the catch.
                                        if (attendance.equalsIgnoreCase("true")) {
                                            String name = mementoObject.getString("name");
                                            String jawabdari = mementoObject.getString("jawabdari");
                                            splashShown=false;
                                            startActivity(new Intent(MainActivity.this, Smaranike.class)
                                                    .putExtra("username", name)
                                                    .putExtra("jawabdariname", jawabdari));
                                        } else {
                                            showAlert("You have not attended the Samavesha. Cannot generate memento.");
                                        }
                                    } else {
                                        // The failure text is read from the key "Failed".
                                        showToast(success + " - " + mementoObject.getString("Failed"));
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToastRes(R.string.some_thing_went);
                                }
                            } else {
                                showToastRes(R.string.some_thing_went);
                            }
                        } else {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // All three branches show the same alert, so 404, 500 and every other
                            // error code are treated alike.
                            switch (response.code()) {
                                case 404:{
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                                }
                                case 500:{
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                                }
                                default:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable th) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        showToast(th.getMessage());
                    }
                });
                // Returning keeps the no-internet alert for the case where isNetworkAvailable was
                // false.
                return;
            }
            showAlertRes(R.string.no_internet_connection);
            return;
        }
        // Reached only when the user is not registered.
        showAlert("There is no valid Samavesha pass to generate memento");
    }


    private void openSamavesha(View view) {
        splashShown=false;
        startActivity(new Intent(MainActivity.this, Samavesha.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key sends the whole task to the background. The event is still passed to
            // super, so Activity's own back handling, and with it onBackPressed below, can also
            // run.
            moveTaskToBack(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    public void onResume(){
        super.onResume();
        // Show the splash screen briefly when coming back to this screen
        if(splashShown) {
            final Dialog splash = new Dialog(MainActivity.this,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            splash.setContentView(R.layout.activity_splash);
            splash.show();

            final Handler handle = new Handler();
            // Same timed splash as the login screen: the posted callback dismisses the dialog
            // after Timeouts.splashDialogMillis.
            handle.postDelayed(splash::dismiss, Timeouts.splashDialogMillis);
        }
        // Set after the check, so the first resume after onCreate shows no splash.
        splashShown=true;
    }


    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed, which
     * maps to false; flag 0 requests no extra metadata.
     */
    private static boolean isPackageInstalled(Context mContext, String packageName) {
        try {
            mContext.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
