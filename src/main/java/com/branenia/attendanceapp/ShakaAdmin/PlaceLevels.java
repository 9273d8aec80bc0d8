package com.branenia.attendanceapp.ShakaAdmin;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.Util.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;

/**
 * The place levels of AddShaka and EditShaka, pranth down to upavasathi, with the pranth list loaded
 * at once. Picking a level loads the list of the level below it, and any change to a level empties
 * the levels below.
 */
class PlaceLevels {
    /** The key of each level's list in the server's answer, pranth first. */
    private static final String[] KEYS = {"Pranth", "vibhaga", "bhag", "nagar", "upanagara", "vasathi", "grama", "upavasathi"};
    private final BaseActivity activity;
    private final ApiInterface apiService;
    private final AutoCompleteTextView[] levels;

    PlaceLevels(BaseActivity activity, ApiInterface apiService, AutoCompleteTextView[] levels) {
        this.activity = activity;
        this.apiService = apiService;
        this.levels = levels;
        for (int i = 0; i < levels.length; i++) {
            AutoCompleteTextView level = levels[i];
            level.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>()));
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
    }

    /** Loads the list of a level for the name in the level above (pranth needs none). */
    void loadLevel(int level) {
        String above = level == 0 ? "" : levels[level - 1].getText().toString().trim();
        Call call = level == 0 ? apiService.getPranth() : level == 1 ? apiService.getVibhaga(above)
                : level == 2 ? apiService.getbhag(above) : level == 3 ? apiService.getnagara(above)
                : level == 4 ? apiService.getupanagara(above) : level == 5 ? apiService.getvasathi(above)
                : level == 6 ? apiService.getgrama(above) : apiService.getupavasathi(above);
        // A new adapter for every load, so an answer for an earlier pick is never mixed in.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        levels[level].setAdapter(adapter);
        activity.send(call, obj -> {
            JSONArray names = obj.getJSONArray(KEYS[level]);
            for (int j = 0; j < names.length(); j++) adapter.add(names.get(j).toString());
        });
    }
}
