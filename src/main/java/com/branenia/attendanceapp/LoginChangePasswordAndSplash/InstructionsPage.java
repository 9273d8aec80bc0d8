package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.MissionBaseBinding;

public class InstructionsPage extends BaseActivity {
    private MissionBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_instructions);
    }
}
