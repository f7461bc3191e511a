/*
 * Shows the management menu for one class, given by the "classNo" extra, and turns each tile tap
 * into navigation. Most tiles start another screen with classNo in a bundle. The class-info tile
 * opens a web page, and the album tile passes the class through a shared preference instead. A
 * stored teacher type of "1.3" blocks several tiles with an error toast instead of opening them.
 */
package com.zo.partyschool.activity.module4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.BaseActivity;
import com.zo.partyschool.activity.module1.TimeTableActivity;
import com.zo.partyschool.activity.module3.ClassAddressBookActivity;
import com.zo.partyschool.activity.module3.ClassAlbumActivity;
import com.zo.partyschool.activity.module3.GroupingListActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.utils.MyUtils;

public class ClassManageDetailActivity extends BaseActivity {

    @BindView(R.id.txt_bar_title)
    TextView txtBarTitle;

    private String classNo;
    /**
     * Read once from preferences in onCreate, with "" as the default. The value "1.3" blocks the
     * course evaluation, sign-in, teaching schedule and grouping tiles.
     */
    private String teacherType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_manage_detail);
        ButterKnife.bind(this);
        Bundle mBundle = getIntent().getExtras();
        // With no extras the screen closes and classNo stays null. The teacher type below is still
        // read, because that line sits outside the if/else.
        if (mBundle == null) {
            finish();
        } else {
            classNo = mBundle.getString("classNo");
            initView();
        }

        teacherType= XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE,"").toString();
    }

    private void initView() {
        txtBarTitle.setText("带班管理");
    }

    /**
     * Each id handled in the switch must also appear in this list, or no listener is attached and
     * its case never runs.
     */
    @OnClick({R.id.ll_item_bcxx, R.id.img_bar_back, R.id.ll_item_bjtxl, R.id.ll_item_bjxc, R.id.ll_item_kcpjgl,
            R.id.ll_item_xsqj, R.id.ll_item_qdgl, R.id.ll_item_jxrc, R.id.ll_item_fzmd, R.id.ll_item_zyck, R.id.ll_item_gggl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_bar_back:
                finish();
                break;
            case R.id.ll_item_bcxx:
                // The URL is built by plain concatenation, giving
                // class/classInfo?token=<token>&classNo=<classNo>&identity=<identity>, with each
                // value read from preferences at click time.
                MyUtils.toWebUrlClass(
                        this,
                        Config.urlApi + "class/classInfo"
                                + "?token=" + XPreferencesUtils.get(Config.PREFERENCES_TOKEN, "")
                                + "&classNo=" + classNo
                                + "&identity=" + XPreferencesUtils.get(Config.PREFERENCES_IDENTITY, ""),
                        "班次信息"
                );
                break;
            case R.id.ll_item_bjtxl:
                // This entry re-reads the preference on each click rather than using
                // teacherType. A change after onCreate affects only this check.
                if (XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE, "").toString().equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent mIntentBjtxl = new Intent(this, ClassAddressBookActivity.class);
                    Bundle mBundleBjtxl = new Bundle();
                    mBundleBjtxl.putString("classNo", classNo);
                    mIntentBjtxl.putExtras(mBundleBjtxl);
                    startActivity(mIntentBjtxl);
                }
                break;
            case R.id.ll_item_bjxc:
                // The album screen gets the class from this preference, so the value must be
                // written before the screen is started.
                XPreferencesUtils.put(Config.PREFERENCES_CLASS_NO, classNo);
                startActivity(new Intent(this, ClassAlbumActivity.class));
                break;
            case R.id.ll_item_kcpjgl:
                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    // TimeTableActivity serves three tiles and is told which one by "fromWhere":
                    // teacher_kcpjgl here, and teacher_qdgl and teacher_jxrc below.
                    Intent intent = new Intent(this, TimeTableActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("fromWhere", "teacher_kcpjgl");
                    mBundle.putString("classNo", classNo);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_item_xsqj:
                // Leave requests, homework and announcements open with no teacher-type check.
                Intent mIntent = new Intent(this, LeaveClassStuListActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("classNo", classNo);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;
            case R.id.ll_item_qdgl:
                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent = new Intent(this, TimeTableActivity.class);
                    Bundle mBundle_qdgl = new Bundle();
                    mBundle_qdgl.putString("fromWhere", "teacher_qdgl");
                    mBundle_qdgl.putString("classNo", classNo);
                    intent.putExtras(mBundle_qdgl);
                    startActivity(intent);
                }
                break;
            case R.id.ll_item_jxrc:
                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent intent_jxrc = new Intent(this, TimeTableActivity.class);
                    Bundle mBundle_jxrc = new Bundle();
                    mBundle_jxrc.putString("fromWhere", "teacher_jxrc");
                    mBundle_jxrc.putString("classNo", classNo);
                    intent_jxrc.putExtras(mBundle_jxrc);
                    startActivity(intent_jxrc);
                }
                break;
            case R.id.ll_item_fzmd:
                if (teacherType.equals("1.3")) {
                    XToast.error("对不起,您没有该权限!!!");
                } else {
                    Intent mIntentFzmd = new Intent(this, GroupingListActivity.class);
                    Bundle mBundleFzmd = new Bundle();
                    mBundleFzmd.putString("classNo", classNo);
                    mIntentFzmd.putExtras(mBundleFzmd);
                    startActivity(mIntentFzmd);
                }
                break;
            case R.id.ll_item_zyck:
                // The homework screen gets the class number in its extras under "classNo", like
                // most other tiles.
                Intent intent = new Intent(this, HomeWorkCheckActivity.class);
                Bundle mBundleZyck = new Bundle();
                mBundleZyck.putString("classNo", classNo);
                intent.putExtras(mBundleZyck);
                startActivity(intent);
                break;
            case R.id.ll_item_gggl:
                // Opens the announcement list for this class, which needs the "classNo" extra or
                // it closes at once.
                Intent intentGggl = new Intent(this, AnnounceManageActivity.class);
                Bundle mBundleGggl = new Bundle();
                mBundleGggl.putString("classNo", classNo);
                intentGggl.putExtras(mBundleGggl);
                startActivity(intentGggl);
                break;
        }
    }
}
