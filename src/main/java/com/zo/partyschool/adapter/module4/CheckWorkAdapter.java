/*
 * Binds course attendance rows with course name, time, address and teacher. A state image is shown
 * when the sign flag is "1".
 */
package com.zo.partyschool.adapter.module4;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.CheckWorkBean;

import java.util.List;

public class CheckWorkAdapter extends XRecyclerViewAdapter<CheckWorkBean.CourseRateBean> {
    public CheckWorkAdapter(RecyclerView recyclerView, List<CheckWorkBean.CourseRateBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, CheckWorkBean.CourseRateBean bean, int position) {
        holder.setText(R.id.txt_item_title, bean.getCourseName());
        holder.setText(R.id.txt_time, bean.getCourseTime());
        holder.setText(R.id.txt_address, bean.getAddress());
        holder.setText(R.id.txt_teacher, bean.getTeacher());
        ImageView img_state = holder.getView(R.id.img_state);
        // Both branches set visibility, so a recycled row never keeps the previous row's image.
        // Only the exact string "1" shows it.
        if (bean.getIsSign().equals("1")) {
            img_state.setVisibility(View.VISIBLE);
        } else {
            img_state.setVisibility(View.GONE);
        }
    }
}
