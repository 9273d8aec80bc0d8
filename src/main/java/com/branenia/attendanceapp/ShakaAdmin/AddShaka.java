package com.branenia.attendanceapp.ShakaAdmin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityAddShakaBinding;

/**
 * Adds a shaka under a place picked level by level, pranth down to upavasathi. Picking a level
 * loads the list of the level below it, and any change to a level empties the levels below.
 */
public class AddShaka extends BaseActivity {
    private ActivityAddShakaBinding binding;
    private ApiInterface apiService;
    private AutoCompleteTextView[] levels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_shaka);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        levels = new AutoCompleteTextView[] {binding.autoCompletePranth, binding.autoCompleteVibhaga, binding.autoCompleteBhag,
                binding.autoCompleteNagara, binding.autoCompleteUpanagara, binding.autoCompleteVasathi, binding.autoCompleteGrama,
                binding.autoCompleteUpavasathi};
        new PlaceLevels(this, apiService, levels);
        binding.btnAddshaka.setOnClickListener(v -> addShaka());
    }

    /** The first empty place level or an empty name is marked and nothing is sent. */
    private void addShaka() {
        String[] place = new String[levels.length];
        for (int i = 0; i < levels.length; i++) {
            place[i] = levels[i].getText().toString().trim();
            if (place[i].isEmpty()) {
                levels[i].setError(getString(R.string.require));
                return;
            }
        }
        String name = binding.etShakaName.getText().toString().trim();
        if (name.isEmpty()) {
            binding.etShakaName.setError(getString(R.string.require));
            return;
        }
        send(apiService.AddShaka(place[0], place[1], place[2], place[3], place[4], place[5], place[6], place[7], name, UserPreferences.getUserId()), obj -> {
            showAlert(obj.getString("successmsg"));
            // Emptying pranth empties every level below it through the watchers.
            levels[0].setText("");
            binding.etShakaName.setText("");
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
