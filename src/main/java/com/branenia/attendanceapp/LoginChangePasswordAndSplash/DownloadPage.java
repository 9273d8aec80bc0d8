package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.GuardOnBaseBinding;

public class DownloadPage extends BaseActivity {
    private GuardOnBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_download_page);
    }
}
