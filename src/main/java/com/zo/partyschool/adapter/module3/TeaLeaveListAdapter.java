/*
 * Binds one leave request per row as three labelled lines: the leave content, the start time and
 * the end time. Each line is a fixed Chinese label followed by the entry's value, and the caller
 * supplies the row layout id.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.TeaLeaveListBean;

import java.util.List;

public class TeaLeaveListAdapter extends XRecyclerViewAdapter<TeaLeaveListBean.LeaveListBean> {

    public TeaLeaveListAdapter(RecyclerView recyclerView, List<TeaLeaveListBean.LeaveListBean> dataLists, int id) {
        super(recyclerView, dataLists, id);
    }

    @Override
    protected void bindData(XViewHolder holder, TeaLeaveListBean.LeaveListBean data, int position) {

        holder.setText(R.id.txt_content, "请假内容：" + data.getReason());
        holder.setText(R.id.txt_time_begin, "请假开始时间：" + data.getStartTime());
        holder.setText(R.id.txt_time_end, "请假结束时间：" + data.getEndTime());
    }
}
