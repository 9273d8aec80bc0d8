package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityDownloadPageBinding;

/**
 * The Guardon app's page: registration needs Guardon, and its install button opens its store page.
 */
public class DownloadPage extends BaseActivity {
    private ActivityDownloadPageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_page);
        binding.btnInstallguardon.setOnClickListener(this::openStorePage);
    }

    private void openStorePage(View view) {
        // As in Samavesha, a device that cannot open the link only logs it.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.branenia.ao")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
