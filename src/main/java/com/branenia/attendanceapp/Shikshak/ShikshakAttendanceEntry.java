package com.branenia.attendanceapp.Shikshak;

import android.os.Bundle;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;

import unnamed.ActivityBinder;
import unnamed.SamparkaReportBaseBinding;

public class ShikshakAttendanceEntry extends BaseActivity {
    private SamparkaReportBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_shikshak_attendance_entry);
    }
}
