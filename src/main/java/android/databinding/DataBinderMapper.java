package android.databinding;

import android.view.View;

import com.branenia.attendanceapp.R;

import unnamed.*;

/**
 * Generated per app by the data binding compiler: it maps each layout to its binding class.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 21;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash: return new ContainerBinding(bindingComponent, view);
            case R.layout.activity_main: return new RegisterBinding(bindingComponent, view);
            case R.layout.activity_download_page: return new GuardOnBinding(bindingComponent, view);
            case R.layout.activity_instructions: return new MissionBinding(bindingComponent, view);
            case R.layout.activity_after_samavesha: return new GuardInfoBinding(bindingComponent, view);
            case R.layout.activity_surakshith_bharat_page: return new LoginBinding2(bindingComponent, view);
            case R.layout.activity_smaranike: return new HomeBinding(bindingComponent, view);
            case R.layout.activity_registration: return new VolunteerRegistrationBinding(bindingComponent, view);
            case R.layout.activity_qrcode: return new EventDetailBinding(bindingComponent, view);
            case R.layout.activity_view_pass: return new EmailFormBinding(bindingComponent, view);
            case R.layout.activity_login: return new LoginBinding(bindingComponent, view);
            case R.layout.activity_change_password: return new ChangePasswordBinding(bindingComponent, view);
            case R.layout.activity_shaka_type: return new ActivityTypeBinding(bindingComponent, view);
            case R.layout.activity_shikshak: return new ReportMenuBinding(bindingComponent, view);
            case R.layout.activity_shikshak_attendance_entry: return new SamparkaReportBinding(bindingComponent, view);
            case R.layout.activity_shikshak_report: return new EmailDispatchBinding(bindingComponent, view);
            case R.layout.activity_question: return new QuestionBinding(bindingComponent, view);
            case R.layout.activity_score: return new ScoreListBinding(bindingComponent, view);
            case R.layout.activity_shikshak_admin: return new ManageMenuBinding(bindingComponent, view);
            case R.layout.activity_admin_get_reports: return new ReportBinding(bindingComponent, view);
            case R.layout.activity_add_shaka: return new AddShakaBinding2(bindingComponent, view);
            case R.layout.activity_edit_shaka: return new ShakaSearchBinding(bindingComponent, view);
            case R.layout.activity_manage_shikshak: return new UserRegistrationBinding(bindingComponent, view);
            case R.layout.activity_reporter: return new EmailReportBinding(bindingComponent, view);
        }
        return null;
    }
}
