/*
 * Shows a titled screen of nine tappable layouts, each opening one activity. Once the binding has
 * filled txtBarTitle, initView sets the bar title. onViewClicked maps the tapped view's id to an
 * activity class and starts it.
 */
package com.zo.partyschool.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zo.partyschool.R;
import com.zo.partyschool.activity.module1.PersonalAgendaActivity;
import com.zo.partyschool.activity.module3.EmailListActivity;
import com.zo.partyschool.activity.module3.LeaveApplyListActivity;
import com.zo.partyschool.activity.module3.MeetingNoticeActivity;
import com.zo.partyschool.activity.module3.MonthlyWorkActivity;
import com.zo.partyschool.activity.module3.PJMeetingNoticeActivity;
import com.zo.partyschool.activity.module3.SignInActivity;
import com.zo.partyschool.activity.module3.SignInStatisticsActivity;
import com.zo.partyschool.activity.module4.MessageSendActivity;

/**
 * Staff office tab (协同办公): one tile per office screen.
 */
public class Tab32Fragment extends BaseSupportFragment {

    /**
     * Assigned by Tab32Fragment_ViewBinding; it is null before binding and again after unbind.
     */
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    /**
     * This layout must contain txt_bar_title and all nine ll_ ids, or the binding's required
     * lookups throw.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tab32;
    }

    @Override
    protected void initView() {
        txtBarTitle.setText("协同办公");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    /**
     * The id list and the switch cases name the same nine ids, so every click delivered here
     * selects a class; adding a new tile needs both an id here and a matching case.
     */
    @OnClick({R.id.ll_sign_in, R.id.ll_sign_statistics, R.id.ll_monthly_work, R.id.ll_meeting_notice,
            R.id.ll_pj_meeting_notice, R.id.ll_email, R.id.ll_leave_apply, R.id.ll_agenda, R.id.ll_message_send})
    public void onViewClicked(View view) {
        // Set by exactly one case; for example, a tap on ll_email sets cls to EmailListActivity
        // before the intent is built.
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.ll_sign_in:
                cls = SignInActivity.class;
                break;
            case R.id.ll_sign_statistics:
                cls = SignInStatisticsActivity.class;
                break;
            case R.id.ll_monthly_work:
                cls = MonthlyWorkActivity.class;
                break;
            case R.id.ll_meeting_notice:
                cls = MeetingNoticeActivity.class;
                break;
            case R.id.ll_pj_meeting_notice:
                cls = PJMeetingNoticeActivity.class;
                break;
            case R.id.ll_email:
                cls = EmailListActivity.class;
                break;
            case R.id.ll_leave_apply:
                cls = LeaveApplyListActivity.class;
                break;
            case R.id.ll_agenda:
                cls = PersonalAgendaActivity.class;
                break;
            case R.id.ll_message_send:
                cls = MessageSendActivity.class;
                break;
        }
        // mContext is inherited; an explicit Intent naming cls starts that activity within this
        // app.
        startActivity(new Intent(mContext, cls));
    }
}
