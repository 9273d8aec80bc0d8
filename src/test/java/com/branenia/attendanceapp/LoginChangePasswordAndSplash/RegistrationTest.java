/*
 * Drives the registration screen under Robolectric through its bound views and checks what each
 * submit does: it may raise an alert, open the pass screen or open the download page, and the test
 * then reads what the server stored. startForm fills the name, date and number and waits for the
 * kshetra list. fillForm builds on it by picking a kshetra, waiting for that kshetra's booth list,
 * picking a booth and waiting for the vasati row to show. pick and waitForList poll through the
 * inherited waitFor because the lists fill in asynchronously. reportRow reads the stored row back
 * from the outbox folder, and assertPassOpened checks both the started intent and the "register"
 * preferences.
 */
package com.branenia.attendanceapp.LoginChangePasswordAndSplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.branenia.attendanceapp.RestClient.ApiInterface;
import com.branenia.attendanceapp.RestClient.RetrofitClient;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.databinding.ActivityRegistrationBinding;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegistrationTest extends StubsTestBase {
    /**
     * Booth label as it appears in the booth list and, unchanged, in the stored report row; pick
     * matches it with equals, so any difference in spacing or case fails the lookup.
     */
    private static final String BOOTH = "1 : Govt Higher Primary School Tilaknagar";

    /**
     * Gives the item's position in the field's current adapter by exact equality, or -1 when the
     * adapter is null or lacks the item; the null check sits in the loop condition, so a missing
     * adapter ends the loop at once.
     */
    private static int indexOf(AutoCompleteTextView field, String item) {
        ListAdapter a = field.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) if (item.equals(a.getItem(i))) return i;
        return -1;
    }

    /** Types the item and picks it from the dropdown: the pick sets the text, then tells the field's listener. */
    private static void pick(AutoCompleteTextView field, String item) {
        field.setText(item);
        // Waits until the typed item is in the list, since the list may still be loading; the
        // position is then looked up again for the click.
        waitFor(() -> indexOf(field, item) >= 0);
        // Calls the listener directly instead of through a dropdown view, passing null views and
        // id 0; a field without a listener only gets the text.
        if (field.getOnItemClickListener() != null)
            field.getOnItemClickListener().onItemClick(null, null, indexOf(field, item), 0);
        // Runs the main looper's pending work, so whatever the listener posted, such as further
        // list loads or visibility changes, has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForList(AutoCompleteTextView field) {
        // A list counts as ready only when an adapter exists and has at least one entry; an empty
        // adapter keeps the wait going.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
    }

    /** Name, date of birth from the picker and number, once the kshetra list is loaded. */
    private static Registration startForm(String name, String mobile) {
        Registration reg = start(Registration.class);
        ActivityRegistrationBinding b = reg.binding;
        type(b.nameInput, name);
        // Opening the picker and confirming it without changing it stores the date the picker
        // opened on; registersAndOpensThePass expects that to be 8/3/2002.
        b.dateOfBirthInput.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Lets the date-set callback run before the next field is typed.
        shadowOf(Looper.getMainLooper()).idle();
        type(b.mobileInput, mobile);
        // Returns only once the kshetra list has entries, so that fillForm's pick can find
        // Jayanagar.
        waitForList(b.vidhanasabhaInput);
        return reg;
    }

    /** The form of startForm with the kshetra and booth picked from their lists. */
    private static Registration fillForm(String name, String mobile) {
        Registration reg = startForm(name, mobile);
        ActivityRegistrationBinding b = reg.binding;
        pick(b.vidhanasabhaInput, "Jayanagar");
        // The booth list fills only after a kshetra is picked, so this wait has to sit between the
        // two picks.
        waitForList(b.boothInput);
        pick(b.boothInput, BOOTH);
        // The vasati row turning visible is taken as the sign that the booth pick has filled the
        // place fields checked in registersAndOpensThePass.
        waitFor(() -> b.vasatiLayout.getVisibility() == View.VISIBLE);
        return reg;
    }

    /** The server's stored registration of the number, as its registration report lists it. */
    private static String reportRow(String mobile) throws Exception {
        // The request runs synchronously and its response is ignored; the row is read below from
        // the file that the outbox folder then holds.
        RetrofitClient.getServerRetrofit().create(ApiInterface.class).getReport("office@example.com", "1003").execute();
        try (Stream<Path> files = Files.list(attendance.outbox())) {
            // get() throws when no registrations file is present, which fails the test instead of
            // returning null.
            Path report = files.filter(f -> f.toString().endsWith("-registrations.txt")).findFirst().get();
            // The number is matched with " | " on both sides, so it cannot match inside a longer
            // number; null means no stored registration, which the order test relies on.
            return Files.readAllLines(report).stream().filter(l -> l.contains(" | " + mobile + " | ")).findFirst().orElse(null);
        }
    }

    private static void assertPassOpened(Registration reg, String name, String mobile) {
        // The intent this screen started next, taken from the inherited helper.
        Intent pass = nextStarted(reg);
        assertEquals(QRCode.class.getName(), pass.getComponent().getClassName());
        assertEquals(name, pass.getStringExtra("username"));
        assertEquals(mobile, pass.getStringExtra("mobileno"));
        // Only the length of the QR value is checked, which must be more than 100 characters.
        assertTrue(pass.getStringExtra("qrimagevalue").length() > 100);
        assertTrue(reg.isFinishing());
        // The same name, number and QR value must also be saved in the private "register"
        // preferences, with the register flag set to true.
        SharedPreferences prefs = reg.getSharedPreferences("register", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("register", false));
        assertEquals(mobile, prefs.getString("mobileno", ""));
        assertEquals(name, prefs.getString("username", ""));
        assertEquals(pass.getStringExtra("qrimagevalue"), prefs.getString("qrimagevalue", ""));
    }

    private static String submitForAlert(Registration reg) {
        // Clears earlier dialogs, so that waitForAlert and getLatestDialog see only the alert
        // raised by this click.
        ShadowDialog.reset();
        reg.binding.submitButton.performClick();
        String message = waitForAlert();
        // Dismissing the alert leaves the form open for the next correction and submit.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void registersAndOpensThePass() throws Exception {
        Registration reg = fillForm("Asha Bhat", "9000000002");
        ActivityRegistrationBinding b = reg.binding;
        // The value left by confirming the picker in startForm.
        assertEquals("8/3/2002", b.dateOfBirthInput.getText().toString());
        assertEquals("Jayanagara", b.nagaraText.getText().toString());
        assertEquals("Bengaluru Dakshina", b.bhagText.getText().toString());
        assertEquals("12 - Tilaknagara", b.vasatiText.getText().toString());
        // The seva options stay hidden until the seva checkbox is checked.
        assertEquals(View.GONE, b.sevaLayout.getVisibility());
        b.upavasatiPramukhOption.performClick();
        b.submitButton.performClick();
        assertPassOpened(reg, "Asha Bhat", "9000000002");
        // The row's columns run name, number, date, kshetra, booth, category, seva type and basti;
        // the last two are empty for this category, which leaves "|  | " with two spaces at the
        // end.
        assertEquals("Asha Bhat | 9000000002 | 8/3/2002 | Jayanagar | " + BOOTH + " | Upavasati Pramukh |  | ",
                reportRow("9000000002"));
    }

    @Test
    public void sevaOptionsCheckTheApartmentNameAndTheBastiList() throws Exception {
        Registration reg = fillForm("Kiran Rao", "9000000003");
        ActivityRegistrationBinding b = reg.binding;
        b.sevaCheckBox.performClick();
        assertEquals(View.VISIBLE, b.sevaLayout.getVisibility());
        // Checking the seva box without choosing a seva type is refused first.
        assertEquals("Please select a category", submitForAlert(reg));

        b.apartmentOption.performClick();
        assertEquals(View.VISIBLE, b.apartmentNameLayout.getVisibility());
        assertEquals("Please enter Apartment Name", submitForAlert(reg));

        type(b.apartmentNameInput, "Green Heights");
        b.uttaraOption.performClick();
        // Switching to another seva type hides the apartment field and also empties the name typed
        // into it.
        assertEquals(View.GONE, b.apartmentNameLayout.getVisibility());
        assertEquals("", b.apartmentNameInput.getText().toString());
        assertEquals(View.VISIBLE, b.uttaraBastiInput.getVisibility());
        waitForList(b.uttaraBastiInput);
        // Text that is not in the basti list is refused; only an entry picked from the list
        // passes.
        type(b.uttaraBastiInput, "Nowhere");
        assertEquals("Please select Uttara basti value  from the list", submitForAlert(reg));

        pick(b.uttaraBastiInput, "Yediyur");
        b.submitButton.performClick();
        assertPassOpened(reg, "Kiran Rao", "9000000003");
        // The category is stored as Other Karyakarta, then the seva type with its Uttara label,
        // then the picked basti.
        assertEquals("Kiran Rao | 9000000003 | 8/3/2002 | Jayanagar | " + BOOTH
                + " | Other Karyakarta | Seva Basti Pramukh (Uttara) | Yediyur", reportRow("9000000003"));
    }

    @Test
    public void uncheckingOtherKaryakartaClearsTheSevaChoice() {
        Registration reg = fillForm("Kiran Rao", "9000000003");
        ActivityRegistrationBinding b = reg.binding;
        b.sevaCheckBox.performClick();
        b.dakshinaOption.performClick();
        assertEquals(View.VISIBLE, b.dakshinaBastiInput.getVisibility());
        waitForList(b.dakshinaBastiInput);
        // Choosing the mahila category hides the seva block and the basti field and clears the
        // seva radio group, where -1 means no selection.
        b.mahilaOption.performClick();
        assertEquals(View.GONE, b.sevaLayout.getVisibility());
        assertEquals(View.GONE, b.dakshinaBastiInput.getVisibility());
        assertEquals(-1, b.sevaTypeGroup.getCheckedRadioButtonId());
    }

    @Test
    public void submitChecksTheFormInOrderAndSendsNothingUntilItPasses() throws Exception {
        // The name is empty and the number has five digits, while the rest of the form is
        // complete, so each submit brings out the next check in turn.
        Registration reg = fillForm("", "12345");
        ActivityRegistrationBinding b = reg.binding;
        assertEquals("Please enter the Name", submitForAlert(reg));
        type(b.nameInput, "Asha Bhat");
        assertEquals("Invalid mobile number", submitForAlert(reg));
        type(b.mobileInput, "9000000002");
        // A typed booth that was never picked from the list is refused, even with a valid number.
        type(b.boothInput, "Booth 9");
        assertEquals("Please select booth value  from the list", submitForAlert(reg));
        pick(b.boothInput, BOOTH);
        assertEquals("Please select a category", submitForAlert(reg));
        // The category is still unset, yet the partial kshetra is the fault reported, so the
        // kshetra check runs before the category check.
        type(b.vidhanasabhaInput, "Jaya");
        assertEquals("Please select Vidhanasabha value  from the list", submitForAlert(reg));
        shadowOf(Looper.getMainLooper()).idle();
        // No screen has been started, and the server has no row for the number after all the
        // refused submits.
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertNull(reportRow("9000000002"));

        // A kshetra typed in full but never picked loads no booths, so a typed booth is refused.
        reg = startForm("Asha Bhat", "9000000002");
        type(reg.binding.vidhanasabhaInput, "Jayanagar");
        type(reg.binding.boothInput, BOOTH);
        assertEquals("Please select booth value  from the list", submitForAlert(reg));
    }

    @Test
    public void numberWithoutGuardonOpensTheDownloadPage() {
        // After a valid submit this number leads to the download page instead of the pass; the
        // splash tests show the same number doing so.
        Registration reg = fillForm("Ravi", "9111111111");
        reg.binding.tarunaSwayamsevakOption.performClick();
        reg.binding.submitButton.performClick();
        assertEquals(DownloadPage.class.getName(), nextStarted(reg).getComponent().getClassName());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void alreadyRegisteredNumberGetsTheMessageAndOkReloadsThePass() {
        // 9000000001 is already registered as Manjunath Gowda, so the pass opened after OK carries
        // the stored name and not the typed Manjunath.
        Registration reg = fillForm("Manjunath", "9000000001");
        reg.binding.upavasatiPramukhOption.performClick();
        reg.binding.submitButton.performClick();
        assertEquals("User is already registered for the event.", waitForAlert());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertPassOpened(reg, "Manjunath Gowda", "9000000001");
    }
}
