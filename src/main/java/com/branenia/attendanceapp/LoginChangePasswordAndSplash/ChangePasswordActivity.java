package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.ChangePasswordBindingBase;

public class ChangePasswordActivity extends BaseActivity {
    private ChangePasswordBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_change_password);
    }
}
