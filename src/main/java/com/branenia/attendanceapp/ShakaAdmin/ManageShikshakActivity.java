/*
 * Drives one form for both modes: the mode comes from the launching intent, and the shaka list is
 * fetched once for the shaka field. Each button reads the form, sends one request through
 * BaseActivity's send and acts on the JSON reply. readForm is the shared validator for add and
 * update, and it returns the values in a fixed index order that the request methods pick from.
 * Search fills the same form from the server's answer, and clearForm resets it after an add or a
 * delete.
 */
package com.branenia.attendanceapp.ShakaAdmin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityManageShikshakBinding;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Adds a user (extra "adduser"), or with the extra "edituser" finds one by mobile number and
 * updates or deletes it. Only the buttons of the chosen mode are shown.
 */
public class ManageShikshakActivity extends BaseActivity {
    private ActivityManageShikshakBinding binding;
    private ApiInterface apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_shikshak);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        // Only the presence of "edituser" counts; its value is never read, and an intent with
        // neither extra opens in add mode.
        int edit = getIntent().hasExtra("edituser") ? View.VISIBLE : View.GONE;
        binding.etPhoneSearch.setVisibility(edit);
        binding.btnSearch.setVisibility(edit);
        binding.btnUpdate.setVisibility(edit);
        binding.btnDelete.setVisibility(edit);
        binding.btnAdd.setVisibility(edit == View.VISIBLE ? View.GONE : View.VISIBLE);

        // The list starts empty and fills when getAllShaka answers, so tapping the field before
        // then shows an empty drop-down.
        ArrayAdapter<String> shakaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        binding.autocompleteShakaName.setAdapter(shakaAdapter);
        binding.autocompleteShakaName.setOnClickListener(v -> binding.autocompleteShakaName.showDropDown());
        send(apiService.getAllShaka(UserPreferences.getUserId()), obj -> {
            JSONArray shakas = obj.getJSONArray("Shaka");
            for (int j = 0; j < shakas.length(); j++) shakaAdapter.add(shakas.get(j).toString());
        });

        binding.btnAdd.setOnClickListener(v -> addUser());
        binding.btnSearch.setOnClickListener(v -> searchUser());
        binding.btnUpdate.setOnClickListener(v -> updateUser());
        binding.btnDelete.setOnClickListener(v -> deleteUser());
    }

    /**
     * The form as first name, last name, email, mobile, password, city, shaka, gender and role, or
     * null after marking the first field missing or wrong. The password may stay empty on update,
     * where it keeps the old one.
     */
    private String[] readForm(boolean passwordRequired) {
        // The field order fixes the form indexes 0 to 6. The array has two more slots, 7 for
        // gender and 8 for role, which are set after the radio checks.
        EditText[] fields = {binding.etFirstname, binding.etLastname, binding.etEmail, binding.etPhone, binding.etPassword,
                binding.etCityName, binding.autocompleteShakaName};
        String[] form = new String[fields.length + 2];
        for (int i = 0; i < fields.length; i++) {
            form[i] = fields[i].getText().toString().trim();
            // Index 4 is the password, the only field that may be empty, and only when
            // passwordRequired is false.
            if (form[i].isEmpty() && (i != 4 || passwordRequired)) {
                fields[i].setError(getString(R.string.require));
                return null;
            }
        }
        if (!isValidEmail(form[2])) {
            binding.etEmail.setError("Invalid email");
            return null;
        }
        if (!isValidPhone(form[3])) {
            binding.etPhone.setError(getString(R.string.invalid_mobile_number));
            return null;
        }
        int gender = binding.radioGroupGender.getCheckedRadioButtonId();
        int role = binding.radioGroupRole.getCheckedRadioButtonId();
        if (gender < 0 || role < 0) {
            // When both groups are unchecked, only the gender message shows.
            showToast(gender < 0 ? "Please select gender" : "Please select role");
            return null;
        }
        // Any checked gender other than female is sent as Male, and any role other than admin or
        // reporter is sent as shikshak.
        form[7] = gender == R.id.radio_female ? "Female" : "Male";
        form[8] = role == R.id.radio_role_admin ? "admin" : role == R.id.radio_role_reporter ? "reporter" : "shikshak";
        return form;
    }

    private void addUser() {
        String[] f = readForm(true);
        if (f == null) return;
        // The request takes the values in its own order, with gender f[7] before city f[5] and
        // role f[8] before shaka f[6], so the indexes must follow readForm's layout.
        send(apiService.createUser(f[0], f[1], f[2], f[3], f[4], f[7], f[5], f[8], f[6], UserPreferences.getUserId()), obj -> {
            showAlert(obj.getString("successmsg"));
            clearForm();
        });
    }

    /** The mobile number to search or delete, or null after marking it. */
    private String searchedPhone() {
        String phone = binding.etPhoneSearch.getText().toString().trim();
        if (isValidPhone(phone)) return phone;
        binding.etPhoneSearch.setError(getString(R.string.invalid_mobile_number));
        return null;
    }

    private void searchUser() {
        String phone = searchedPhone();
        if (phone == null) return;
        send(apiService.getUserByPhoneNumber(phone, UserPreferences.getUserId()), obj -> {
            binding.etFirstname.setText(obj.getString("firstName"));
            binding.etLastname.setText(obj.getString("lastName"));
            binding.etEmail.setText(obj.getString("email"));
            binding.etPhone.setText(obj.getString("mobileNo"));
            // The password is not sent back, so the field is emptied; readForm lets an update go
            // through with it blank.
            binding.etPassword.setText("");
            binding.etCityName.setText(obj.getString("city"));
            // The false argument sets the text without filtering, so the drop-down does not open.
            binding.autocompleteShakaName.setText(obj.getString("sakha"), false);
            binding.radioGroupGender.check(obj.getString("gender").equalsIgnoreCase("female") ? R.id.radio_female : R.id.radio_male);
            String role = obj.getString("userRole");
            // Any role text other than admin or reporter checks the shikshak button.
            binding.radioGroupRole.check(role.equals("admin") ? R.id.radio_role_admin : role.equals("reporter") ? R.id.radio_role_reporter : R.id.radio_role_shikshak);
        });
    }

    private void updateUser() {
        String[] f = readForm(false);
        if (f == null) return;
        // The user is named by f[3], the mobile number in the form, not the searched number; the
        // password f[4] may be empty here.
        send(apiService.updateUser(f[3], f[0], f[1], f[2], f[7], f[5], f[8], f[4], UserPreferences.getUserId(), f[6]),
                obj -> showAlert(obj.getString("successmsg")));
    }

    private void deleteUser() {
        String phone = searchedPhone();
        if (phone == null) return;
        // Deletion goes by the search field, not by the form's mobile number.
        send(apiService.deleteByPhoneNumber(phone, UserPreferences.getUserId()), obj -> {
            showAlert(obj.getString("successmsg"));
            clearForm();
        });
    }

    /**
     * Clears the search field as well as every form field and both radio groups, so the next add
     * or search starts blank.
     */
    private void clearForm() {
        for (EditText field : new EditText[] {binding.etPhoneSearch, binding.etFirstname, binding.etLastname, binding.etEmail,
                binding.etPhone, binding.etPassword, binding.etCityName, binding.autocompleteShakaName}) {
            field.setText("");
        }
        binding.radioGroupGender.clearCheck();
        binding.radioGroupRole.clearCheck();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
