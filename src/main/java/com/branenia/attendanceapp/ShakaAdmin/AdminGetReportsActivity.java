/*
 * Lets an admin request an activity report for a date range, sent with an email address, either
 * for a nagar reached through a pranth, vibhaga, bhag and nagar cascade of dropdowns or for a
 * single shaka. onCreate wires the two date pickers, the two radio buttons that swap the admin
 * layout and the shaka field, and every dropdown, and starts asynchronous fetches of the pranth
 * and shaka lists into fields that back their adapters. Picking an item at one level stores its
 * text and loads the next level into a fresh adapter, while text watchers clear every lower level
 * whenever a higher one changes. submitReport reads the whole form, rewrites both dates as
 * yyyyMMdd, checks the fields the chosen report type needs, and sends either the admin or the
 * shikshak request, whose success dialog clears the form.
 */
package com.branenia.attendanceapp.ShakaAdmin;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.Util.UserPreferences;
import com.branenia.attendanceapp.databinding.ActivityAdminGetReportsBinding;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls inherited helpers not defined here for the network check, progress indicator, toasts,
 * alerts and email validation.
 */
public class AdminGetReportsActivity extends BaseActivity {
    ActivityAdminGetReportsBinding binding;

    /**
     * Filled in place by the pranth callback in onCreate. The pranth adapter is built over this
     * same list object while it is still empty, because enqueue returns before any response
     * arrives.
     */
    ArrayList<String> pranthList = new ArrayList<>();
    /**
     * Filled by the shaka callback in onCreate and handed to the shaka adapter the same way as
     * pranthList.
     */
    ArrayList<String> shakaList = new ArrayList<>();

    /**
     * Hold the last date picked in each dialog and start at the current date and time. Each dialog
     * opens on its calendar's day and writes the pick back into it.
     */
    private Calendar fromDate;
    private Calendar toDate;
    /**
     * Created once in onCreate and used for every request, so any listener that calls it relies on
     * onCreate having run first.
     */
    private ApiInterface apiService;
    /**
     * Replaced with a new adapter on each pick at the level above, so options from an earlier pick
     * are dropped.
     */
    private ArrayAdapter<String> vibhagaAdapter;
    private ArrayAdapter<String> bhagAdapter;
    private ArrayAdapter<String> nagaraAdapter;
    /**
     * Set from a field's text when an item is picked. selectedActivityType and selectedShaka are
     * read again from their fields in submitReport, so text present without a pick is still used.
     */
    private String selectedPranth;
    private String selectedVibhaga;
    private String selectedBhag;
    private String selectedActivityType;
    private String selectedShaka;
    /**
     * Scratch values used only inside submitReport while the two dates are converted.
     */
    private  Date parsedDate;
    private SimpleDateFormat dateFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and keeps the binding. Every view below is reached through it, so
        // this must come before any listener setup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin_get_reports);

        // The up arrow is handled in onOptionsItemSelected, which finishes the activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Initialize calendars and API service
        fromDate = Calendar.getInstance();
        toDate = Calendar.getInstance();
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);

        // Method references adapt updateFromDate and updateToDate to the listener the dialog calls
        // with the picked year, zero-based month and day.
        DatePickerDialog.OnDateSetListener dateFrom = this::updateFromDate;
        DatePickerDialog.OnDateSetListener dateTo = this::updateToDate;
        // Clicking a date field opens a picker seeded from that field's own calendar.
        binding.fromDateInput.setOnClickListener(v -> showFromDatePicker(dateFrom, v));
        binding.toDateInput.setOnClickListener(v -> showToDatePicker(dateTo, v));

        // Each radio listener sets both views. Unchecking admin gives the same state as checking
        // shikshak, so the two agree whichever fires first.
        binding.adminRadio.setOnCheckedChangeListener(this::showAdminSection);
        binding.shikshakRadio.setOnCheckedChangeListener(this::showShikshakSection);

        // The request object is built before the network check but only sent if the check passes.
        // Otherwise it is dropped and an alert is shown.
        Call pranth = this.apiService.getPranth();
        if (this.isNetworkAvailable()) {
            // enqueue returns at once and the callback runs later, so hideProgress below is
            // reached before the response.
            showProgress();
            pranth.enqueue(new Callback() {
                public final void onResponse(Call call, Response response) {
                    // Only a 2xx response is read. A 2xx response with no body shows the generic
                    // error toast.
                    if (response.isSuccessful()) {
                            if (response.body() != null) {
                                try {
                                    // The raw body is turned back into JSON text with Gson and
                                    // reparsed with org.json, so the array is read by key without
                                    // a typed model. A missing or non-array "Pranth" key throws
                                    // JSONException, which is only logged and leaves the list
                                    // empty.
                                    String responseString = new Gson().toJson(response.body());
                                    JSONObject responseJson = new JSONObject(responseString);
                                    JSONArray pranth = responseJson.getJSONArray("Pranth");
                                    if (pranth != null){
                                        int len = pranth.length();
                                        for (int j=0;j<len;j++){
                                            pranthList.add(pranth.get(j).toString());

                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToastRes(R.string.some_thing_went);
                            }
                        }
                    }
                // Network and conversion failures show their message as a toast.
                public final void onFailure(Call e, Throwable t) {
                    showToast(t.getMessage());
                }
            });
            hideProgress();
        } else {
            showAlertRes(R.string.no_internet_connection);
        }
        // Activity types come from a string array resource, so this dropdown needs no request.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.activitytype));
        ArrayAdapter<String> activityTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        binding.activityTypeInput.setAdapter(activityTypeAdapter);
        // Click and focus both open the suggestions, so the field acts like a picker. The item
        // click records the chosen text.
        binding.activityTypeInput.setOnClickListener(this::showActivityTypeDropDown);
        binding.activityTypeInput.setOnFocusChangeListener(this::showActivityTypeDropDownOnFocus);
        binding.activityTypeInput.setOnItemClickListener(this::storeActivityType);

        // Fetches the shaka list for the stored user id, with the same enqueue, parse and error
        // handling as the pranth request above.
        Call allShaka = this.apiService.getAllShaka(UserPreferences.getUserId());
        if (this.isNetworkAvailable()) {
            showProgress();
            allShaka.enqueue(new Callback() {
                public final void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            try {
                                String responseString = new Gson().toJson(response.body());
                                JSONObject responseJson = new JSONObject(responseString);
                                // Read under the key "Shaka". A missing key leaves shakaList empty
                                // after the logged exception.
                                JSONArray shaka = responseJson.getJSONArray("Shaka");
                                if (shaka != null){
                                    int len = shaka.length();
                                    for (int j=0;j<len;j++){
                                        shakaList.add(shaka.get(j).toString());

                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToastRes(R.string.some_thing_went);
                        }
                    }
                }
                public final void onFailure(Call e, Throwable t) {
                    showToast(t.getMessage());
                }
            });
            hideProgress();
        } else {
            showAlertRes(R.string.no_internet_connection);
        }
        // Built over shakaList, which the callback above fills later.
        ArrayAdapter<String> shakaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shakaList);
        binding.shakaInput.setAdapter(shakaAdapter);
        binding.shakaInput.setOnClickListener(this::showShakaDropDown);
        binding.shakaInput.setOnFocusChangeListener(this::showShakaDropDownOnFocus);
        binding.shakaInput.setOnItemClickListener(this::storeShaka);

        ArrayAdapter<String> pranthAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pranthList);
        binding.pranthInput.setAdapter(pranthAdapter);
        binding.pranthInput.setOnClickListener(this::showPranthDropDown);
        binding.pranthInput.setOnFocusChangeListener(this::showPranthDropDownOnFocus);
        // Picking a pranth stores it and loads that pranth's vibhaga list.
        binding.pranthInput.setOnItemClickListener(this::loadVibhaga);
        // Any edit of the pranth text, including a new pick, clears vibhaga. Clearing vibhaga
        // fires its own watcher, which clears bhag, and the bhag watcher clears nagar, so one
        // pranth change empties all three lower fields.
        binding.pranthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                binding.vibhagaInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.vibhagaInput.setOnClickListener(this::showVibhagaDropDown);
        binding.vibhagaInput.setOnFocusChangeListener(this::showVibhagaDropDownOnFocus);
        // The bhag click listener is set here among the vibhaga setup. Its focus and item
        // listeners follow further down.
        binding.bhagInput.setOnClickListener(this::showBhagDropDown);
        binding.vibhagaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                binding.bhagInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Picking a vibhaga stores it and loads that vibhaga's bhag list.
        binding.vibhagaInput.setOnItemClickListener(this::loadBhag);
        binding.bhagInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                binding.nagarInput.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.bhagInput.setOnFocusChangeListener(this::showBhagDropDownOnFocus);
        // Picking a bhag stores it and loads its nagar list. Nagar is the last level, so its text
        // is read directly at submit and it has no item listener.
        binding.bhagInput.setOnItemClickListener(this::loadNagara);
        binding.nagarInput.setOnClickListener(this::showNagaraDropDown);
        binding.nagarInput.setOnFocusChangeListener(this::showNagaraDropDownOnFocus);
        // The nagar watcher does nothing because no field sits below nagar.
        binding.nagarInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // All validation and sending happen in submitReport, which reads the fields fresh on each
        // tap.
        binding.submitButton.setOnClickListener(this::submitReport);
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they are stored unchanged. Month
     * index 2 with day 5 shows as 05/03 followed by the year. The dd/MM/yyyy pattern must match
     * the one submitReport parses.
     */
    private void updateFromDate(final DatePicker statePicker, int year, int month, int day) {
        fromDate.set(Calendar.YEAR, year);
        fromDate.set(Calendar.MONTH, month);
        fromDate.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        binding.fromDateInput.setText(sdf.format(fromDate.getTime()));
    }

    /**
     * Mirrors updateFromDate for toDate. Its dd/MM/yyyy text is parsed by submitReport with the
     * same pattern.
     */
    private void updateToDate(final DatePicker statePicker, int year, int month, int day) {
        toDate.set(Calendar.YEAR, year);
        toDate.set(Calendar.MONTH, month);
        toDate.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        binding.toDateInput.setText(sdf.format(toDate.getTime()));
    }

    /**
     * The dialog opens on fromDate's day, which is today until a date is picked and the last pick
     * after that. The clicked view is not used.
     */
    private void showFromDatePicker(DatePickerDialog.OnDateSetListener dateFrom, View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, dateFrom,
                fromDate.get(Calendar.YEAR),
                fromDate.get(Calendar.MONTH),
                fromDate.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    /**
     * Opens on toDate's day in the same way, and passes the pick to updateToDate.
     */
    private void showToDatePicker(DatePickerDialog.OnDateSetListener dateTo, View v) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, dateTo,
                toDate.get(Calendar.YEAR),
                toDate.get(Calendar.MONTH),
                toDate.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    /**
     * When admin is checked, the pranth-to-nagar layout shows and the shaka field is hidden. When
     * it is unchecked, the reverse holds, which matches the shikshak option being checked.
     */
    private void showAdminSection(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.adminLayout.setVisibility(View.VISIBLE);
            binding.shakaInput.setVisibility(View.GONE);
        } else {
            binding.adminLayout.setVisibility(View.GONE);
            binding.shakaInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The mirror of showAdminSection. Checking shikshak shows only the shaka field, and unchecking
     * it brings the admin layout back.
     */
    private void showShikshakSection(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.adminLayout.setVisibility(View.GONE);
            binding.shakaInput.setVisibility(View.VISIBLE);
        } else {
            binding.adminLayout.setVisibility(View.VISIBLE);
            binding.shakaInput.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the suggestion list on click, for the case where the field already has focus and the
     * focus listener does not fire again.
     */
    private void showActivityTypeDropDown(View v) {
        binding.activityTypeInput.showDropDown();
    }

    private void showActivityTypeDropDownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.activityTypeInput.showDropDown();
        }
    }

    /**
     * Takes the field text rather than the item at position, since the field already shows the
     * picked item. submitReport reads and trims it again.
     */
    private void storeActivityType(AdapterView<?> parent, View view, int position, long id) {
        selectedActivityType = binding.activityTypeInput.getText().toString();
    }

    private void showShakaDropDown(View v) {
        binding.shakaInput.showDropDown();
    }

    private void showShakaDropDownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.shakaInput.showDropDown();
        }
    }

    /**
     * Stores the picked shaka text. submitReport rereads the field, so this value is replaced
     * there.
     */
    private void storeShaka(AdapterView<?> parent, View view, int position, long id) {
        selectedShaka = binding.shakaInput.getText().toString();
    }

    private void showPranthDropDown(View v) {
        binding.pranthInput.showDropDown();
    }

    private void showPranthDropDownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.pranthInput.showDropDown();
        }
    }

    /**
     * selectedPranth is sent as the key for the vibhaga list. When it is empty, no request is made
     * and the previous vibhaga adapter stays.
     */
    private void loadVibhaga(AdapterView<?> parent, View view, int position, long id) {
        // The picked text, not its position, is the key sent to getVibhaga.
        selectedPranth = binding.pranthInput.getText().toString();
        if (!selectedPranth.isEmpty()) {
            Call call = apiService.getVibhaga(selectedPranth);
            // A new list is made for each pick and captured by the callback. The adapter below
            // takes it while empty, and items are added only when the response arrives.
            final List<String> vibhagaList = new ArrayList<>();
            if (this.isNetworkAvailable()) {
                showProgress();
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                try {
                                    String responseString = new Gson().toJson(response.body());
                                    JSONObject responseJson = new JSONObject(responseString);
                                    // The key here is lowercase "vibhaga", unlike "Pranth" and
                                    // "Shaka". A missing key logs the exception and leaves the
                                    // list empty.
                                    JSONArray vibhagaArray = responseJson.getJSONArray("vibhaga");
                                    if (vibhagaArray != null) {
                                        int len = vibhagaArray.length();
                                        for (int j = 0; j < len; j++) {
                                            vibhagaList.add(vibhagaArray.get(j).toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToastRes(R.string.some_thing_went);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });
                hideProgress();
            } else {
                // When offline the adapter below is still replaced with the empty list, so options
                // from an earlier pranth are gone.
                showAlertRes(R.string.no_internet_connection);
            }
            // Set right away, before any response, so each pick discards the previous pranth's
            // options.
            vibhagaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, vibhagaList);
            binding.vibhagaInput.setAdapter(vibhagaAdapter);
        }
    }

    private void showVibhagaDropDown(View v) {
        binding.vibhagaInput.showDropDown();
    }

    private void showVibhagaDropDownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.vibhagaInput.showDropDown();
        }
    }

    private void showBhagDropDown(View v) {
        binding.bhagInput.showDropDown();
    }

    /**
     * An empty vibhaga skips the request.
     */
    private void loadBhag(AdapterView<?> parent, View view, int position, long id) {
        // The vibhaga text goes to getbhag as the key for its bhag list.
        selectedVibhaga = binding.vibhagaInput.getText().toString();
        if (!selectedVibhaga.isEmpty()) {
            Call call = apiService.getbhag(selectedVibhaga);
            final List<String> bhagList = new ArrayList<>();
            if (this.isNetworkAvailable()) {
                showProgress();
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                try {
                                    String responseString = new Gson().toJson(response.body());
                                    JSONObject responseJson = new JSONObject(responseString);
                                    // Read under the key "bhag". Its handling matches loadVibhaga.
                                    JSONArray bhagArray = responseJson.getJSONArray("bhag");
                                    if (bhagArray != null) {
                                        int len = bhagArray.length();
                                        for (int j = 0; j < len; j++) {
                                            bhagList.add(bhagArray.get(j).toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToastRes(R.string.some_thing_went);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });
                hideProgress();
            } else {
                // When offline the bhag options also become an empty list.
                showAlertRes(R.string.no_internet_connection);
            }
            bhagAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bhagList);
            binding.bhagInput.setAdapter(bhagAdapter);
        }
    }

    private void showBhagDropDownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.bhagInput.showDropDown();
        }
    }

    private void loadNagara(AdapterView<?> parent, View view, int position, long id)
    {
        // The bhag is sent as the key for the nagar list.
        selectedBhag = binding.bhagInput.getText().toString();

        // This compares against null rather than emptiness. getText().toString() yields a non-null
        // string, so unlike loadVibhaga and loadBhag an empty bhag text still reaches getnagara.
        if (selectedBhag != null) {
            Call call = this.apiService.getnagara(this.selectedBhag);
            // Raw List and ArrayAdapter types, so element types are not checked. The items added
            // below are still strings.
            List nagarList = new ArrayList();
            if (this.isNetworkAvailable()) {
                this.showProgress();
                call.enqueue(new Callback() {
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                try {
                                    String responseString = new Gson().toJson(response.body());
                                    JSONObject responseJson = new JSONObject(responseString);
                                    // Read under the key "nagar". A missing key leaves nagarList
                                    // empty.
                                    JSONArray nagarArray = responseJson.getJSONArray("nagar");
                                    if (nagarArray != null) {
                                        int len = nagarArray.length();

                                        for(int j = 0; j < len; ++j) {
                                            nagarList.add(nagarArray.get(j).toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showToastRes(R.string.some_thing_went);
                            }
                        }
                    }

                    public void onFailure(Call call, Throwable t) {
                        showToast(t.getMessage());
                    }

                });
                this.hideProgress();
            } else {
                this.showAlertRes(R.string.no_internet_connection);
            }

            // Replaces the nagar adapter before the response, as the other levels do.
            this.nagaraAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, nagarList);
            binding.nagarInput.setAdapter(this.nagaraAdapter);
        }

    }

    private void showNagaraDropDown(View v) {
        binding.nagarInput.showDropDown();
    }

    private void showNagaraDropDownOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.nagarInput.showDropDown();
        }
    }

    /**
     * Reads every field before checking any, so validation and the request both use the same
     * snapshot of the form.
     */
    private void submitReport(View v) {
        try {
            String email = binding.emailInput.getText().toString().trim();
            String strActivityDateTo = binding.toDateInput.getText().toString().trim();
            String strActivityDateFrom = binding.fromDateInput.getText().toString().trim();
            String pranth = binding.pranthInput.getText().toString().trim();
            String vibhaga = binding.vibhagaInput.getText().toString().trim();
            String bhag = binding.bhagInput.getText().toString().trim();
            String nagar = binding.nagarInput.getText().toString().trim();
            selectedActivityType = binding.activityTypeInput.getText().toString().trim();
            // The shaka text alone is not trimmed, so it is checked and sent with any surrounding
            // spaces.
            selectedShaka = binding.shakaInput.getText().toString();

            try {
                // The field holds dd/MM/yyyy as the pickers write it; on success the date is
                // rewritten as yyyyMMdd before it is sent. A ParseException leaves the string as it
                // was, so the emptiness checks below see the raw field text.
                dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                parsedDate = dateFormat.parse(strActivityDateTo);
                // With day 07 and month 11 in the field, this gives the four-digit year followed
                // by 1107.
                dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                strActivityDateTo = dateFormat.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                // Same conversion for the from date. A parse failure on one date does not stop the
                // other from converting.
                dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                parsedDate = dateFormat.parse(strActivityDateFrom);
                dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                strActivityDateFrom = dateFormat.format(parsedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The group is looked up by id rather than through the binding.
            // getCheckedRadioButtonId returns -1 when nothing is checked, so nothing is sent until
            // a report type is chosen.
            RadioGroup radioGroup = findViewById(R.id.radio_group_report);
            int selectedId = radioGroup.getCheckedRadioButtonId();

            if (selectedId < 0) {
                showToast("Please select report type.");
                return;
            }

            // Any other checked option takes the shikshak branch below.
            if (binding.adminRadio.isChecked()) {
                // Checks run in order and stop at the first failure, so one error shows per tap.
                // Pranth, vibhaga and bhag must be filled even though only nagar is sent.
                if (pranth.isEmpty()) {
                    binding.pranthInput.setError(getString(R.string.require));
                    return;
                }
                if (vibhaga.isEmpty()) {
                    binding.vibhagaInput.setError(getString(R.string.require));
                    return;
                }
                if (bhag.isEmpty()) {
                    binding.bhagInput.setError(getString(R.string.require));
                    return;
                }
                if (nagar.isEmpty()) {
                    binding.nagarInput.setError(getString(R.string.require));
                    return;
                }
                if (selectedActivityType.isEmpty()) {
                    binding.activityTypeInput.setError(getString(R.string.require));
                    return;
                }
                if (strActivityDateFrom.isEmpty()) {
                    binding.fromDateInput.setError(getString(R.string.require));
                    return;
                }
                if (strActivityDateTo.isEmpty()) {
                    binding.toDateInput.setError(getString(R.string.require));
                    return;
                }
                // A failed email check reuses the generic required message.
                if (!isValidEmail(email)) {
                    binding.emailInput.setError(getString(R.string.require));
                    return;
                }
                // A stored user id equal to "unknown", in any letter case, blocks the request.
                if (UserPreferences.getUserId().equalsIgnoreCase("unknown")) {
                    showToast("Invalid User!!");
                    return;
                }
                // The to date goes before the from date, both as yyyyMMdd, followed by nagar,
                // activity type, email and user id.
                Call responseBodyCall = apiService.getAdminReport(strActivityDateTo, strActivityDateFrom, nagar, selectedActivityType, email, UserPreferences.getUserId());
                if (this.isNetworkAvailable()) {
                    // Here hideProgress runs inside both callbacks, so the indicator stays up
                    // until the request ends.
                    showProgress();
                    responseBodyCall.enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    try {
                                        String responseData = new Gson().toJson(response.body());
                                        JSONObject obj = new JSONObject(responseData);
                                        String status = obj.getString("status");
                                        // Status is matched case-insensitively. The dialog cannot
                                        // be dismissed with back or an outside tap, so the form is
                                        // cleared only through its button.
                                        if (status.equalsIgnoreCase("success")) {
                                            new AlertDialog.Builder(AdminGetReportsActivity.this).setCancelable(false).setTitle("Report").setMessage("Report send successfully.").setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                                // Clearing pranth would cascade through the watchers
                                                // anyway, and the lower fields are also cleared one
                                                // by one.
                                                binding.pranthInput.setText("");
                                                binding.vibhagaInput.setText("");
                                                binding.bhagInput.setText("");
                                                binding.nagarInput.setText("");
                                                binding.activityTypeInput.setText("");
                                                binding.fromDateInput.setText("");
                                                binding.toDateInput.setText("");
                                                binding.emailInput.setText("");
                                                dialog.dismiss();
                                            }).create().show();
                                        } else {
                                            // Any other status is shown with the server's
                                            // errormsg. If either key is missing, getString throws
                                            // and the exception is only logged, so no message
                                            // appears.
                                            String responseMessage = status + " - " + obj.getString("errormsg");
                                            showToast(responseMessage);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastRes(R.string.some_thing_went);
                                }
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
            } else {
                // This branch needs activity type, shaka, both dates and email, checked in that
                // order, and ignores the location fields.
                if (selectedActivityType.isEmpty()) {
                    binding.activityTypeInput.setError(getString(R.string.require));
                    return;
                }
                if (selectedShaka.isEmpty()) {
                    binding.shakaInput.setError(getString(R.string.require));
                    return;
                }
                if (strActivityDateFrom.isEmpty()) {
                    binding.fromDateInput.setError(getString(R.string.require));
                    return;
                }
                if (strActivityDateTo.isEmpty()) {
                    binding.toDateInput.setError(getString(R.string.require));
                    return;
                }
                if (!isValidEmail(email)) {
                    binding.emailInput.setError(getString(R.string.require));
                    return;
                }
                if (UserPreferences.getUserId().equalsIgnoreCase("unknown")) {
                    showToast("Invalid User!!");
                    return;
                }
                // Sends the shaka text in place of a nagar, with the same date order as the admin
                // request.
                Call responseBodyCall = apiService.getShikshakReport(strActivityDateTo, strActivityDateFrom, selectedShaka, selectedActivityType, email, UserPreferences.getUserId());
                if (this.isNetworkAvailable()) {
                    showProgress();
                    responseBodyCall.enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    try {
                                        String responseData = new Gson().toJson(response.body());
                                        JSONObject obj = new JSONObject(responseData);
                                        String status = obj.getString("status");
                                        if (status.equalsIgnoreCase("success")) {
                                            new AlertDialog.Builder(AdminGetReportsActivity.this)
                                                    .setCancelable(false)
                                                    .setTitle("Report")
                                                    .setMessage("Report send successfully.")
                                                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                                        // Only the dates, email and activity type are
                                                        // cleared, so the chosen shaka stays for the next
                                                        // report.
                                                        binding.fromDateInput.setText("");
                                                        binding.toDateInput.setText("");
                                                        binding.emailInput.setText("");
                                                        binding.activityTypeInput.setText("");
                                                        dialog.dismiss();
                                                    })
                                                    .create().show();
                                        } else {
                                            String responseMessage = status + " - " + obj.getString("errormsg");
                                            showToast(responseMessage);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    showToastRes(R.string.some_thing_went);
                                }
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity. super is still called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
