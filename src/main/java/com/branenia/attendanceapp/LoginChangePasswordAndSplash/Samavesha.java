/*
 * Post-event screen with three buttons: back to MainActivity, on to SurakshithBharatPage, or
 * opening the fixed document link in whatever app handles ACTION_VIEW.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityAfterSamaveshaBinding;

public class Samavesha extends BaseActivity {

    private ActivityAfterSamaveshaBinding binding;
    String driveUrl = "https://drive.google.com/file/d/11HNmBGfVYVLtZOHSdgPA-zNa-3KWazaW/view";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_after_samavesha);
        binding.mainButton.setOnClickListener(this::goToMain);
        binding.surakshithBharatButton.setOnClickListener(this::openSurakshithBharat);
        binding.driveLinkButton.setOnClickListener(this::openDriveLink);
    }

    private void goToMain(View view) {
        // Starts a new MainActivity, which reads the "register" preferences again in its onCreate;
        // this screen is not finished here.
        startActivity(new Intent(this,MainActivity.class));
    }

    private void openSurakshithBharat(View view) {
        startActivity(new Intent(this,SurakshithBharatPage.class));
    }

    private void openDriveLink(View view) {
        try {
            // Any exception, such as having no app to view the link, is printed and the click does
            // nothing more.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(driveUrl)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
