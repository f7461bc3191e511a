/*
 * Shows the details of one achievement record passed in through the intent extras, using one of
 * three layouts. onCreate reads the integer extra "isWhitch" to decide which Parcelable type to
 * read from the "achieve" extra. It stores the record in the matching field and calls the matching
 * init method. That method shows one of the sections llKycg, llKccg or llHjqk, hides the other
 * two, and fills the shared year, points, amount, status and audit-opinion views plus its own
 * section's views.
 */
package com.zo.partyschool.activity.module4;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.bean.module4.Achieve2Bean;
import com.zo.partyschool.bean.module4.Achieve3Bean;
import com.zo.partyschool.bean.module4.AchieveBean;

public class AchieveDetailActivity extends BaseActivity {
    /**
     * Only one of these three fields holds a record, chosen by "isWhitch"; each init method reads
     * only its own field, so the other two stay null without harm.
     */
    private AchieveBean.ResearchListBean achieve;
    private Achieve2Bean.TopicListBean achieve2;
    private Achieve3Bean.AwardWinningListBean achieve3;
    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;
    @BindView(R.id.txt_nd)
    TextView txtNd;
    /**
     * Only initView fills the views from txtCgmc through txtKh, while txtNd, txtFz, txtJlje, txtZt
     * and txtShyj are filled by all three init methods.
     */
    @BindView(R.id.txt_cgmc)
    TextView txtCgmc;
    @BindView(R.id.txt_cbs)
    TextView txtCbs;
    @BindView(R.id.txt_fbsj)
    TextView txtFbsj;
    @BindView(R.id.txt_fbqs)
    TextView txtFbqs;
    @BindView(R.id.txt_zbdw)
    TextView txtZbdw;
    @BindView(R.id.txt_zs)
    TextView txtZs;
    @BindView(R.id.txt_jb)
    TextView txtJb;
    @BindView(R.id.txt_hzz)
    TextView txtHzz;
    @BindView(R.id.txt_ywyj)
    TextView txtYwyj;
    @BindView(R.id.txt_kh)
    TextView txtKh;
    @BindView(R.id.txt_fz)
    TextView txtFz;
    @BindView(R.id.txt_jlje)
    TextView txtJlje;
    @BindView(R.id.txt_zt)
    TextView txtZt;
    @BindView(R.id.txt_shyj)
    TextView txtShyj;
    /**
     * Shown only for kind 1; llKccg is shown only for kind 2 and llHjqk only for kind 3.
     */
    @BindView(R.id.ll_kycg)
    LinearLayout llKycg;
    @BindView(R.id.txt_kc_ktmc)
    TextView txtKcKtmc;
    @BindView(R.id.txt_kc_jxdw)
    TextView txtKcJxdw;
    @BindView(R.id.txt_kc_jxjb)
    TextView txtKcJxjb;
    @BindView(R.id.ll_kccg)
    LinearLayout llKccg;
    @BindView(R.id.txt_hj_hjxm)
    TextView txtHjHjxm;
    @BindView(R.id.txt_hj_psdw)
    TextView txtHjPsdw;
    @BindView(R.id.txt_hj_hjjb)
    TextView txtHjHjjb;
    @BindView(R.id.ll_hjqk)
    LinearLayout llHjqk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve_detail);
        // Binding has to come before the init methods, because they write to the bound views.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is absent, so a missing or unknown kind matches no
            // branch and the screen stays open with the layout's own contents.
            int isWhitch = extras.getInt("isWhitch");
            if (isWhitch == 1) {
                // The same key "achieve" carries a different Parcelable type for each kind, so the
                // caller must pair the kind number with the matching type.
                achieve = extras.getParcelable("achieve");
                initView();
            } else if (isWhitch == 2) {
                achieve2 = extras.getParcelable("achieve");
                initView2();
            } else if (isWhitch == 3) {
                achieve3 = extras.getParcelable("achieve");
                initView3();
            }
        } else {
            // With no extras at all there is no record to show, so the screen closes at once.
            finish();
        }
    }

    /**
     * Award layout: fills the shared views from achieve3, taking the amount from getAward, then
     * fills the project, unit and level views.
     */
    private void initView3() {
        llKycg.setVisibility(View.GONE);
        llKccg.setVisibility(View.GONE);
        llHjqk.setVisibility(View.VISIBLE);
        txtBarTitle.setText("获奖情况");
        txtNd.setText(achieve3.getYear());
        txtFz.setText(achieve3.getPoint());
        txtJlje.setText(achieve3.getAward());
        txtZt.setText(achieve3.getStatus());
        txtShyj.setText(achieve3.getAuditOpinion());
        txtHjHjxm.setText(achieve3.getProject());
        txtHjPsdw.setText(achieve3.getUnit());
        txtHjHjjb.setText(achieve3.getLevel());
    }

    /**
     * Course layout: fills the same shared views as kind 3, but the amount comes from getReward,
     * then fills the topic name, unit and level views.
     */
    private void initView2() {
        llKycg.setVisibility(View.GONE);
        llKccg.setVisibility(View.VISIBLE);
        llHjqk.setVisibility(View.GONE);
        txtBarTitle.setText("课程成果");
        txtNd.setText(achieve2.getYear());
        txtFz.setText(achieve2.getPoint());
        txtJlje.setText(achieve2.getReward());
        txtZt.setText(achieve2.getStatus());
        txtShyj.setText(achieve2.getAuditOpinion());
        txtKcKtmc.setText(achieve2.getTopicName());
        txtKcJxdw.setText(achieve2.getUnit());
        txtKcJxjb.setText(achieve2.getLevel());
    }

    /**
     * Research layout: fills the result name, publisher, publish time and number, unit, word
     * count, level, partner, original flag and registration number from achieve, plus the shared
     * views.
     */
    private void initView() {
        llKycg.setVisibility(View.VISIBLE);
        llKccg.setVisibility(View.GONE);
        llHjqk.setVisibility(View.GONE);
        txtBarTitle.setText("科研成果");
        txtNd.setText(achieve.getYear());
        txtCgmc.setText(achieve.getResultName());
        txtCbs.setText(achieve.getPublishCompany());
        txtFbsj.setText(achieve.getPublishTime());
        txtFbqs.setText(achieve.getPublishNumber());
        txtZbdw.setText(achieve.getUnit());
        txtZs.setText(achieve.getWordNumber());
        txtJb.setText(achieve.getLevel());
        txtHzz.setText(achieve.getPartner());
        txtYwyj.setText(achieve.getHaveOriginal());
        txtKh.setText(achieve.getRegistrationNumber());
        txtFz.setText(achieve.getPoint());
        txtJlje.setText(achieve.getReward());
        txtZt.setText(achieve.getStatus());
        txtShyj.setText(achieve.getAuditOpinion());
    }

    /**
     * The back arrow in the title bar closes the screen.
     */
    @OnClick(R.id.img_bar_back)
    public void onViewClicked() {
        finish();
    }
}
