package com.branenia.attendanceapp.ShakaAdmin;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.AddShakaBinding;

public class AddShaka extends BaseActivity {
    private AddShakaBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_add_shaka);
    }
}
