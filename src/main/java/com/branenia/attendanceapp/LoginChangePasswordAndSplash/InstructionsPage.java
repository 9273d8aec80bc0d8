package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityInstructionsBinding;

/**
 * The Samavesha instructions, with a link to the Surakshith Bharat page and a close button that
 * returns to the home screen it was opened from.
 */
public class InstructionsPage extends BaseActivity {
    private ActivityInstructionsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instructions);
        binding.btnSurakshitbharath.setOnClickListener(this::openSurakshithBharat);
        binding.btnClose.setOnClickListener(view -> finish());
    }

    private void openSurakshithBharat(View view) {
        startActivity(new Intent(this, SurakshithBharatPage.class));
    }
}
