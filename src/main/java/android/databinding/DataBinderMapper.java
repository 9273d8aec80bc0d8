/*
 * Maps a layout resource id to a new instance of the binding class generated for that layout,
 * passing along the binding component and the inflated root view. getDataBinder is the single
 * lookup: a switch over the app's R.layout constants, with one case per layout that has a binding,
 * and null for any other id. The class holds no state, so every call builds a fresh binding
 * object.
 */
package android.databinding;

import android.view.View;

import com.branenia.attendanceapp.R;
import com.branenia.attendanceapp.databinding.*;

/**
 * Generated per app by the data binding compiler: it maps each layout to its binding class.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    /**
     * The caller must pass the id of the layout the view was inflated from, and the case that
     * matches that id builds the matching Impl class. For example, R.layout.activity_login gives
     * an ActivityLoginBindingImpl on the same view. An id that does not match the view would hand
     * the view to the wrong binding class.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash: return new ActivitySplashBindingImpl(bindingComponent, view);
            case R.layout.activity_main: return new ActivityMainBindingImpl(bindingComponent, view);
            case R.layout.activity_download_page: return new ActivityDownloadPageBindingImpl(bindingComponent, view);
            case R.layout.activity_instructions: return new ActivityInstructionsBindingImpl(bindingComponent, view);
            case R.layout.activity_after_samavesha: return new ActivityAfterSamaveshaBindingImpl(bindingComponent, view);
            case R.layout.activity_surakshith_bharat_page: return new ActivitySurakshithBharatPageBindingImpl(bindingComponent, view);
            case R.layout.activity_smaranike: return new ActivitySmaranikeBindingImpl(bindingComponent, view);
            case R.layout.activity_registration: return new ActivityRegistrationBindingImpl(bindingComponent, view);
            case R.layout.activity_qrcode: return new ActivityQrcodeBindingImpl(bindingComponent, view);
            case R.layout.activity_view_pass: return new ActivityViewPassBindingImpl(bindingComponent, view);
            case R.layout.activity_login: return new ActivityLoginBindingImpl(bindingComponent, view);
            case R.layout.activity_change_password: return new ActivityChangePasswordBindingImpl(bindingComponent, view);
            case R.layout.activity_shaka_type: return new ActivityShakaTypeBindingImpl(bindingComponent, view);
            case R.layout.activity_shikshak: return new ActivityShikshakBindingImpl(bindingComponent, view);
            case R.layout.activity_shikshak_attendance_entry: return new ActivityShikshakAttendanceEntryBindingImpl(bindingComponent, view);
            case R.layout.activity_shikshak_report: return new ActivityShikshakReportBindingImpl(bindingComponent, view);
            case R.layout.activity_question: return new ActivityQuestionBindingImpl(bindingComponent, view);
            case R.layout.activity_score: return new ActivityScoreBindingImpl(bindingComponent, view);
            case R.layout.activity_shikshak_admin: return new ActivityShikshakAdminBindingImpl(bindingComponent, view);
            case R.layout.activity_admin_get_reports: return new ActivityAdminGetReportsBindingImpl(bindingComponent, view);
            case R.layout.activity_add_shaka: return new ActivityAddShakaBindingImpl(bindingComponent, view);
            case R.layout.activity_edit_shaka: return new ActivityEditShakaBindingImpl(bindingComponent, view);
            case R.layout.activity_manage_shikshak: return new ActivityManageShikshakBindingImpl(bindingComponent, view);
            case R.layout.activity_reporter: return new ActivityReporterBindingImpl(bindingComponent, view);
        }
        // Any layout id without a case, such as one for a layout that has no binding, falls
        // through to null, so callers must check the result before using it.
        return null;
    }
}
