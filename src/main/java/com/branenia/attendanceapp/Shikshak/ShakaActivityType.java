/*
 * The user must pick an activity type from the activitytype string-array resource before reaching
 * ShikshakActivity. The dropdown opens when the field is clicked or gains focus. Picking an item
 * records selectedItem, and proceeding needs the field's text to equal that pick, ignoring case.
 * Logout clears the stored user details and opens MainActivity, and the back key does nothing.
 */
package com.branenia.attendanceapp.Shikshak;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.MainActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityShakaTypeBinding;

import java.util.Arrays;
import java.util.List;

public class ShakaActivityType extends AppCompatActivity {

    private ActivityShakaTypeBinding binding;

    private boolean dropdownOpened = false;
    private String enteredText, selectedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shaka_type);

        List<String> item = Arrays.asList(getResources().getStringArray(R.array.activitytype));
        ArrayAdapter<String> adapter = new ArrayAdapter<> (ShakaActivityType.this, android.R.layout.simple_list_item_1, item);
        binding.activityTypeInput.setAdapter(adapter);

        binding.activityTypeInput.setOnClickListener(this::showDropDown);

        binding.activityTypeInput.setOnFocusChangeListener(this::handleFocusChange);

        binding.activityTypeInput.setOnItemClickListener((adapterView, view, i, l) -> {

            // selectedItem keeps the last item picked from the list. Editing the text afterwards
            // does not clear it, which is why validation compares the text against it.
            selectedItem = adapter.getItem(i).toString();

        });

        binding.logoutButton.setOnClickListener(this::logout);

        binding.proceedButton.setOnClickListener(this::validateAndProceed);

    }

    private void showDropDown(View v) {
        binding.activityTypeInput.showDropDown();
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.activityTypeInput.showDropDown();
        }
    }

    private void logout(View view) {
        UserPreferences.resetUserDetails();
        startActivity(new Intent(ShakaActivityType.this, MainActivity.class));
        finish();
    }

    /**
     * There are three outcomes: empty text puts an error on the field, text matching the picked
     * item proceeds, and anything else shows a toast. If nothing was ever picked, selectedItem is
     * null, equalsIgnoreCase returns false, and the toast is shown.
     */
    private void validateAndProceed(View view) {
        enteredText = binding.activityTypeInput.getText().toString();
        try {
            if (enteredText.isEmpty()) {
                binding.activityTypeInput.setError(getString(R.string.require));
            } else if (enteredText.equalsIgnoreCase(selectedItem)) {
                // This screen is not finished here, so it remains under ShikshakActivity when the
                // user moves on.
                startActivity(new Intent(ShakaActivityType.this, ShikshakActivity.class).putExtra("Activitytype", enteredText));
            } else {
                Toast.makeText(ShakaActivityType.this, "Please select data from the list", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
