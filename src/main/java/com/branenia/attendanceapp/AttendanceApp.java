/*
 * Holds the running Application in a static field, set in onCreate, so code without a Context can
 * reach it.
 */
package com.branenia.attendanceapp;

import android.app.Application;

public class AttendanceApp extends Application {
    private static AttendanceApp instance;

    public static AttendanceApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
