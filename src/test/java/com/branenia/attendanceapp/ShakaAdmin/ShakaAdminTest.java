/*
 * Drives the admin screens through their view ids, logged in as admin user 1002 named Suresh Hegde
 * with a shaka set. It covers the menu, the report form, adding and editing shakas, and adding,
 * editing and deleting users. Cascading place lists are walked with pick, which waits until the
 * wanted item is in the list, because each level's list is loaded after the level above it is
 * chosen. Results are checked through alerts, toasts, field errors and mails in the outbox folder,
 * and for users by logging in through loginOpens. Several tests change the server's data and then
 * read it back on a later screen.
 */
package com.branenia.attendanceapp.ShakaAdmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branenia.attendanceapp.LoginChangePasswordAndSplash.LoginActivity;
import com.branenia.attendanceapp.LoginChangePasswordAndSplash.MainActivity;
import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.Reporter.ReporterActivity;
import com.branenia.attendanceapp.Shikshak.ShakaActivityType;
import com.branenia.attendanceapp.StubsTestBase;
import com.branenia.attendanceapp.Util.UserPreferences;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admin's menu, reports, shakas and users. */
public class ShakaAdminTest extends StubsTestBase {
    /**
     * Place levels from top to bottom; each level's list fills once the level above it is picked,
     * so the levels are picked in this order.
     */
    private static final int[] LEVELS = {R.id.auto_complete_pranth, R.id.auto_complete_vibhaga, R.id.auto_complete_bhag, R.id.auto_complete_nagara,
            R.id.auto_complete_upanagara, R.id.auto_complete_vasathi, R.id.auto_complete_grama, R.id.auto_complete_upavasathi};
    /**
     * A place path that matches LEVELS one for one, used to add a shaka under Unkal Kere.
     */
    private static final String[] UNKAL = {"Karnataka Uttara", "Hubballi-Dharwad", "Hubballi", "Vidyanagara", "Keshwapur", "Gokul Road", "Unkal", "Unkal Kere"};

    @Before
    public void loggedInAsAdmin() {
        UserPreferences.setRole("admin");
        UserPreferences.setUserId("1002");
        UserPreferences.getPrefs().edit().putString("shaka", "Vivekananda Shaka").apply();
        UserPreferences.setUserName("Suresh Hegde");
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Null when the field shows no error, so assertNotNull means the screen's check marked that
     * field.
     */
    private static CharSequence error(Activity a, int id) { return ((TextView) a.findViewById(id)).getError(); }

    private static void click(Activity a, int id) { a.findViewById(id).performClick(); }

    private static void type(Activity a, int id, String text) { type((TextView) a.findViewById(id), text); }

    /** Picks an item of the field's list as the user does, once the list has it. */
    @SuppressWarnings("unchecked")
    private static void pick(Activity a, int id, String item) {
        AutoCompleteTextView field = a.findViewById(id);
        // getPosition gives -1 until the item is loaded, which keeps the wait going; the cast
        // assumes the adapter is a String ArrayAdapter.
        waitFor(() -> field.getAdapter() != null && ((ArrayAdapter<String>) field.getAdapter()).getPosition(item) >= 0);
        int position = ((ArrayAdapter<String>) field.getAdapter()).getPosition(item);
        field.setText(item);
        // The position is passed as both the position and the id, with null views; a field without
        // a listener only gets the text.
        if (field.getOnItemClickListener() != null) field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    private static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero as in DatePicker, so (2024, 0, 1) is 1 January and shows as
        // 01/01/2024.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date callback before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String alert() {
        String message = waitForAlert();
        // Dismissing the alert makes the next alert the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    private static String toast(Runnable action) {
        // Clearing old toasts means waitForToast returns only the toast raised by the action.
        ShadowToast.reset();
        action.run();
        return waitForToast();
    }

    /** The mails to this address (the outbox folder may be shared with other runs). */
    private static List<String> mailsTo(String email) throws Exception {
        try (Stream<Path> files = Files.list(attendance.outbox())) {
            return files.map(f -> {
                try { return Files.readString(f); } catch (Exception e) { return ""; }
            }).filter(t -> t.startsWith("To: " + email + "\n")).collect(Collectors.toList());
        }
    }

    /** Logs in as a user would and gives the screen that opens. */
    private static String loginOpens(String mobile, String password) {
        // Each call uses a fresh login screen; logging in stores the user's details, which the
        // add-user test reads back through getShaka.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return nextStarted(login).getComponent().getClassName();
    }

    private static Intent manage(String mode) {
        // The extra's name and value are both the mode, adduser or edituser; the menu test checks
        // only which name is present.
        return new Intent(RuntimeEnvironment.getApplication(), ManageShikshakActivity.class).putExtra(mode, mode);
    }

    @Test
    public void menuOpensEachScreenIgnoresBackAndLogsOut() {
        ShakaAdminActivity menu = start(ShakaAdminActivity.class);
        assertEquals("Suresh Hegde", text(menu, R.id.namelabel));
        int[] buttons = {R.id.btn_get_reports, R.id.btn_add_shaka, R.id.btn_edit_shaka, R.id.btn_add_user, R.id.btn_edit_user};
        Class<?>[] screens = {AdminGetReportsActivity.class, AddShaka.class, EditShaka.class, ManageShikshakActivity.class, ManageShikshakActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent opened = nextStarted(menu);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the fourth button, add user, carries adduser, and only the fifth, edit user,
            // carries edituser; both open the same screen.
            assertEquals(i == 3, opened.hasExtra("adduser"));
            assertEquals(i == 4, opened.hasExtra("edituser"));
        }
        // Back is ignored on the menu; logout opens home and resets the user id to unknown.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        click(menu, R.id.btn_logout);
        assertEquals(MainActivity.class.getName(), nextStarted(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());
        assertEquals("unknown", UserPreferences.getUserId());
    }

    @Test
    public void reportByNagarChecksFieldsInOrderAndMailsTheReportWithConvertedDates() throws Exception {
        AdminGetReportsActivity reports = start(AdminGetReportsActivity.class);
        // With no report type chosen, the send button only raises a toast.
        assertEquals("Please select report type.", toast(() -> click(reports, R.id.btn_send_report)));
        ((RadioButton) reports.findViewById(R.id.nagar_wise)).setChecked(true);
        assertEquals(View.VISIBLE, reports.findViewById(R.id.lin_nagar_wise).getVisibility());
        // The nagar-wise type shows the place levels and hides the shaka name field.
        assertEquals(View.GONE, reports.findViewById(R.id.autocomplete_shaka_name).getVisibility());

        click(reports, R.id.btn_send_report);
        // With everything empty, the top level, pranth, gets the error first.
        assertNotNull(error(reports, R.id.auto_complete_pranth));
        String[] place = {"Karnataka Dakshina", "Bengaluru", "Bengaluru Dakshina", "Jayanagara"};
        // Walks the first four LEVELS in order: pranth, vibhaga, bhag and nagara.
        for (int i = 0; i < place.length; i++) pick(reports, LEVELS[i], place[i]);
        // A new vibhaga empties bhag and nagar, and the bhag list is loaded for it.
        pick(reports, R.id.auto_complete_vibhaga, "Bengaluru");
        assertEquals("", text(reports, R.id.auto_complete_bhag));
        assertEquals("", text(reports, R.id.auto_complete_nagara));
        click(reports, R.id.btn_send_report);
        // Once bhag has been emptied, the error moves to bhag even though pranth and vibhaga are
        // still set.
        assertNotNull(error(reports, R.id.auto_complete_bhag));
        pick(reports, R.id.auto_complete_bhag, "Bengaluru Dakshina");
        pick(reports, R.id.auto_complete_nagara, "Jayanagara");

        click(reports, R.id.btn_send_report);
        // With the place complete, the activity type is checked next, then the from date, the to
        // date and the email, one per submit.
        assertNotNull(error(reports, R.id.auto_complete_activitytype));
        pick(reports, R.id.auto_complete_activitytype, "Shakha");
        click(reports, R.id.btn_send_report);
        assertNotNull(error(reports, R.id.et_from));
        pickDate(reports, R.id.et_from, 2024, 0, 1);
        assertEquals("01/01/2024", text(reports, R.id.et_from));
        click(reports, R.id.btn_send_report);
        assertNotNull(error(reports, R.id.et_to));
        pickDate(reports, R.id.et_to, 2024, 0, 31);
        type(reports, R.id.et_email, "nagar.admin@");
        click(reports, R.id.btn_send_report);
        assertNotNull(error(reports, R.id.et_email));
        // The partial address sends nothing.
        assertTrue(mailsTo("nagar.admin@").isEmpty());

        type(reports, R.id.et_email, "nagar.admin@example.com");
        click(reports, R.id.btn_send_report);
        assertEquals("Report send successfully.", waitForAlert());
        List<String> mails = mailsTo("nagar.admin@example.com");
        assertEquals(1, mails.size());
        // Dates picked as dd/MM/yyyy appear in the subject as yyyyMMdd, so 01/01/2024 becomes
        // 20240101; the mail's text doubles as the assertion message.
        assertTrue(mails.get(0), mails.get(0).contains("Subject: Attendance report for nagara Jayanagara (Shakha), 20240101 to 20240131"));
        // A row dated 20240115 falls inside the picked range and must appear in the mail.
        assertTrue(mails.get(0).contains("20240115 | Keshava Shaka | Shakha | 12"));
    }

    @Test
    public void reportByShakaLoadsTheShakasAndShowsTheServersRefusal() throws Exception {
        AdminGetReportsActivity reports = start(AdminGetReportsActivity.class);
        ((RadioButton) reports.findViewById(R.id.shaka_wise)).setChecked(true);
        // The shaka-wise type hides the place levels, so only the activity type, shaka, dates and
        // email are needed.
        assertEquals(View.GONE, reports.findViewById(R.id.lin_nagar_wise).getVisibility());
        pick(reports, R.id.auto_complete_activitytype, "Shakha");
        pick(reports, R.id.autocomplete_shaka_name, "Keshava Shaka");
        pickDate(reports, R.id.et_from, 2024, 0, 31);
        pickDate(reports, R.id.et_to, 2024, 0, 1);
        type(reports, R.id.et_email, "shaka.admin@example.com");
        // Reversed dates, 31 January to 1 January, end in a toast carrying the failure message
        // instead of the success alert.
        assertEquals("failure - From date is after to date", toast(() -> click(reports, R.id.btn_send_report)));

        // Picking again overwrites both dates, while the rest of the form is kept.
        pickDate(reports, R.id.et_from, 2024, 0, 1);
        pickDate(reports, R.id.et_to, 2024, 0, 31);
        click(reports, R.id.btn_send_report);
        assertEquals("Report send successfully.", waitForAlert());
        List<String> mails = mailsTo("shaka.admin@example.com");
        assertEquals(1, mails.size());
        assertTrue(mails.get(0), mails.get(0).contains("Attendance report for shaka Keshava Shaka (Shakha), 20240101 to 20240131"));
    }

    @Test
    public void addShakaLoadsEachLevelRefusesMissingFieldsAndAddsTheShaka() {
        AddShaka add = start(AddShaka.class);
        click(add, R.id.btn_addshaka);
        // Submitting with nothing set marks pranth first.
        assertNotNull(error(add, R.id.auto_complete_pranth));
        // Each pick waits for its level's list, which loads only once the level above it is set.
        for (int i = 0; i < LEVELS.length; i++) pick(add, LEVELS[i], UNKAL[i]);
        click(add, R.id.btn_addshaka);
        assertNotNull(error(add, R.id.et_shaka_name));

        type(add, R.id.et_shaka_name, "Basava Shaka");
        click(add, R.id.btn_addshaka);
        assertEquals("Shaka added successfully", alert());
        // After a success the form is emptied, shown here by the last level.
        assertEquals("", text(add, R.id.auto_complete_upavasathi));
        ManageShikshakActivity users = start(ManageShikshakActivity.class, manage("adduser"));
        // The new shaka must show up in the add-user shaka list; pick waits until it appears
        // there.
        pick(users, R.id.autocomplete_shaka_name, "Basava Shaka");
    }

    @Test
    public void editShakaSaysAnUnknownNameAndMovesAndRenamesAFoundOne() {
        EditShaka edit = start(EditShaka.class);
        type(edit, R.id.et_shaka_search, "Nowhere Shaka");
        // An unknown name gives only a failure toast.
        assertEquals("failure - Shaka not found", toast(() -> click(edit, R.id.btn_search)));

        type(edit, R.id.et_shaka_search, "Madhava Shaka");
        click(edit, R.id.btn_search);
        // The found shaka fills the form asynchronously, so the test waits for the name before it
        // reads the levels.
        waitFor(() -> text(edit, R.id.et_shaka_name).equals("Madhava Shaka"));
        assertEquals("Karnataka Dakshina", text(edit, R.id.auto_complete_pranth));
        assertEquals("Byrasandra Halli", text(edit, R.id.auto_complete_upavasathi));
        pick(edit, R.id.auto_complete_vasathi, "Tilaknagara");
        // Picking a new vasathi empties the levels below it, here upavasathi, so grama and
        // upavasathi are picked again.
        assertEquals("", text(edit, R.id.auto_complete_upavasathi));
        pick(edit, R.id.auto_complete_grama, "Yediyur");
        pick(edit, R.id.auto_complete_upavasathi, "Yediyur Kere");
        type(edit, R.id.et_shaka_name, "Madhava Shaka Yediyur");
        click(edit, R.id.btn_update_shaka);
        assertEquals("Shaka updated successfully", alert());

        // A fresh screen that searches for the new name shows that both the move and the rename
        // were stored.
        EditShaka again = start(EditShaka.class);
        type(again, R.id.et_shaka_search, "Madhava Shaka Yediyur");
        click(again, R.id.btn_search);
        waitFor(() -> text(again, R.id.auto_complete_upavasathi).equals("Yediyur Kere"));
        assertEquals("Tilaknagara", text(again, R.id.auto_complete_vasathi));
    }

    @Test
    public void addUserRefusesMissingOrBadFieldsAndTheNewUserCanLogIn() {
        ManageShikshakActivity add = start(ManageShikshakActivity.class, manage("adduser"));
        assertEquals(View.VISIBLE, add.findViewById(R.id.btn_add).getVisibility());
        // Add mode hides the search, update and delete controls.
        for (int id : new int[] {R.id.et_phone_search, R.id.btn_search, R.id.btn_update, R.id.btn_delete})
            assertEquals(View.GONE, add.findViewById(id).getVisibility());
        click(add, R.id.btn_add);
        assertNotNull(error(add, R.id.et_firstname));

        type(add, R.id.et_firstname, "Kiran");
        type(add, R.id.et_lastname, "Shetty");
        type(add, R.id.et_email, "kiran@");
        // With a five-digit phone and a partial email, the email error comes first, and the phone
        // error follows once the email is fixed.
        type(add, R.id.et_phone, "98450");
        type(add, R.id.et_password, "kiran123");
        type(add, R.id.et_city_name, "Hubballi");
        pick(add, R.id.autocomplete_shaka_name, "Chamundi Shaka");
        click(add, R.id.btn_add);
        assertNotNull(error(add, R.id.et_email));
        type(add, R.id.et_email, "kiran@example.com");
        click(add, R.id.btn_add);
        assertNotNull(error(add, R.id.et_phone));
        type(add, R.id.et_phone, "9845012345");
        // Gender is checked after the text fields and is reported by a toast, not as a field
        // error.
        assertEquals("Please select gender", toast(() -> click(add, R.id.btn_add)));
        click(add, R.id.radio_male);
        click(add, R.id.radio_role_shikshak);
        click(add, R.id.btn_add);
        assertEquals("User added successfully", alert());
        // A success empties the form.
        assertEquals("", text(add, R.id.et_firstname));

        // The new shikshak's login opens ShakaActivityType and stores the shaka chosen when the
        // user was added.
        assertEquals(ShakaActivityType.class.getName(), loginOpens("9845012345", "kiran123"));
        assertEquals("Chamundi Shaka", UserPreferences.getShaka());
    }

    @Test
    public void editUserFindsUpdatesAndDeletesAUser() {
        ManageShikshakActivity edit = start(ManageShikshakActivity.class, manage("edituser"));
        assertEquals(View.GONE, edit.findViewById(R.id.btn_add).getVisibility());
        type(edit, R.id.et_phone_search, "98765");
        click(edit, R.id.btn_search);
        // A short search number is marked on the field.
        assertNotNull(error(edit, R.id.et_phone_search));
        type(edit, R.id.et_phone_search, "9000000009");
        assertEquals("failure - User not found", toast(() -> click(edit, R.id.btn_search)));

        type(edit, R.id.et_phone_search, "9876543210");
        click(edit, R.id.btn_search);
        // Search results fill the form asynchronously, and the first name appearing is the sign
        // that the fill is done.
        waitFor(() -> text(edit, R.id.et_firstname).equals("Ravi"));
        assertEquals("Keshava Shaka", text(edit, R.id.autocomplete_shaka_name));
        assertTrue(((RadioButton) edit.findViewById(R.id.radio_male)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.radio_role_shikshak)).isChecked());
        // An empty password keeps the old one; the role becomes reporter.
        click(edit, R.id.radio_role_reporter);
        click(edit, R.id.btn_update);
        assertEquals("User updated successfully", alert());
        // Logs in with the user's existing password shikshak123 and now opens the reporter screen.
        assertEquals(ReporterActivity.class.getName(), loginOpens("9876543210", "shikshak123"));

        // The login above went through the login screen as another user, so the admin id is set
        // again before the delete.
        UserPreferences.setUserId("1002");
        click(edit, R.id.btn_delete);
        assertEquals("User deleted successfully", alert());
        // Deleting empties the form, and a later search no longer finds the number.
        assertEquals("", text(edit, R.id.et_firstname));
        type(edit, R.id.et_phone_search, "9876543210");
        assertEquals("failure - User not found", toast(() -> click(edit, R.id.btn_search)));
    }
}
