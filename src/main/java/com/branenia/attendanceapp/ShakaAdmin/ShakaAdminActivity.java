/*
 * The admin's home screen shows the stored user name and sends each of six buttons to another
 * screen. Logout clears the stored user details and returns to MainActivity. Adding and editing a
 * user open the same ManageShikshakActivity and differ only in the extra they attach. The back key
 * does nothing here, so logout is the way to leave.
 */
package com.branenia.attendanceapp.ShakaAdmin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.MainActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityShikshakAdminBinding;

public class ShakaAdminActivity extends AppCompatActivity {

    private ActivityShikshakAdminBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shikshak_admin);

        binding.userNameText.setText(UserPreferences.getUserName());

        binding.reportsButton.setOnClickListener(this::openReports);

        binding.logoutButton.setOnClickListener(this::logout);

        binding.addShakaButton.setOnClickListener(this::openAddShaka);

        binding.editShakaButton.setOnClickListener(this::openEditShaka);

        binding.addUserButton.setOnClickListener(this::openManageAddUser);

        binding.editUserButton.setOnClickListener(this::openManageEditUser);

    }

    private void openReports(View view) {
        startActivity(new Intent(ShakaAdminActivity.this, AdminGetReportsActivity.class));
    }

    /**
     * Calling finish() after starting MainActivity drops this screen, so the admin menu is not
     * left running behind the login flow.
     */
    private void logout(View view) {
        UserPreferences.resetUserDetails();
        startActivity(new Intent(ShakaAdminActivity.this, MainActivity.class));
        finish();
    }

    private void openAddShaka(View view) {
        startActivity(new Intent(ShakaAdminActivity.this, AddShaka.class));
    }

    private void openEditShaka(View view) {
        startActivity(new Intent(ShakaAdminActivity.this, EditShaka.class));
    }

    private void openManageAddUser(View view) {
        Intent intent = new Intent(this,ManageShikshakActivity.class);
        // The extra's key and its value are the same string; openManageEditUser sends "edituser"
        // the same way, and that is the only thing telling the target screen which mode to open
        // in.
        intent.putExtra("adduser","adduser");
        startActivity(intent);
    }

    private void openManageEditUser(View view) {
        Intent intent = new Intent(this,ManageShikshakActivity.class);
        intent.putExtra("edituser","edituser");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
