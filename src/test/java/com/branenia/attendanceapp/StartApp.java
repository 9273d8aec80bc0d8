package com.branenia.attendanceapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.SplashActivity;

/**
 * The README's start: the launcher activity under Robolectric on a phone that has the Guardon app,
 * against the replacement servers in stubs/. It runs past the splash and prints the screen that
 * opened and the texts it shows. Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
public class StartApp extends StubsTestBase {
    @Test
    public void start() throws ClassNotFoundException {
        installGuardon();
        Activity splash = start(SplashActivity.class);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = nextStarted(splash);
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
