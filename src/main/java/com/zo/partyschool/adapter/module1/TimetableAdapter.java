/*
 * Shows a timetable as a list of days, where each day row holds its own nested vertical list of
 * courses. The outer bindData sets the day's date and gives the nested RecyclerView a fresh
 * MyAdapter over that day's course details, passing the day's position along. MyAdapter fills each
 * course row. It first sets the action button's text and visibility from the course's ifSign code,
 * then, for some values of fromwhere, overrides that result with its own style and clickability.
 * Taps on the button go to the single OnRecyclerViewListener set on the outer adapter, as a course
 * position plus a day position.
 */
package com.zo.partyschool.adapter.module1;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module1.TimetableBean;

import java.util.List;

public class TimetableAdapter extends XRecyclerViewAdapter<TimetableBean.CourseBean> {
    private final Activity mContext;
    /**
     * Sets the screen mode read by MyAdapter, and must be non-null. "shouye_qd" restyles the
     * button for check-in, "shouye_pj" restyles it for evaluation and "class" hides it. Any other
     * value keeps the result based on ifSign.
     */
    private final String fromwhere;

    public TimetableAdapter(String fromwhere,Activity mContext, RecyclerView recyclerView, List<TimetableBean.CourseBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);
        this.mContext = mContext;
        this.fromwhere=fromwhere;
    }

    @Override
    protected void bindData(XViewHolder viewHolder, TimetableBean.CourseBean bean, int position) {
        viewHolder.setText(R.id.txt_day, bean.getDate());
        RecyclerView recyclerView = viewHolder.getView(R.id.recycleView);
        // Nested scrolling is off, so the inner list does not scroll by itself inside the outer
        // one.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new inner adapter and layout manager are built on every bind, so a recycled day row
        // never keeps the previous day's courses. The outer position goes in as fatherPosition.
        recyclerView.setAdapter(new MyAdapter(position,recyclerView,bean.getCourseDetail(), R.layout.adapter_timetable_item));
    }

    class MyAdapter extends XRecyclerViewAdapter<TimetableBean.CourseBean.CourseDetailBean> {
        /**
         * Index of the owning day in the outer list, reported with every button click.
         */
        private final int fatherPosition;
        private final List<TimetableBean.CourseBean.CourseDetailBean> mdataLists;

        public MyAdapter(int position,RecyclerView recyclerView, List<TimetableBean.CourseBean.CourseDetailBean> dataList, @LayoutRes int itemLayoutId) {
            super(recyclerView, dataList, itemLayoutId);
            mdataLists=dataList;
            this.fatherPosition=position;
        }

        @Override
        protected void bindData(XViewHolder viewHolder, TimetableBean.CourseBean.CourseDetailBean bean, int position) {

            // Every text field is trimmed, so all five getters must return non-null values.
            viewHolder.setText(R.id.txt_time1, bean.getWhen().trim());
            viewHolder.setText(R.id.txt_time2, bean.getCourseTime().trim());
            viewHolder.setText(R.id.txt_item_title, bean.getCourseName().trim());
            viewHolder.setText(R.id.txt_teacher, bean.getTeacher().trim());
            viewHolder.setText(R.id.txt_address, bean.getAddress().trim());

            LinearLayout llTimetable = viewHolder.getView(R.id.ll_timetable);
            TextView txtOpen = viewHolder.getView(R.id.txt_open);
            // ifSign must be non-null. Codes "3" and "4" are not in the comment below. Code "3"
            // shows a check-in count only when the stored IDENTITY_TEACHER_TYPE preference equals
            // "1.1", and code "4" always shows an evaluation count.
            String ifSign = bean.getIfSign();
            /** 是否可签到、评价，0：可以签到 1：可以评价 2：已签到，已评价*/
            if (ifSign.equals("0")) {
                txtOpen.setVisibility(View.VISIBLE);
                txtOpen.setText("签到");
            } else if (ifSign.equals("1")) {
                txtOpen.setVisibility(View.VISIBLE);
                txtOpen.setText("立即评价");
            } else if (ifSign.equals("2")) {
                txtOpen.setVisibility(View.GONE);
            } else if (ifSign.equals("3")) {
                if ((XPreferencesUtils.get(Config.IDENTITY_TEACHER_TYPE, "")).toString().equals("1.1")) {
                    txtOpen.setVisibility(View.VISIBLE);
                    // For example, unPersonNumber 5 and personNumber 20 give "签到(5/20)". When the
                    // preference is unset, its default "" fails the comparison and the button is
                    // hidden.
                    txtOpen.setText("签到(" + bean.getUnPersonNumber() + "/" + bean.getPersonNumber() + ")");
                } else {
                    txtOpen.setVisibility(View.GONE);
                }
            } else if (ifSign.equals("4")) {
                txtOpen.setVisibility(View.VISIBLE);
                txtOpen.setText("评价(" + bean.getUnPersonNumber() + "/" + bean.getPersonNumber() + ")");
            } else {
                txtOpen.setVisibility(View.GONE);
            }
            // The listener field is read at click time, not at bind time, so
            // setOnRecyclerViewListener may be called after the list is shown. The position passed
            // is the course index within its day.
            txtOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.onItemClick(v, position,fatherPosition);
                    }
                }
            });

            // setOnClickListener makes a view clickable, so the setClickable(false) calls below
            // only take effect because they run after the listener is attached.
            if (fromwhere.equals("shouye_qd")){
                // In check-in mode only code "0" stays clickable. Code "5" shows a grey, disabled
                // "签到". Code "2" and every other code, including "1", "3" and "4", show "已签到"
                // (checked in) and cannot be clicked.
                if (ifSign.equals("0")) {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("签到");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
                    txtOpen.setClickable(true);
                }else if (ifSign.equals("2")) {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("已签到");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
                    txtOpen.setClickable(false);
                }else if (ifSign.equals("5")) {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("签到");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.gray9));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn_gray));
                    txtOpen.setClickable(false);
                }else {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("已签到");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
                    txtOpen.setClickable(false);
                }
            }else if (fromwhere.equals("shouye_pj")){
                // In evaluation mode only code "1" stays clickable. Codes "0" and "5" show a grey,
                // disabled "立即评价", and every other code shows "已评价" (evaluated) and cannot be
                // clicked.
                if (ifSign.equals("1")) {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("立即评价");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
                    txtOpen.setClickable(true);
                }else if (ifSign.equals("0")) {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("立即评价");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.gray9));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn_gray));
                    txtOpen.setClickable(false);
                }else if (ifSign.equals("5")){
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("立即评价");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.gray9));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn_gray));
                    txtOpen.setClickable(false);
                }else {
                    txtOpen.setVisibility(View.VISIBLE);
                    txtOpen.setText("已评价");
                    txtOpen.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
                    txtOpen.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
                    txtOpen.setClickable(false);
                }
            }else if (fromwhere.equals("class")){
                // Class mode hides the button whatever the code, so no tap can reach the listener.
                txtOpen.setVisibility(View.GONE);
            }

        }
    }
    /**
     * 设置item点击监听接口
     * fatherPosition 父类布局position
     * Position 子布局position
     */
    public interface OnRecyclerViewListener {
        /**
         * Called with the course index and the day index when a course row's action text is
         * tapped.
         */
        void onItemClick(View view, int Position,int fatherPosition);

        boolean onItemLongClick(View view, int Position,int fatherPosition);
    }

    /**
     * One listener serves every nested MyAdapter, because those inner-class instances read this
     * outer field directly.
     */
    private OnRecyclerViewListener onRecyclerViewListener;

    /**
     * 设置item点击监听
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener listener) {
        this.onRecyclerViewListener = listener;
    }
}
