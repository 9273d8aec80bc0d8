package com.branenia.attendanceapp.ShakaAdmin;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.ManageShikshakBinding;

public class ManageShikshakActivity extends BaseActivity {
    private ManageShikshakBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_manage_shikshak);
    }
}
