/*
 * Activity that shows an event registration form, fills its linked dropdowns from a server, checks
 * the answers and registers the user. onCreate requests the Vidhanasabha Kshetra list and wires
 * every listener. Picking a kshetra loads its booths, and picking a booth fetches the nagara, bhag
 * and vasati rows shown under it. The seva options open extra inputs, and the uttara and dakshina
 * options load basti lists for the current booth. Submitting validates the form, asks a second
 * service about the mobile number, and only on a "true" answer calls registerUser. A success, or
 * an "already registered" reply followed by loadQrCode, opens QRCode and saves the returned values
 * in the "register" preferences. The listeners and the submit path share the form fields and lists
 * declared at the top, so the text captured there is what is finally sent.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.Util.BaseActivity;
import com.branenia.attendanceapp.databinding.ActivityRegistrationBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *Show form to user for registration of the event
 */
public class Registration extends BaseActivity {
    /**
     * Generated binding for activity_registration. Every view in this class is reached through it,
     * and it is only set in onCreate, so no handler may run before that.
     */
    ActivityRegistrationBinding binding;
    /**
     * Form values shared between the listeners and the submit path. submitRegistration fills most
     * of them, but booth, boothNumber and pollingStationName are also rewritten by onBoothSelected
     * and by the uttara and dakshina loaders. registerUser reads them only when the number check
     * replies.
     */
    private String userName,dateOfBirth,mobileNumber,vidhanasabha,booth,category,otherKaryakarta,basti,boothNumber,pollingStationName;
    /**
     * Built from RetrofitClient.getServerRetrofit and used for the kshetra, booth, nagara and
     * basti lists, for registration and for the QR lookup.
     */
    private ApiInterface apiService;
    /**
     * Built from RetrofitClient.getSecondaryRetrofit and used only by checkGuardPhoneNumber.
     */
    private ApiInterface phoneApiService;
    /**
     * Booth entries of the current kshetra, each in the form "number : station". It starts empty,
     * so a submit before any kshetra is picked fails the booth-from-list check.
     */
    ArrayList<String> boothList = new ArrayList<>();
    private ArrayAdapter<String> boothAdapter;
    /**
     * Stays null until loadUttaraBastiList runs with a non-empty booth. The submit path reads it
     * only while the uttara option is checked.
     */
    ArrayList<String> uttaraBastiList;
    private ArrayAdapter<String> uttaraAdapter;
    /**
     * Stays null until loadDakshinaBastiList runs with a non-empty booth. The submit path reads it
     * only while the dakshina option is checked.
     */
    ArrayList<String> dakshinaBastiList;
    private ArrayAdapter<String> dakshinaAdapter;
    /**
     * Set in onCreate. showDatePicker builds its own local Calendar instead of using this one.
     */
    private Calendar calendar;
    /**
     * Only written in this class, and only to false, right before or after the activity finishes
     * on a success or on the redirect to DownloadPage.
     */
    public  boolean registrationPending=false;
    /**
     * The check listener sets it false on check and true on uncheck. On a tap, CompoundButton
     * changes the check state before the click listener runs, and onApartmentClick then sets it
     * true, so after a user tap it reads true. The apartment-name check at submit needs it true.
     */
    public boolean apartmentSelected = false;
    /**
     * Follows the same pattern as apartmentSelected: it is false right after a check, and set true
     * by loadUttaraBastiList at the end of the tap. The uttara basti checks at submit need it
     * true.
     */
    public boolean uttaraToggled = false;
    /**
     * Mirrors uttaraToggled for the dakshina option, driven by loadDakshinaBastiList and
     * onDakshinaCheckChanged.
     */
    public boolean dakshinaToggled = false;
    /**
     * Filled by the request in onCreate. The kshetra adapter wraps this same list object, and
     * submit requires the typed kshetra to be one of its entries.
     */
    ArrayList<String> vidhanasabhaList = new ArrayList<>();
    /**
     * Set true by the first kshetra pick and never reset here. onBoothSelected does nothing beyond
     * storing the text unless it is true.
     */
    private boolean vidhanasabhaSelected = false;
    /**
     * Set true on every booth pick and never reset.
     */
    private boolean boothSelected = false;

    //region override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so that BaseActivity and the support action bar are ready
        // for the steps below.
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding, so views are reached by generated field
        // names instead of findViewById.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_registration);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The title goes through Html.fromHtml so the small tag renders as smaller text.
            getSupportActionBar().setTitle(Html.fromHtml("<small>Upavasathi Pramukhara Samavesha</small>"));
        }
        apiService = RetrofitClient.getServerRetrofit().create(ApiInterface.class);
        phoneApiService = RetrofitClient.getSecondaryRetrofit().create(ApiInterface.class);

        calendar = Calendar.getInstance();
        binding.dateOfBirthInput.setOnClickListener(this::showDatePicker);
        // The call object is built even when offline; it is only enqueued when isNetworkAvailable
        // reports a connection.
        Call vidhanasabhalist = apiService.getVidhanasabhalist();
        if (isNetworkAvailable())
        {
            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can touch views and dialogs directly.
            vidhanasabhalist.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if(response.isSuccessful())
                    {
                        if (response.body() != null) {
                            try {
                                Gson gson= new Gson();
                                // The body is turned back into JSON text with Gson and reparsed
                                // with org.json, so the reply is read by key instead of through a
                                // typed model.
                                String jsonResponseStr=gson.toJson(response.body());
                                JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                              // getJSONArray throws JSONException when the key is missing or not
                              // an array; the catch below then leaves vidhanasabhaList unchanged.
                              JSONArray  jsonArray=jsonResponse.getJSONArray("Vidhanasabha Kshetra");



                                if(jsonArray!=null)
                                {
                                    int length=jsonArray.length();
                                    for(int i=0;i<length;i++){
                                        // Each element's toString text is stored as-is, and submit
                                        // later compares the kshetra field against exactly this
                                        // text.
                                        vidhanasabhaList.add(jsonArray.get(i).toString());
                                    }
                                }



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else
                        {
                            showAlertRes(R.string.some_thing_went);
                        }

                    }
                    else
                    {
                        // Every status code, including 404 and 500, leads to the same generic
                        // message.
                        switch (response.code()) {
                            case 404:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            case 500:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            default:
                                showAlertRes(R.string.some_thing_went);
                                break;
                        }

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A transport failure, such as no route or a timeout, shows the throwable's
                    // own message.
                    showAlert(t.getMessage());
                }
            });
        }
        else
        {
            showAlertRes(R.string.no_internet_connection);
        }

        // Checking the seva box shows the seva section and sets category; unchecking resets every
        // seva input.
        binding.sevaCheckBox.setOnCheckedChangeListener(this::onSevaTypeChanged);



        //into the adapter:
        ArrayAdapter<String> vidhanasabhaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, vidhanasabhaList);
        // The adapter wraps vidhanasabhaList before the reply arrives, so entries the callback
        // adds land in the same list object the dropdown reads.
        binding.vidhanasabhaInput.setAdapter(vidhanasabhaAdapter);

        // A tap and a gained focus both open the full list, so the user can choose without typing.
        binding.vidhanasabhaInput.setOnClickListener(this::showVidhanasabhaDropDown);
        binding.vidhanasabhaInput.setOnFocusChangeListener(this::onVidhanasabhaFocus);
        // A chosen kshetra triggers the booth request for it.
        binding.vidhanasabhaInput.setOnItemClickListener(this::onVidhanasabhaSelected);

        // A chosen booth triggers the nagara, bhag and vasati request.
        binding.boothInput.setOnItemClickListener(this::onBoothSelected);

        // Any change to the booth text hides the three detail rows, because they describe the
        // booth picked earlier. Picking from the dropdown also changes the text, so the rows hide
        // first and onBoothSelected's reply shows them again.
        binding.boothInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Hiding all three rows keeps a stale nagara, bhag or vasati from staying next to
                // a new booth.
                binding.nagaraLayout.setVisibility(View.GONE);
                binding.bhagLayout.setVisibility(View.GONE);
                binding.vasatiLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // A tap and a focus change both open the booth list.
        binding.boothInput.setOnClickListener(this::showBoothDropDown);
        binding.boothInput.setOnFocusChangeListener(this::onBoothFocus);



        // Changing the kshetra empties the booth field, which also fires the booth watcher, and
        // hides the detail rows, since the old booth belongs to another kshetra.
        binding.vidhanasabhaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.boothInput.setText("");
                binding.nagaraLayout.setVisibility(View.GONE);
                binding.bhagLayout.setVisibility(View.GONE);
                binding.vasatiLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The uttara basti field opens its list on tap or on gaining focus.
        binding.uttaraBastiInput.setOnClickListener(this::showUttaraDropDown);
        binding.uttaraBastiInput.setOnFocusChangeListener(this::onUttaraFocus);
        // The dakshina basti field opens its list on tap or on gaining focus.
        binding.dakshinaBastiInput.setOnClickListener(this::showDakshinaDropDown);
        binding.dakshinaBastiInput.setOnFocusChangeListener(this::onDakshinaFocus);

        // The apartment option has a click listener and a check listener. On a tap the check
        // listener runs first and the click listener second; their flag handling depends on that
        // order.
        binding.apartmentOption.setOnClickListener(this::onApartmentClick);
        binding.apartmentOption.setOnCheckedChangeListener(this::onApartmentCheckChanged);
        // A tap on the uttara option loads the uttara basti list for the current booth, and the
        // check listener shows or hides its input.
        binding.uttaraOption.setOnClickListener(this::loadUttaraBastiList);
        binding.uttaraOption.setOnCheckedChangeListener(this::onUttaraCheckChanged);

        // A tap on the dakshina option does the same for the dakshina basti list.
        binding.dakshinaOption.setOnClickListener(this::loadDakshinaBastiList);
        binding.dakshinaOption.setOnCheckedChangeListener(this::onDakshinaCheckChanged);
        // Submit starts validation, and only a fully valid form reaches the number check and
        // registration.
        binding.submitButton.setOnClickListener(this::submitRegistration);



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action bar's up arrow closes this screen. The item is still passed to super, which
        // returns the result.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion



    private void showDatePicker(View v)
    {
        // A local Calendar hides the field of the same name, so the picker never changes the
        // activity's calendar.
        Calendar calendar = Calendar.getInstance();
        // The picker opens on this day.
        calendar.set(2002, Calendar.MARCH, 8); // 8 March 2002, also the latest selectable date
        // Reads back the fixed day set above. Calendar.MONTH is zero-based, as DatePickerDialog
        // expects.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                Registration.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        try {
                            // DatePicker months are zero-based, so one is added. Day 7 with month
                            // index 0 prints as "7/1/" followed by the year, with no zero padding,
                            // and that text is sent as dateOfBirth.
                            String date = String.valueOf(selectedDay) + "/" + String.valueOf(selectedMonth + 1) + "/" + String.valueOf(selectedYear);
                            binding.dateOfBirthInput.setText(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                year, month, day);
        // The same calendar supplies both the opening day and the maximum, so no later day can be
        // chosen.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }
    /**
     * Listener for the seva checkbox: it shows or resets the seva section and keeps category in
     * step with it.
     */
    private void onSevaTypeChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            binding.sevaLayout.setVisibility(View.VISIBLE);
            // category takes the checkbox text here, but submitRegistration overwrites it when one
            // of the three category radio buttons is checked.
            category=binding.sevaCheckBox.getText().toString();
        }
        else
        {
            // clearCheck also fires the unchecked branches of the apartment, uttara and dakshina
            // listeners, which reset their flags to true. otherKaryakarta and basti become empty,
            // and the non-seva submit path sends them that way.
            binding.sevaLayout.setVisibility(View.GONE);
            binding.sevaTypeGroup.clearCheck();
            binding.apartmentNameInput.setText("");
            binding.uttaraBastiInput.setText("");
            binding.dakshinaBastiInput.setText("");
            binding.apartmentNameLayout.setVisibility(View.GONE);
            binding.uttaraBastiInput.setVisibility(View.GONE);
            binding.dakshinaBastiInput.setVisibility(View.GONE);
            otherKaryakarta = "";
            basti = "";
        }
    }

    private void showVidhanasabhaDropDown(View v)
    {
        // Opens the full kshetra list without the user typing.
        binding.vidhanasabhaInput.showDropDown();
    }

    private void onVidhanasabhaFocus(View view, boolean hasFocus)
    {
        if (hasFocus) {
            binding.vidhanasabhaInput.showDropDown(); // Show the dropdown when the field is focused
        }
    }

    /**
     * Runs when a kshetra is picked from its dropdown: it records the choice and starts loading
     * that kshetra's booths.
     */
    private void onVidhanasabhaSelected(AdapterView parent, View view, int position, long id)
    {
            vidhanasabhaSelected = true;
            // AutoCompleteTextView has already replaced the text with the picked item, so this
            // reads the exact list entry.
            vidhanasabha = binding.vidhanasabhaInput.getText().toString();
            if(!vidhanasabha.isEmpty())
            {
                //Api Call
                Call call = apiService.getboothlist(vidhanasabha);
                // This is a new list on every pick, and each reply fills only the list of its own
                // pick, so booths of an earlier kshetra never mix in.
                // submitRegistration checks the booth text against this list.
                boothList = new ArrayList<>();
                final ArrayList<String> booths = boothList;
                if (isNetworkAvailable())
                {
                    call.enqueue(new Callback() {

                        @Override
                        public void onResponse(Call call, Response response) {
                            if(response.isSuccessful())
                            {
                                if (response.body() != null) {
                                    try {
                                        Gson gson= new Gson();
                                        String jsonResponseStr=gson.toJson(response.body());
                                        JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                                        // Each element must be an object with string fields
                                        // boothNo and pollingStationName; a missing key throws and
                                        // ends the loop, keeping the entries added so far.
                                        JSONArray  jsonArray=jsonResponse.getJSONArray("Booth Details");
                                        // These locals hide the fields of the same name, so
                                        // loading booths never changes the activity's boothNumber
                                        // or pollingStationName.
                                        String boothNumber= "";
                                        String pollingStationName = "";
                                        if(jsonArray!=null)
                                        {
                                            int length=jsonArray.length();
                                            for(int i=0;i<length;i++)
                                            {
                                                JSONObject j= jsonArray.getJSONObject(i);
                                                boothNumber = j.getString("boothNo");
                                                pollingStationName = j.getString("pollingStationName");
                                                // The entry joins number and station with " : ". For
                                                // example, boothNo "12" and station "School" give
                                                // "12 : School", which onBoothSelected later splits
                                                // back into "12" and "School".
                                                booths.add(boothNumber + " : " + pollingStationName);
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else
                                {
                                    // Unlike the other handlers, an empty body here shows a toast
                                    // instead of an alert.
                                    showToastRes(R.string.some_thing_went);
                                }

                            }
                            else
                            {
                                switch (response.code()) {
                                    case 404:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                    case 500:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                    default:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            showAlert(t.getMessage());
                        }
                    });
                }
                else
                {
                    showAlertRes(R.string.no_internet_connection);
                }

                //into the adapter:
                boothAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, boothList);
                // The adapter is set at once on the new, still empty list; the reply fills that
                // same list object.
                binding.boothInput.setAdapter(boothAdapter);
            }
    }

    /**
     * Runs when a booth is picked: it splits the entry and asks the server for the nagara, bhag
     * and vasati of that booth.
     */
    private void onBoothSelected(AdapterView parent, View view, int position, long id)
    {
        boothSelected = true;
        booth = binding.boothInput.getText().toString();
        // boothSelected was just set, so this only checks that a kshetra was picked from its list
        // first.
        if(vidhanasabhaSelected && boothSelected)
        {
            try{
                // Splits "12 : School" on the colon into "12 " and " School", then trims both.
                // Text without a colon throws at parts[1] and is caught; boothNumber then holds
                // the whole text and pollingStationName keeps its earlier value.
                String[] parts = booth.split(":");
                boothNumber = parts[0];
                pollingStationName = parts[1];

                boothNumber = boothNumber.trim();
                pollingStationName = pollingStationName.trim();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            //Api call
            Call call = apiService.getBhagnagaravasati(vidhanasabha,pollingStationName,boothNumber);
            if (isNetworkAvailable()) {
                // A modal, non-cancelable spinner blocks the form until the reply. The response
                // and failure callbacks dismiss it in each branch.
                ProgressDialog dialog = new ProgressDialog(this);


                dialog.setIndeterminate(true);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false); // prevent closing on touch outside
                dialog.show();

                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            if (dialog.isShowing())
                            {
                                dialog.dismiss();
                            }
                            if (response.body() != null)
                            {
                                try {
                                    Gson gson = new Gson();
                                    String jsonResponseStr = gson.toJson(response.body());
                                    JSONObject jsonResponse = new JSONObject(jsonResponseStr);

                                    // All four keys must be present; a missing one throws, the
                                    // catch runs, and the rows stay hidden from the text watcher.
                                    String nagara = jsonResponse.getString("nagara");
                                    String bhag = jsonResponse.getString("bhag");

                                    String vasatiName = jsonResponse.getString("vasatiName");
                                    String vasatiNumber = jsonResponse.getString("vasatiNo");

                                    // Shown as number then name, for example "7 - Market" from
                                    // vasatiNo 7 and vasatiName Market.
                                    String vasati = vasatiNumber + " - " + vasatiName;

                                    // The rows become visible only after all four values were
                                    // read.
                                    binding.nagaraLayout.setVisibility(View.VISIBLE);
                                    binding.bhagLayout.setVisibility(View.VISIBLE);
                                    binding.vasatiLayout.setVisibility(View.VISIBLE);

                                    binding.nagaraText.setText(nagara);
                                    binding.bhagText.setText(bhag);
                                    binding.vasatiText.setText(vasati);



                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            else
                                {
                                showAlertRes(R.string.some_thing_went);
                            }

                        } else
                        {
                            if (dialog.isShowing())
                            {
                                dialog.dismiss();
                            }
                            switch (response.code())
                            {
                                case 404:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                                case 500:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                                default:
                                    showAlertRes(R.string.some_thing_went);
                                    break;
                            }

                        }
                    }
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        showAlert(t.getMessage());
                    }
                });
            }
            else
            {
                showAlertRes(R.string.no_internet_connection);
            }
        }
    }

    private void showBoothDropDown(View v)
    {
        // Opens the full booth list on tap.
        binding.boothInput.showDropDown();
    }

    private void onBoothFocus(View view, boolean hasFocus)
    {
        // hasFocus is not checked, so the list opens on losing focus as well as on gaining it.
        binding.boothInput.showDropDown();
    }

    private void showUttaraDropDown(View v)
    {
        // Opens the uttara basti list on tap.
        binding.uttaraBastiInput.showDropDown();
    }
    private void onUttaraFocus(View view, boolean hasFocus)
    {
        if (hasFocus) {
            binding.uttaraBastiInput.showDropDown(); // Show the dropdown when the field is focused
        }
    }

    private void showDakshinaDropDown(View v)
    {
        // Opens the dakshina basti list on tap.
        binding.dakshinaBastiInput.showDropDown();
    }

    private void onDakshinaFocus(View view, boolean hasFocus)
    {
        if (hasFocus) {
            binding.dakshinaBastiInput.showDropDown(); // Show the dropdown when the field is focused
        }
    }

    /**
     * Click listener of the apartment option. It runs after the check listener on a tap, so it
     * sees the flag that listener just set.
     */
    private void onApartmentClick(View v)
    {
        // Tapping an option that is already checked changes no state, so the flag is still true
        // from the earlier tap; the code re-asserts the check and returns.
        if(v.getId() == binding.apartmentOption.getId() && apartmentSelected) {
            binding.apartmentOption.setChecked(true); // Should already be checked, but ensures UI consistency
            return;

        }
        // A first tap arrives here with the flag just set false by the check listener, and sets it
        // to true.
        apartmentSelected = true;
    }

    /**
     * Shows the apartment name input while the option is checked. When the option is unchecked,
     * which also happens through clearCheck in onSevaTypeChanged, it hides and empties the input.
     */
    private void onApartmentCheckChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            binding.apartmentNameLayout.setVisibility(View.VISIBLE);
            apartmentSelected = false;

        }
        else {
            apartmentSelected = true;
            binding.apartmentNameLayout.setVisibility(View.GONE);
            // The button is already unchecked at this point, and CompoundButton only calls
            // listeners on a real change, so this does not recurse.
            binding.apartmentOption.setChecked(false);
            // Clearing the name keeps an old apartment name from being sent after another seva
            // type is chosen.
            binding.apartmentNameInput.setText("");
        }

    }

    /**
     * Tap handler of the uttara option. It loads the uttara basti list for the booth now in the
     * field, then updates uttaraToggled.
     */
    private void loadUttaraBastiList(View v)
    {
        // Reads the booth again from the field, trimmed, and overwrites the shared booth field
        // that submit also uses.
        booth = binding.boothInput.getText().toString().trim();
        try{
            // Same split as in onBoothSelected. Empty text splits into one empty part, so
            // boothNumber becomes "" and pollingStationName keeps its previous value.
            String[] parts = booth.split(":");
            boothNumber = parts[0];
            pollingStationName = parts[1];
            boothNumber = boothNumber.trim();
            pollingStationName = pollingStationName.trim();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // With no booth there is nothing to look up, so the user is told to pick kshetra and booth
        // first.
        if(booth.isEmpty())
        {
            showAlert("Please select Vidhanasabha Kshetra and Booth number to get the list of Seva Basati");

        }
        else
        {
            // pollingStationName is still null only when no booth was split successfully before;
            // then no request is made and the list stays as it was.
            if(pollingStationName != null && boothNumber != null)
            {
                // The request is keyed by station name and booth number, not by kshetra.
                Call call = apiService.getUttarabastilist(pollingStationName, boothNumber);
                // A fresh list per tap replaces the old one. Submit blocks the uttara choice while
                // this list is empty, which includes the time before the reply arrives.
                uttaraBastiList = new ArrayList<>();
                if (isNetworkAvailable()) {
                    call.enqueue(new Callback() {

                        @Override
                        public void onResponse(Call call, Response response) {
                            if(response.isSuccessful())
                            {
                                if (response.body() != null) {
                                    try {
                                        Gson gson= new Gson();
                                        String jsonResponseStr=gson.toJson(response.body());
                                        JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                                        // The reply must carry the array under "UttaraBasathis
                                        // Details"; its elements are stored by their text, which
                                        // submit compares against the basti field.
                                        JSONArray  jsonArray=jsonResponse.getJSONArray("UttaraBasathis Details");

                                        if(jsonArray!=null)
                                        {
                                            int length=jsonArray.length();
                                            for(int i=0;i<length;i++){
                                                uttaraBastiList.add(jsonArray.get(i).toString());
                                            }
                                        }



                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else
                                {
                                    showAlertRes(R.string.some_thing_went);
                                }

                            }
                            else
                            {
                                switch (response.code()) {
                                    case 404:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                    case 500:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                    default:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            showAlert(t.getMessage());
                        }
                    });
                }
                else
                {
                    showAlertRes(R.string.no_internet_connection);
                }

                //into the adapter:
                uttaraAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, uttaraBastiList);
                // The adapter is attached to the new, still empty list; the reply fills the same
                // object.
                binding.uttaraBastiInput.setAdapter(uttaraAdapter);
            }

        }
        // Same tap logic as onApartmentClick. On a tap the check listener has already set the flag
        // false, so a first tap falls through and sets it true, while a tap on an already checked
        // option re-checks it and returns.
        if(v.getId() == binding.uttaraOption.getId() && uttaraToggled ) {
            binding.uttaraOption.setChecked(true); // Should already be checked, but ensures UI consistency
            return;

        }
        uttaraToggled = true;

    }

    /**
     * Shows the uttara basti input while checked. On uncheck it hides and clears the input, so no
     * old basti is sent for another seva type.
     */
    private void onUttaraCheckChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            binding.uttaraBastiInput.setVisibility(View.VISIBLE);
            uttaraToggled = false;

        }
        else
        {
            uttaraToggled = true;
            binding.uttaraBastiInput.setVisibility(View.GONE);
            binding.uttaraOption.setChecked(false);
            binding.uttaraBastiInput.setText("");
        }

    }

    /**
     * Mirrors loadUttaraBastiList for the dakshina option, reading the array under
     * "DakshinaBasathis Details" into dakshinaBastiList.
     */
    private void loadDakshinaBastiList(View v)
    {
        // Also overwrites the shared booth field with the trimmed field text.
        booth = binding.boothInput.getText().toString().trim();
        try{
            String[] parts = booth.split(":");
            boothNumber = parts[0];
            pollingStationName = parts[1];
            boothNumber = boothNumber.trim();
            pollingStationName = pollingStationName.trim();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // With no booth there is nothing to look up, so the user is told to pick kshetra and booth
        // first.
        if(booth.isEmpty())
        {
            showAlert("Please select Vidhanasabha Kshetra and Booth number to get the list of Seva Basati");

        }
        else
        {
            // Skips the request when no booth has been split successfully yet.
            if(pollingStationName != null && boothNumber != null)
            {
                Call call = apiService.getDakshinabastilist(pollingStationName, boothNumber);
                // A fresh list per tap. Submit blocks the dakshina choice while this list is
                // empty.
                dakshinaBastiList = new ArrayList<>();
                if (isNetworkAvailable()) {
                    call.enqueue(new Callback() {

                        @Override
                        public void onResponse(Call call, Response response) {
                            if(response.isSuccessful())
                            {
                                if (response.body() != null) {
                                    try {
                                        Gson gson= new Gson();
                                        String jsonResponseStr=gson.toJson(response.body());
                                        JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                                        JSONArray  jsonArray=jsonResponse.getJSONArray("DakshinaBasathis Details");

                                        if(jsonArray!=null)
                                        {
                                            int length=jsonArray.length();
                                            for(int i=0;i<length;i++){
                                                dakshinaBastiList.add(jsonArray.get(i).toString());
                                            }
                                        }



                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else
                                {
                                    showAlertRes(R.string.some_thing_went);
                                }

                            }
                            else
                            {
                                switch (response.code()) {
                                    case 404:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                    case 500:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                    default:
                                        showAlertRes(R.string.some_thing_went);
                                        break;
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            showAlert(t.getMessage());
                        }
                    });
                }
                else
                {
                    showAlertRes(R.string.no_internet_connection);
                }

                //into the adapter:
                dakshinaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dakshinaBastiList);
                // The adapter is attached to the new list; the reply fills it.
                binding.dakshinaBastiInput.setAdapter(dakshinaAdapter);
            }

        }
        // Same tap logic as for the uttara option, applied to dakshinaToggled.
        if(v.getId() == binding.dakshinaOption.getId() && dakshinaToggled) {
            binding.dakshinaOption.setChecked(true); // Should already be checked, but ensures UI consistency
            return;

        }
        dakshinaToggled = true;
    }

    /**
     * Shows the dakshina basti input while checked. On uncheck it hides and clears the input.
     */
    private void onDakshinaCheckChanged(CompoundButton buttonView, boolean isChecked)
    {
        if(isChecked)
        {
            binding.dakshinaBastiInput.setVisibility(View.VISIBLE);
            dakshinaToggled = false;

        }
        else {
            dakshinaToggled = true;
            binding.dakshinaBastiInput.setVisibility(View.GONE);
            binding.dakshinaOption.setChecked(false);
            binding.dakshinaBastiInput.setText("");
        }

    }

    //region Final Registration
    private void submitRegistration(View v)
    {
        // Captures every form value into the shared fields first, because checkGuardPhoneNumber's
        // callback later passes these fields to registerUser.
        userName=binding.nameInput.getText().toString();
        dateOfBirth=binding.dateOfBirthInput.getText().toString().trim();
        mobileNumber=binding.mobileInput.getText().toString().trim();
        // The prefixed form goes only to the number check; registration and the QR lookup use
        // mobileNumber without the prefix.
        String mobileWithCode = "+91" + mobileNumber;
        vidhanasabha=binding.vidhanasabhaInput.getText().toString();
        booth=binding.boothInput.getText().toString();
        // Any runtime exception in validation is only printed. The user then sees no alert and no
        // request is sent.
        try {
            // basti is taken from whichever of uttara or dakshina is checked; otherwise it keeps
            // its earlier value until the seva branch below sets it.
            if(binding.uttaraOption.isChecked())
            {
                basti =  binding.uttaraBastiInput.getText().toString();
            }
            else if(binding.dakshinaOption.isChecked())
            {
                basti = binding.dakshinaBastiInput.getText().toString();
            }

            // getCheckedRadioButtonId returns -1 when no button in the group is checked.
            int selectedId=binding.categoryGroup.getCheckedRadioButtonId();
            int selectedIdSevaType=binding.sevaTypeGroup.getCheckedRadioButtonId();



            // category keeps any earlier value when none of these three is checked. The selectedId
            // check only needs some button of categoryGroup.
            if(binding.upavasatiPramukhOption.isChecked())
            {
                category =  binding.upavasatiPramukhOption.getText().toString();
            }
            else if(binding.tarunaSwayamsevakOption.isChecked()) {
                category = binding.tarunaSwayamsevakOption.getText().toString();
            }
            else if(binding.mahilaOption.isChecked()) {
                category = binding.mahilaOption.getText().toString();
            }


            // The checks run in a fixed order and stop at the first failure, showing one alert. An
            // empty name together with a bad number, for example, shows only the name alert.
            if(binding.nameInput.getText().toString().isEmpty()){
                showAlert("Please enter the Name");

            }

            else if(dateOfBirth.isEmpty()){
                showAlert("Please enter the Date of birth");

            }

            else if(!isValidPhone(mobileNumber)){
                showAlert(getString(R.string.invalid_mobile_number));

            }

            else if(vidhanasabha.isEmpty()){
                showAlert("Please select Vidhanasabhavalue");

            }

            else if(!vidhanasabhaList.contains(vidhanasabha)){
                showAlert("Please select Vidhanasabha value  from the list");

            }

            else if(binding.boothInput.getText().toString().isEmpty()){
                showAlert("Please enter the booth");

            }

            else if(!boothList.contains(booth)){
                showAlert("Please select booth value  from the list");

            }

            else if(selectedId==-1){
                showAlertRes(R.string.categorycheckbox);

            }



            else if(binding.sevaCheckBox.isChecked()){
                if(selectedIdSevaType<0){
                    showAlertRes(R.string.categorycheckbox);
                }
                else if(apartmentSelected && binding.apartmentNameInput.getText().toString().isEmpty() && binding.apartmentOption.isChecked())
                {
                    showAlert("Please enter Apartment Name");
                }
                else if(binding.uttaraOption.isChecked() && uttaraBastiList.size()==0){
                    showAlert("Please select other options, uttara is not available for selected option");
                }
                else if(binding.dakshinaOption.isChecked() && dakshinaBastiList.size()==0){
                    showAlert("Please select other options, dakshina is not available for selected option");
                }
                else if(uttaraToggled && !uttaraBastiList.contains(basti) && binding.uttaraOption.isChecked())
                {
                    showAlert("Please select Uttara basti value  from the list");
                }
                else if(dakshinaToggled && !dakshinaBastiList.contains(basti) && binding.dakshinaOption.isChecked())
                {
                    showAlert("Please select Dakshina basti value  from the list");
                }
                else if(uttaraToggled && binding.uttaraBastiInput.getText().toString().isEmpty() && binding.uttaraOption.isChecked()){
                    showAlert("Please select Uttara basti value  from the list");
                }
                else if(dakshinaToggled && binding.dakshinaBastiInput.getText().toString().isEmpty() && binding.dakshinaOption.isChecked()){
                    showAlert("Please select Dakshina basti value  from the list");
                }
                else {

                    // otherKaryakarta takes the text of the first checked seva type in this order.
                    // Apartment, uttara and dakshina also set basti, to the apartment name or to
                    // the chosen basti.
                    if(binding.shakhaKaryakartaOption.isChecked())
                    {
                        otherKaryakarta =  binding.shakhaKaryakartaOption.getText().toString();
                    }
                    else if(binding.milanKaryakartaOption.isChecked()) {
                        otherKaryakarta = binding.milanKaryakartaOption.getText().toString();
                    }
                    else if(binding.itMilanKaryakartaOption.isChecked()) {
                        otherKaryakarta = binding.itMilanKaryakartaOption.getText().toString();
                    }
                    else if(binding.pravasiKaryakartaOption.isChecked()) {
                        otherKaryakarta = binding.pravasiKaryakartaOption.getText().toString();
                    }
                    else if(binding.swayamsevakOption.isChecked()) {
                        otherKaryakarta = binding.swayamsevakOption.getText().toString();
                    }
                    else if(binding.apartmentOption.isChecked()) {
                        otherKaryakarta = binding.apartmentOption.getText().toString();
                        basti = binding.apartmentNameInput.getText().toString();
                    }
                    else if(binding.uttaraOption.isChecked()) {
                        otherKaryakarta = binding.uttaraOption.getText().toString();
                        basti = binding.uttaraBastiInput.getText().toString();
                    }
                    else if(binding.dakshinaOption.isChecked()) {
                        otherKaryakarta = binding.dakshinaOption.getText().toString();
                        basti = binding.dakshinaBastiInput.getText().toString();
                    }
                    // Registration itself waits for the number check's reply.
                    checkGuardPhoneNumber(mobileWithCode);
                }


            }
            else {
                // Without the seva box, otherKaryakarta and basti are not read from the form. They
                // keep what onSevaTypeChanged left: empty after an uncheck, null if the box was
                // never checked.
                checkGuardPhoneNumber(mobileWithCode);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * Sends the registration and, on success, opens QRCode with the returned name, number and
     * image value and stores them in the "register" preferences.
     */
    public void registerUser(String userName,String dateOfBirth,String mobileNumber,String vidhanasabhaValue,String booth,String category,String otherKaryakarta,String basti)
    {
        // Arguments go to the server in this order; mobileNumber here is the number without the
        // prefix.
        Call call = apiService.register(userName,dateOfBirth,mobileNumber,vidhanasabhaValue,booth,category,otherKaryakarta,basti);
        if (isNetworkAvailable()) {
            // A modal, non-cancelable spinner covers the request and is dismissed in each callback
            // branch.
            ProgressDialog loadingDialog = new ProgressDialog(this);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false); // prevent closing on touch outside
            loadingDialog.show();
            call.enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    if(response.isSuccessful())
                    {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if(response.body() != null)
                            {
                            try {
                                Gson gson= new Gson();
                                String jsonResponseStr=gson.toJson(response.body());
                                JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                                // The reply's "status" is compared case-insensitively with
                                // "success"; a missing key throws and is only printed.
                                String status=jsonResponse.getString("status");
                                if(status.equalsIgnoreCase("success"))
                                {
                                    // Success replies use the keys Successmsg, name, mobileno and
                                    // url. loadQrCode reads the lowercase successmsg instead.
                                    showToast(jsonResponse.getString("Successmsg"));
                                    String usernameQr=jsonResponse.getString("name");
                                    String mobilenoQr=jsonResponse.getString("mobileno");
                                    String qrimagevalueQr=jsonResponse.getString("url");


                                    // QRCode receives the values from the reply, not those typed
                                    // in the form.
                                    Intent intent = new Intent(Registration.this, QRCode.class);
                                    intent.putExtra("username",usernameQr);
                                    intent.putExtra("mobileno",mobilenoQr);
                                    intent.putExtra("qrimagevalue",qrimagevalueQr);
                                    startActivity(intent);
                                    // finish only schedules the close, so the preference writes
                                    // below still run.
                                    finish();
                                    registrationPending = false;
                                    // The "register" preferences store the registered flag and the
                                    // values QRCode was given; apply writes them in the
                                    // background.
                                    SharedPreferences sharedpreferences = getSharedPreferences("register", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putBoolean("register", true);
                                    editor.putString("mobileno", mobilenoQr);
                                    editor.putString("username", usernameQr);
                                    editor.putString("qrimagevalue", qrimagevalueQr);
                                    editor.apply();
                                }
                                else
                                {
                                    String Failuremsg=jsonResponse.getString("Failuremsg");
                                    // Only this exact message, ignoring case, leads to the
                                    // existing QR; any other failure text is just shown.
                                    if(Failuremsg.equalsIgnoreCase("User is already registered for the event."))
                                    {

                                        final AlertDialog.Builder Deletealertbox = new AlertDialog.Builder(Registration.this);
                                        Deletealertbox.setCancelable(false).setMessage(Failuremsg);
                                        // The dialog cannot be cancelled, and OK fetches the
                                        // stored QR for the number without the prefix.
                                        Deletealertbox.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                            loadQrCode(mobileNumber);
                                            dialog.dismiss();
                                        });
                                        Deletealertbox.create().show();




                                    }
                                    else
                                    {
                                        // Any other failure reason from the server is shown as-is.
                                        showAlert(jsonResponse.getString("Failuremsg"));
                                    }
                                }



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else
                        {
                            showAlertRes(R.string.some_thing_went);
                        }

                    }
                    else
                    {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        switch (response.code()) {
                            case 404:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            case 500:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            default:
                                showAlertRes(R.string.some_thing_went);
                                break;
                        }

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    showAlert(t.getMessage());
                }
            });
        }
        else
        {
            showAlertRes(R.string.no_internet_connection);
        }
    }

    /**
     * Asks the secondary service about the prefixed number. Its reply decides between registering
     * here and sending the user to DownloadPage.
     */
    private void checkGuardPhoneNumber(String guardPhoneNumber)
    {
        // This is the only use of phoneApiService.
        Call call = phoneApiService.getGuardonPhonenumber(guardPhoneNumber);
        if (isNetworkAvailable()) {
            ProgressDialog loadingDialog = new ProgressDialog(this);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false); // prevent closing on touch outside
            loadingDialog.show();
            call.enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    if(response.isSuccessful())
                    {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if(response.body() != null)
                        {
                            try {
                                Gson gson= new Gson();
                                String jsonResponseStr=gson.toJson(response.body());
                                JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                                // Android's JSONObject.getString turns a JSON boolean into its
                                // text, so a reply of true or "true" both match.
                                String success=jsonResponse.getString("success");
                                if(success.equalsIgnoreCase("true"))
                                {
                                    String data = jsonResponse.getString("data");
                                    // "data" equal to "true" allows registration here; any other
                                    // value leads to DownloadPage.
                                    if(data.equalsIgnoreCase("true"))
                                    {
                                        // The shared fields are read now, when the reply arrives,
                                        // so they hold whatever was captured at submit or
                                        // rewritten by a listener since.
                                        registerUser(userName,dateOfBirth,mobileNumber,vidhanasabha,booth,category,otherKaryakarta,basti);
                                    }
                                    else
                                    {
                                        // A number the service does not accept leaves this screen
                                        // for DownloadPage without registering.
                                        Intent appLinkIntent = new Intent(Registration.this, DownloadPage.class);
                                        startActivity(appLinkIntent);
                                        registrationPending =false;
                                        finish();
                                    }

                                }
                                else
                                {
                                    // With "success" not true, the reply's Failuremsg is shown.
                                    showAlert(jsonResponse.getString("Failuremsg"));
                                }



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else
                        {
                            showAlertRes(R.string.some_thing_went);
                        }

                    }
                    else
                    {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        switch (response.code()) {
                            case 404:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            case 500:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            default:
                                showAlertRes(R.string.some_thing_went);
                                break;
                        }

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    showAlert(t.getMessage());
                }
            });
        }
        else
        {
            showAlertRes(R.string.no_internet_connection);
        }
    }

    /**
     * Fetches the QR of an already registered number and then opens QRCode and stores the
     * preferences, as registerUser does on success.
     */
    public void loadQrCode(String mobilenoQr)
    {
        Call call = apiService.getQrCode(mobilenoQr);
        if (isNetworkAvailable()) {
            ProgressDialog loadingDialog = new ProgressDialog(this);
            loadingDialog.setIndeterminate(true);
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false); // prevent closing on touch outside
            loadingDialog.show();
            call.enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    if(response.isSuccessful())
                    {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if(response.body() != null)
                        {
                            try {
                                Gson gson= new Gson();
                                String jsonResponseStr=gson.toJson(response.body());
                                JSONObject  jsonResponse = new JSONObject(jsonResponseStr);
                                // This reply uses lowercase keys: successmsg, and failuremsg in
                                // the else branch.
                                String status=jsonResponse.getString("status");
                                if(status.equalsIgnoreCase("success"))
                                {

                                    showToast(jsonResponse.getString("successmsg"));
                                    String usernameQr=jsonResponse.getString("name");
                                    String mobilenoQr=jsonResponse.getString("mobileno");
                                    String qrimagevalueQr=jsonResponse.getString("url");
                                    Intent intent = new Intent(Registration.this, QRCode.class);
                                    intent.putExtra("username",usernameQr);
                                    intent.putExtra("mobileno",mobilenoQr);
                                    intent.putExtra("qrimagevalue",qrimagevalueQr);
                                    startActivity(intent);
                                    finish();
                                    registrationPending = false;
                                    // Writes the same keys as registerUser, so later screens find
                                    // the same values whichever path produced them.
                                    SharedPreferences sharedpreferences = getSharedPreferences("register", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedpreferences.edit();
                                    editor.putBoolean("register", true);
                                    editor.putString("mobileno", mobilenoQr);
                                    editor.putString("username", usernameQr);
                                    editor.putString("qrimagevalue", qrimagevalueQr);
                                    editor.apply();
                                }
                                else
                                {
                                    // The lowercase failuremsg is shown when status is not
                                    // "success".
                                    showAlert(jsonResponse.getString("failuremsg"));
                                }



                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else
                        {
                            showAlertRes(R.string.some_thing_went);
                        }

                    }
                    else
                    {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        switch (response.code()) {
                            case 404:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            case 500:
                                showAlertRes(R.string.some_thing_went);
                                break;
                            default:
                                showAlertRes(R.string.some_thing_went);
                                break;
                        }

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    showAlert(t.getMessage());
                }
            });
        }
        else
        {
            showAlertRes(R.string.no_internet_connection);
        }
    }
    //endregion
}
