/*
 * Lets a user fetch their pass by mobile number. The typed number is checked, then sent with
 * getQrCode. On a "success" status, the returned name, number and url are handed as extras to
 * QRCode and this screen closes. Any other outcome leaves the form open and shows a toast or
 * alert. Cancel goes back to LoginActivity in a fresh task.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityViewPassBinding;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPass extends BaseActivity {
    /**
     * Created once in onCreate, so it is null until then; every request on this screen goes
     * through this one service object.
     */
    private ApiInterface apiService;
    private ActivityViewPassBinding viewBinding;
    public boolean isSubmitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String html="<small>Upavasathi Pramukhara Samavesha</small>";
        // The binding has to exist before the click listeners are attached below, since they read
        // its buttons.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_pass);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Html.fromHtml turns the small tag into styled text, so the title shows in a reduced
            // size.
            getSupportActionBar().setTitle(Html.fromHtml(html));
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        viewBinding.cancelButton.setOnClickListener(this::openLogin);
        viewBinding.viewPassButton.setOnClickListener(this::requestQrCode);
    }

    private void openLogin(View view) {
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // from the login screen cannot return here.
        startActivity(new Intent(ViewPass.this,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void requestQrCode(View view) {
        // Trimming keeps leading or trailing spaces from failing validation or reaching the
        // server.
        String phone=viewBinding.mobileNoInput.getText().toString().trim();
        if (!isValidPhone(phone)){
            // On a rejected number the error is shown on the field itself and no request is built.
            viewBinding.mobileNoInput.setError(getString(R.string.invalid_mobile_number));
            return;
        }
        // The call is created before the network check, so when offline it is simply never
        // enqueued.
        Call responseBodyCall=apiService.getQrCode(phone);
        // Progress is shown only once the request is really enqueued, so both callbacks start by
        // hiding it.
        if (isNetworkAvailable()){showProgress();
            responseBodyCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                      hideProgress();
                      if (response.isSuccessful()){
                          if (response.body()!=null){
                              // The body is a generic Gson object (Call<Object>). Turning it back
                              // into JSON text lets org.json read fields by key. Any missing key
                              // makes getString throw JSONException, which lands in the catch
                              // below.
                              try {JSONObject jsonObject=new JSONObject(new Gson().toJson(response.body()));
                                  // Only a status of "success", in any letter case, counts; every
                                  // other value shows the server's failuremsg.
                                  if (jsonObject.getString("status").equalsIgnoreCase("success")){
                                      showToast(jsonObject.getString("successmsg"));
                                      String name=jsonObject.getString("name");
                                      String phone=jsonObject.getString("mobileno");
                                      String qrImageValue=jsonObject.getString("url");
                                      startActivity(new Intent(ViewPass.this,QRCode.class)
                                              .putExtra("username",name)
                                              .putExtra("mobileno",phone)
                                              .putExtra("qrimagevalue",qrImageValue));
                                      // Finishing here means Back from the QR screen skips this
                                      // form.
                                      finish();
                                      isSubmitting=false;

                                  }else {
                                      showAlert(jsonObject.getString("failuremsg"));
                                  }
                              } catch (JSONException e) {
                                  e.printStackTrace();
                                  showAlertRes(R.string.some_thing_went);
                              }
                          }else {
                              // A 2xx reply with no body is treated as an error.
                              showToastRes(R.string.some_thing_went);
                          }
                      }else {
                          // Any non-2xx HTTP code ends up here.
                          showAlertRes(R.string.some_thing_went);
                      }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress();
                    showAlert(t.getMessage());

                }
            });
        }else {
            showAlertRes(R.string.no_internet_connection);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow just closes this screen; the call still falls through to the
        // superclass.
        if(item.getItemId()==android.R.id.home)finish();
        return super.onOptionsItemSelected(item);
    }
}
