/*
 * Lists courses the user can rate: each row shows course name, time, address and teacher, plus an
 * action button whose text, colors and clickability come from the bean's isRate string. Tapping
 * the button opens CourseEvaluationActivity with the course ID and start time. It is started for a
 * result with Config.REQUEST_CODE_CourseEvaluation, so the hosting Activity receives the outcome
 * in onActivityResult. The adapter holds that Activity for its whole life to build the intent.
 */
package com.zo.partyschool.adapter.module4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.youth.xframe.utils.XOutdatedUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module1.CourseEvaluationActivity;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.bean.module4.TeachingEvaluationBean;

import java.util.List;

public class TeachingEvaluationAdapter extends XRecyclerViewAdapter<TeachingEvaluationBean.CourseRateBean> {
    /**
     * An Activity, not a plain Context, because startActivityForResult is needed to hand the
     * rating result back to the list screen.
     */
    private final Activity mContext;

    public TeachingEvaluationAdapter(Activity context, RecyclerView recyclerView, List<TeachingEvaluationBean.CourseRateBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
        mContext = context;
    }

    @Override
    protected void bindData(XViewHolder holder, final TeachingEvaluationBean.CourseRateBean data, int position) {
        holder.setText(R.id.txt_item_title,data.getCourseName());
        holder.setText(R.id.txt_time,data.getCourseTime());
        holder.setText(R.id.txt_address,data.getAddress());
        holder.setText(R.id.txt_teacher,data.getTeacher());
        TextView txt_open = holder.getView(R.id.txt_open);
        // The listener is set before the state below because Android's setOnClickListener makes a
        // view clickable; the later setClickable(false) then stops taps for the states that must
        // not open the form.
        txt_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,CourseEvaluationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CourseID",data.getCourseID());
                bundle.putString("courseStartTime",data.getCourseStartTime());
                intent.putExtras(bundle);
                mContext.startActivityForResult(intent, Config.REQUEST_CODE_CourseEvaluation);
            }
        });
        // isRate maps as follows: "0" shows a gray, untappable button; "1" shows a yellow,
        // untappable button; "2" shows a tappable button; any other value hides the button. A null
        // isRate throws at the first equals.
        String isRate = data.getIsRate();
        if (isRate.equals("0")) {
            txt_open.setVisibility(View.VISIBLE);
            txt_open.setText("不可评价");
            txt_open.setTextColor(XOutdatedUtils.getColor(R.color.gray9));
            txt_open.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn_gray));
            txt_open.setClickable(false);
        } else if(isRate.equals("1")){
            txt_open.setVisibility(View.VISIBLE);
            txt_open.setText("已评价");
            txt_open.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
            txt_open.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
            txt_open.setClickable(false);
        }else if (isRate.equals("2")){
            txt_open.setVisibility(View.VISIBLE);
            txt_open.setText("评价");
            txt_open.setTextColor(XOutdatedUtils.getColor(R.color.bg_yellow));
            txt_open.setBackground(XOutdatedUtils.getDrawable(R.drawable.bg_remind_btn));
            txt_open.setClickable(true);
        }else {
            // A GONE view takes no touches, and the next bind of this row sets visibility again
            // for the three known states.
            txt_open.setVisibility(View.GONE);
        }
    }
}
