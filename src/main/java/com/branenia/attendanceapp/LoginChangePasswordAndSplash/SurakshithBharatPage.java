/*
 * Static page whose close button starts MainActivity; this page is not finished, so it stays below
 * MainActivity in the back stack.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivitySurakshithBharatPageBinding;

public class SurakshithBharatPage extends BaseActivity {

    private ActivitySurakshithBharatPageBinding binding;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_surakshith_bharat_page);
        binding.closeButton.setOnClickListener(this::goToMain);
    }

    private void goToMain(View view) {
        // The new MainActivity reads the "register" preferences again in its onCreate.
        startActivity(new Intent(this,MainActivity.class));
    }
}
