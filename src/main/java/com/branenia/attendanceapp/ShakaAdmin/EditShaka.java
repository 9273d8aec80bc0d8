package com.branenia.attendanceapp.ShakaAdmin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.Util.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityBinder;
import unnamed.EditShakaBinding;
import unnamed.ResponseBodyReader;
import unnamed.RetrofitClient;
import unnamed.UserPreferences;

/**
 * Finds a shaka by name and shows its place, pranth down to upavasathi, and its name; the update
 * renames it or moves it. As in AddShaka, picking a level loads the list of the level below it,
 * and any change to a level empties the levels below.
 */
public class EditShaka extends BaseActivity {
    /** The key of each level's list in the server's answer, pranth first. */
    private static final String[] KEYS = {"Pranth", "vibhaga", "bhag", "nagar", "upanagara", "vasathi", "grama", "upavasathi"};
    /** The key of each level's name in the found shaka. */
    private static final String[] PLACE = {"pranth", "vibhaga", "bhag", "nagara", "upanagara", "vasathi", "grama", "upavasathi"};
    private EditShakaBinding binding;
    private ApiInterface apiService;
    private AutoCompleteTextView[] levels;
    /** The name of the shaka found last, null until one is found. */
    private String oldShaka;

    private interface OnSuccess {
        void run(JSONObject obj) throws JSONException;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinder.setContentView(this, R.layout.activity_edit_shaka);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        levels = new AutoCompleteTextView[] {binding.autoCompletePranth, binding.autoCompleteVibhaga, binding.autoCompleteBhag,
                binding.autoCompleteNagara, binding.autoCompleteUpanagara, binding.autoCompleteVasathi, binding.autoCompleteGrama,
                binding.autoCompleteUpavasathi};
        for (int i = 0; i < levels.length; i++) {
            AutoCompleteTextView level = levels[i];
            level.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>()));
            level.setOnClickListener(v -> level.showDropDown());
            level.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) level.showDropDown();
            });
            if (i + 1 < levels.length) {
                final int below = i + 1;
                level.setOnItemClickListener((parent, view, position, id) -> loadLevel(below));
                level.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The level below empties, and its own watcher empties the next one.
                        levels[below].setText("");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        }
        loadLevel(0);
        binding.btnSearch.setOnClickListener(v -> search());
        binding.btnUpdateShaka.setOnClickListener(v -> update());
    }

    /** Loads the list of a level for the name in the level above (pranth needs none). */
    private void loadLevel(int level) {
        String above = level == 0 ? "" : levels[level - 1].getText().toString().trim();
        Call call = level == 0 ? apiService.getPranth() : level == 1 ? apiService.getVibhaga(above)
                : level == 2 ? apiService.getbhag(above) : level == 3 ? apiService.getnagara(above)
                : level == 4 ? apiService.getupanagara(above) : level == 5 ? apiService.getvasathi(above)
                : level == 6 ? apiService.getgrama(above) : apiService.getupavasathi(above);
        // A new adapter for every load, so an answer for an earlier pick is never mixed in.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        levels[level].setAdapter(adapter);
        send(call, obj -> {
            JSONArray names = obj.getJSONArray(KEYS[level]);
            for (int j = 0; j < names.length(); j++) adapter.add(names.get(j).toString());
        });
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
            for (int i = 1; i < levels.length; i++) loadLevel(i);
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
        send(apiService.EditShaka(place[0], place[1], place[2], place[3], place[4], place[5], place[6], place[7], oldShaka, name, UserPreferences.getUserId()), obj -> {
            showAlert(obj.getString("successmsg"));
            oldShaka = name;
            binding.etShakaSearch.setText(name);
        });
    }

    /** Runs onSuccess with the answer when its status is success; otherwise shows the status and errormsg. */
    private void send(Call call, OnSuccess onSuccess) {
        if (isNetworkAvailable()) {
            showProgress();
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            JSONObject obj = new JSONObject(new ResponseBodyReader().read(response.body()));
                            String status = obj.getString("status");
                            if (status.equalsIgnoreCase("success")) onSuccess.run(obj);
                            else showToast(status + " - " + obj.getString("errormsg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        showToastRes(R.string.some_thing_went);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    hideProgress();
                    showToast(t.getMessage());
                }
            });
        } else {
            showAlertRes(R.string.no_internet_connection);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
