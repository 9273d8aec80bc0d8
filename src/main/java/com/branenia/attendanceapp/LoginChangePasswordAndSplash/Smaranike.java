/*
 * Memento screen: it shows the name and jawabdari that MainActivity passes as the "username" and
 * "jawabdariname" extras, and has one button back to MainActivity.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivitySmaranikeBinding;

public class Smaranike extends BaseActivity {
    private ActivitySmaranikeBinding binding;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smaranike);
        final Bundle extras = getIntent().getExtras();
        // Without extras the two text views keep their layout defaults.
        if (extras != null) {
            final String name = extras.getString("username");
            final String jawabdari = extras.getString("jawabdariname");
            binding.userNameText.setText(name);
            binding.jawabdariText.setText(jawabdari);
        }
        binding.goToMainButton.setOnClickListener(this::goToMain);
    }

    private void goToMain(View view) {
        // Starts a new MainActivity without finishing this screen, so it stays below in the back
        // stack.
        startActivity(new Intent(this, MainActivity.class));
    }
}
