/*
 * Shows a week's course timetable in a RecyclerView and sends row taps to sign-in, evaluation or
 * class-management screens. The host sets fromWhere, position (the week) and, for teacher views,
 * classNoT through the setters before the fragment's activity is created. onActivityCreated then
 * builds the adapter over mTimetableList, starts location updates and picks one of three POST
 * requests by fromWhere. Each request parses the reply into a TimetableBean and, on code "1",
 * replaces the list contents through the adapter. When an evaluation screen returns the matching
 * result code, onActivityResult reruns the same request to refresh the list.
 */
package com.zo.partyschool.fragment.module1;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.CourseSignActivity;
import com.zo.partyschool.activity.module1.CourseEvaluationActivity;
import com.zo.partyschool.activity.module4.ManageSignActivity;
import com.zo.partyschool.adapter.module1.TimetableAdapter;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module1.TimetableBean;
import com.zo.partyschool.fragment.BaseFragment;
import com.zo.partyschool.utils.MyCallBack;
import com.zo.partyschool.utils.XUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeTableFragment extends BaseFragment {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    Unbinder unbinder;

    /**
     * Host activity, captured in onActivityCreated; it is the Context for the adapter, intents and
     * requests, and its result is set on every row tap.
     */
    private FragmentActivity mContext;
    /**
     * Course groups backing the adapter; the click handler indexes it by groupLayoutPosition, then
     * each group's course detail list by position.
     */
    private List<TimetableBean.CourseBean> mTimetableList = new ArrayList<>();
    private TimetableAdapter mTimetableAdapter;
    /**
     * Class number for the teacher views: sent as classNo by requestData3 and forwarded to
     * ManageSignActivity.
     */
    private String classNoT;

    /**
     * Week identifier, sent as the weekID parameter by every request method.
     */
    private String position;

    /**
     * Selects which request loads the data and is also handed to the adapter; it must be set
     * before onActivityCreated, because it is compared with equals there and a null value would
     * throw.
     */
    private String fromWhere;

    private String provider;
    private LocationManager locationManager;

    public String getClassNoT() {
        return classNoT;
    }

    public void setClassNoT(String classNoT) {
        this.classNoT = classNoT;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_time_table, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter receives the same list instance that the request callbacks later clear.
        mTimetableAdapter = new TimetableAdapter(fromWhere, mContext,recycleView,mTimetableList, R.layout.adapter_timetable);

        recycleView.setAdapter(mTimetableAdapter);

        // The shared location client is started only if it is not already running, and a fix is
        // requested as soon as the timetable opens.
        if (!MyApplication.mLocationClient.isStarted())
            MyApplication.mLocationClient.start();
        MyApplication.mLocationClient.requestLocation();

        mTimetableAdapter.setOnRecyclerViewListener(new TimetableAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position, int groupLayoutPosition) {
                // The action is chosen from the label currently shown in the row's txt_open view,
                // not from the course data; the exact labels are checked before the prefix checks.
                String openTitle = ((TextView) view.findViewById(R.id.txt_open)).getText().toString().trim();

                // Sets result code 2 on the host activity for any tap, including one whose label
                // matches no branch.
                mContext.setResult(2);

                if (openTitle.equals("签到")) { //签到

                    // A fresh location is requested again just before the sign-in screen opens.
                    MyApplication.mLocationClient.requestLocation();

                    Intent intent = new Intent(mContext, CourseSignActivity.class);
                    Bundle bundle = new Bundle();
                    // Extras come from the tapped course: group groupLayoutPosition, entry
                    // position within its details. This key is courseID, while the evaluation
                    // branch uses CourseID; Bundle keys are case-sensitive, so each target must
                    // read its own spelling.
                    bundle.putString("courseID", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getCourseID());
                    bundle.putString("courseStartTime", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getCourseStartTime());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);   // 跳到CourseSignActivity

                } else if (openTitle.equals("立即评价")) {  //立即评价
                    Intent intent = new Intent(mContext, CourseEvaluationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CourseID", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getCourseID());
                    bundle.putString("courseStartTime", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getCourseStartTime());
                    intent.putExtras(bundle);
                    // This request code triggers the reload in onActivityResult; the sign-in
                    // screens' 1 has the same value.
                    startActivityForResult(intent, Config.REQUEST_CODE_CourseEvaluation); //跳到CourseEvaluationActivity
                } else if (openTitle.substring(0, 3).equals("签到(")) {  //教务
                    // Reached only when the label is neither 签到 nor 立即评价 and its first three
                    // characters are 签到(; uses request code 1, like the sign-in branch.
                    Intent intent = new Intent(mContext, ManageSignActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("personNumber", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getPersonNumber());
                    bundle.putString("unPersonNumber", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getUnPersonNumber());
                    bundle.putString("ifSign", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getIfSign());
                    bundle.putString("classNoT", classNoT);
                    bundle.putString("courseStartTime", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getCourseStartTime());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);   // 跳到ManageSignActivity
                } else if (openTitle.substring(0, 3).equals("评价(")) {  //教务
                    // Labels beginning with 评价( launch the same screen with the same extras as the
                    // 签到( branch, so nothing in the extras marks which label was tapped.
                    Intent intent = new Intent(mContext, ManageSignActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("personNumber", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getPersonNumber());
                    bundle.putString("unPersonNumber", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getUnPersonNumber());
                    bundle.putString("ifSign", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getIfSign());
                    bundle.putString("classNoT", classNoT);
                    bundle.putString("courseStartTime", mTimetableList.get(groupLayoutPosition).getCourseDetail().get(position).getCourseStartTime());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);   // 跳到ManageSignActivity
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position, int groupLayoutPosition) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // A fromWhere outside these seven strings sends no request, so the list stays empty.
        if (fromWhere.equals("class")) {
            requestData2();
        } else if (fromWhere.equals("shouye") || fromWhere.equals("shouye_qd") || fromWhere.equals("shouye_pj")) {
            requestData();
        } else if (fromWhere.equals("teacher_jxrc")) {  //教学日程
            requestData3(0);
        } else if (fromWhere.equals("teacher_qdgl")) {  //签到管理
            requestData3(1);
        } else if (fromWhere.equals("teacher_kcpjgl")) {  //课程评价
            requestData3(2);
        }
    }

    /**
     * Teacher timetable: i of 0, 1 or 2 becomes type "0", "1" or "2" (teacher_qdgl calls
     * requestData3(1) and sends type "1"); any other i sends no type at all.
     */
    private void requestData3(int i) {
        Map<String, Object> params = new HashMap<>();
        params.put("weekID", getPosition());
        params.put("classNo", classNoT);
        if (i == 0) {
            params.put("type", "0"); //教学日程
        } else if (i == 1) {
            params.put("type", "1"); //签到管理
        } else if (i == 2) {
            params.put("type", "2"); //课程评价
        }
        XUtils.Post(mContext, Config.urlApipersonalCoursesForT, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);

                TimetableBean timetableBean = new Gson().fromJson(json, new TypeToken<TimetableBean>() {
                }.getType());

                // Code "1" replaces the rows; any other code only shows msg, and the rows already
                // shown stay as they were.
                String code = timetableBean.getCode();
                String msg = timetableBean.getMsg();
                List<TimetableBean.CourseBean> mList = timetableBean.getCourse();

                if (code.equals("1")) {

                    mTimetableList.clear();
                    mTimetableAdapter.addAll(mList);

                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    /**
     * Home-page timetable for the three shouye modes: posts only weekID and, on success, scrolls
     * to the group flagged as current.
     */
    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("weekID", getPosition());
        XUtils.Post(mContext, Config.urlApiportalcourses, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);

                TimetableBean timetableBean = new Gson().fromJson(json, new TypeToken<TimetableBean>() {
                }.getType());
                String code = timetableBean.getCode();
                String msg = timetableBean.getMsg();
                List<TimetableBean.CourseBean> mList = timetableBean.getCourse();

                if (code.equals("1")) {
                    mTimetableList.clear();
                    mTimetableAdapter.addAll(mList);

                    // scroll to the current week's entry
                    for (int i = 0; i < mList.size(); i++) {
                        // isSpace keeps a null or blank isNow away from equals. The loop does not
                        // stop at a match, so with flags at positions 2 and 4 the list ends up
                        // scrolled to 4.
                        if (!XEmptyUtils.isSpace(mList.get(i).getIsNow())) {
                            if (mList.get(i).getIsNow().equals("1")) {
                                recycleView.scrollToPosition(i);
                            }
                        }
                    }
                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    /**
     * Student class timetable: the class number comes from preferences under
     * Config.PREFERENCES_CLASS_NO, which is also the parameter name, and is an empty string when
     * none is stored.
     */
    private void requestData2() {
        Map<String, Object> params = new HashMap<>();
        params.put("weekID", getPosition());
        params.put(Config.PREFERENCES_CLASS_NO, XPreferencesUtils.get(Config.PREFERENCES_CLASS_NO, ""));  // 班级
        XUtils.Post(mContext, Config.urlApiclassCourses, params, new MyCallBack<String>(mContext) {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                TimetableBean timetableBean = new Gson().fromJson(json, new TypeToken<TimetableBean>() {
                }.getType());

                String code = timetableBean.getCode();
                String msg = timetableBean.getMsg();
                List<TimetableBean.CourseBean> mList = timetableBean.getCourse();

                if (code.equals("1")) {

                    mTimetableList.clear();
                    mTimetableAdapter.addAll(mList);

                } else {
                    XToast.error(msg);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the bind in onCreateView; a new unbinder is taken each time the view is
        // recreated.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request code and result code must match the evaluation constants, or the list is
        // left as it is; the refresh repeats the routing from onActivityCreated.
        if (requestCode == Config.REQUEST_CODE_CourseEvaluation && resultCode == Config.RESULT_CODE_CourseEvaluation) { //立即评价

            if (fromWhere.equals("class")) {
                requestData2();
            } else if (fromWhere.equals("shouye") || fromWhere.equals("shouye_qd") || fromWhere.equals("shouye_pj")) {
                requestData();
            } else if (fromWhere.equals("teacher_jxrc")) {  //教学日程
                requestData3(0);
            } else if (fromWhere.equals("teacher_qdgl")) {  //签到管理
                requestData3(1);
            } else if (fromWhere.equals("teacher_kcpjgl")) {  //课程评价
                requestData3(2);
            }
        }
    }
}
