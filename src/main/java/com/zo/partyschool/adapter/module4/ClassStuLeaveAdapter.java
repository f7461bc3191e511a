/*
 * Binds student leave requests: name, student number, reason, and the start and end of the leave
 * period.
 */
package com.zo.partyschool.adapter.module4;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.ClassStuLeaveBean;

import java.util.List;

/**
 * 学生请假
 */

public class ClassStuLeaveAdapter extends XRecyclerViewAdapter<ClassStuLeaveBean.LeavesBean> {
    public ClassStuLeaveAdapter(RecyclerView recyclerView, List<ClassStuLeaveBean.LeavesBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, ClassStuLeaveBean.LeavesBean bean, int position) {
        // Each getter's value goes straight to its view with no null checks or formatting. The two
        // times are shown in separate views rather than joined.
        holder.setText(R.id.txt_name, bean.getStuName());
        holder.setText(R.id.txt_stuno, bean.getStuNo());
        holder.setText(R.id.txt_content, bean.getReason());
        holder.setText(R.id.txt_time_begin, bean.getStartTime());
        holder.setText(R.id.txt_time_end, bean.getEndTime());
    }
}
