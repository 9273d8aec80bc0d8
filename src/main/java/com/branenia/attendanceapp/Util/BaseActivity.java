/*
 * Supplies the helpers every screen inherits: toasts, alerts, a shared progress dialog, phone and
 * email checks and a send method for server calls. send ties them together. It checks the
 * connection, shows the progress dialog and enqueues the call. When an answer or failure arrives
 * it hides the dialog, then either passes the answer to the screen's OnSuccess or reports the
 * problem as a toast. The progress dialog is the only state, created once per activity and reused.
 */
package com.branenia.attendanceapp.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.widget.Toast;

import com.branenia.attendanceapp.R;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * The members that every screen shares: toasts, alerts, a progress dialog, the input checks and
 * sending a server call.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    /**
     * Screen code run on a success answer; a JSONException it throws is caught and only logged by
     * send.
     */
    public interface OnSuccess {
        void run(JSONObject obj) throws JSONException;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(int messageId) {
        showToast(getString(messageId));
    }

    public void showAlert(String message) {
        DialogHelper.createAlertDialog(this, message).show();
    }

    public void showAlertRes(int messageId) {
        showAlert(getString(messageId));
    }

    public void showProgress() {
        // Built on first use and kept; non-cancelable so the user cannot dismiss it while a call
        // runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Guarded so calling it before showProgress, or twice, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public boolean isValidPhone(String phone) {
        // Exactly ten digits: 0123456789 passes, while spaces, a plus sign or eleven digits fail.
        return phone != null && phone.matches("\\d{10}");
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Runs onSuccess with the answer when its status is success; otherwise shows the status and errormsg. */
    public void send(Call call, OnSuccess onSuccess) {
        // Offline, only an alert appears and the call is never enqueued.
        if (isNetworkAvailable()) {
            showProgress();
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // The body is turned back into JSON text with Gson and parsed, so a
                            // missing status field throws and is only logged.
                            JSONObject obj = new JSONObject(new Gson().toJson(response.body()));
                            String status = obj.getString("status");
                            // Case is ignored, so Success also counts; any other status is shown
                            // with errormsg, and if errormsg is absent the exception is only
                            // logged.
                            if (status.equalsIgnoreCase("success")) onSuccess.run(obj);
                            else showToast(status + " - " + obj.getString("errormsg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An HTTP error code or an empty body gets the generic message.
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
