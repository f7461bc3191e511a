/*
 * Shows meeting notices. Title and body are shown as they are, while address, start time and end
 * time each get a fixed label before the value.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.MeetingNoticeBean;

import java.util.List;

public class MeetingNoticeAdapter extends XRecyclerViewAdapter<MeetingNoticeBean.MeetingBean> {
    public MeetingNoticeAdapter(RecyclerView recyclerView, List<MeetingNoticeBean.MeetingBean> data, int layoutId) {
        super(recyclerView, data, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, MeetingNoticeBean.MeetingBean data, int position) {
        holder.setText(R.id.txt_title, data.getMeetingTitle());
        holder.setText(R.id.txt_content, data.getContent());
        // Concatenation turns a missing address or time into "null" after its label rather than
        // leaving the line empty.
        holder.setText(R.id.txt_address, "地点：" + data.getMeetingAddress());
        holder.setText(R.id.txt_time_begin, "开始时间：" + data.getMeetingTime());
        holder.setText(R.id.txt_time_end, "结束时间：" + data.getMeetingEndTime());
    }
}
