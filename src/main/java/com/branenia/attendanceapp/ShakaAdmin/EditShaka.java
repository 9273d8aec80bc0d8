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
import com.branenia.attendanceapp.databinding.ActivityEditShakaBinding;

/**
 * Finds a shaka by name and shows its place, pranth down to upavasathi, and its name; the update
 * renames it or moves it. As in AddShaka, picking a level loads the list of the level below it,
 * and any change to a level empties the levels below.
 */
public class EditShaka extends BaseActivity {
    /** The key of each level's name in the found shaka. */
    private static final String[] PLACE = {"pranth", "vibhaga", "bhag", "nagara", "upanagara", "vasathi", "grama", "upavasathi"};
    private ActivityEditShakaBinding binding;
    private ApiInterface apiService;
    private AutoCompleteTextView[] levels;
    private PlaceLevels places;
    /** The name of the shaka found last, null until one is found. */
    private String oldShaka;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_shaka);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        levels = new AutoCompleteTextView[] {binding.autoCompletePranth, binding.autoCompleteVibhaga, binding.autoCompleteBhag,
                binding.autoCompleteNagara, binding.autoCompleteUpanagara, binding.autoCompleteVasathi, binding.autoCompleteGrama,
                binding.autoCompleteUpavasathi};
        places = new PlaceLevels(this, apiService, levels);
        binding.btnSearch.setOnClickListener(v -> search());
        binding.btnUpdateShaka.setOnClickListener(v -> update());
    }

    private void search() {
        String name = binding.etShakaSearch.getText().toString().trim();
        if (name.isEmpty()) {
            binding.etShakaSearch.setError(getString(R.string.require));
            return;
        }
        send(apiService.getShakadetails(name, UserPreferences.getUserId()), obj -> {
            oldShaka = obj.getString("shaka");
            // Filled from the top: each level's watcher empties the levels below before they are filled.
            for (int i = 0; i < levels.length; i++) levels[i].setText(obj.getString(PLACE[i]), false);
            // The lists of the levels below pranth, so the shaka can be moved.
            for (int i = 1; i < levels.length; i++) places.loadLevel(i);
            binding.etShakaName.setText(oldShaka);
        });
    }

    /** Needs a found shaka; the first empty place level or an empty name is marked and nothing is sent. */
    private void update() {
        if (oldShaka == null) {
            binding.etShakaSearch.setError(getString(R.string.require));
            return;
        }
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
        send(apiService.EditShaka(oldShaka, place[0], place[1], place[2], place[3], place[4], place[5], place[6], place[7], name, UserPreferences.getUserId()), obj -> {
            showAlert(obj.getString("successmsg"));
            oldShaka = name;
            binding.etShakaSearch.setText(name);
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
