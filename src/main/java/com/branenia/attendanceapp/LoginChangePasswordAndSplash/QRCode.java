/*
 * Shows a registered user's pass: the name, the mobile number split into two groups, and a QR
 * image decoded from a Base64 string. All three come from the intent extras MainActivity sets.
 * Label views get a Kannada font loaded from assets. Back and up both clear the task and start
 * SplashActivity, and wasResumed makes any later return to this screen start SplashActivity too.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityQrcodeBinding;

public class QRCode extends BaseActivity {
    private ActivityQrcodeBinding binding;
    private String userName;
    private String mobileNo;
    private String qrImageValue;
    Typeface typeface;
    /**
     * False so the first onResume after creation does not restart; every later resume starts
     * SplashActivity.
     */
    public boolean wasResumed=false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/NotoSansKannadaUI-Regular.ttf");
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(Html.fromHtml("<small>Upavasathi Pramukhara Samavesha</small>"));
        }
        try {
            Bundle extras = getIntent().getExtras();
            // Without extras the three fields stay null; formatting the number then throws, and
            // the catch skips the rest of this block.
            if(extras!=null) {
                userName = extras.getString("username");
                mobileNo = extras.getString("mobileno");
                qrImageValue = extras.getString("qrimagevalue");
            }
            binding.userNameText.setText(userName);
            // Example: "9876543210" becomes "98765 43210". A number shorter than ten characters
            // throws StringIndexOutOfBoundsException, which is caught below, so the QR image is
            // not set.
            String formattedMobileNo=String.format("%s %s",mobileNo.substring(0,5),mobileNo.substring(5,10));
            binding.mobileNoText.setText(formattedMobileNo);
            // If the bytes are not a valid bitmap, decodeByteArray gives null and the image stays
            // empty.
            byte[] qrDecoded = Base64.decode(qrImageValue, Base64.DEFAULT);
            Bitmap qrImage = BitmapFactory.decodeByteArray(qrDecoded, 0, qrDecoded.length);
            binding.qrImageView.setImageBitmap(qrImage);
        } catch (Exception e) {
            // Any exception from reading extras, formatting or decoding is only printed; the fonts
            // and listeners below are applied either way.
            e.printStackTrace();
        }
        binding.headingText.setTypeface(typeface, Typeface.BOLD);
        binding.subHeadingText.setTypeface(typeface, Typeface.BOLD);
        binding.dateLabel.setTypeface(typeface);
        binding.timeLabel.setTypeface(typeface);
        binding.venueLabel.setTypeface(typeface);
        binding.assemblyLabel.setTypeface(typeface);
        binding.speakerLabel.setTypeface(typeface);
        binding.splashButton.setOnClickListener(view -> openSplash(view));
        binding.websiteButton.setOnClickListener(view -> openWebsite(view));
    }

    private void openSplash(View view) {
        startActivity(new Intent(QRCode.this,SplashActivity.class));
    }

    private void openWebsite(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://www.safety.example"));
        startActivity(i);
    }

    public void onResume(){
        super.onResume();
        // Returning to this screen restarts the app from the splash screen
        if(wasResumed){
            // SplashActivity is started on top without finishing this screen.
            startActivity(new Intent(QRCode.this,SplashActivity.class));
        }
        wasResumed = true;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the splash starts with no screens left to go back to.
        finishAffinity();
        startActivity(new Intent(this,SplashActivity.class));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== android.R.id.home) {
            // The up arrow does the same reset as back.
            finishAffinity();
            startActivity(new Intent(this,SplashActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
