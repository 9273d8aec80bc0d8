package com.branenia.attendanceapp.Shikshak;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.EmailDispatchBaseBinding;

public class ShikshakReport extends BaseActivity {
    private EmailDispatchBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_shikshak_report);
    }
}
