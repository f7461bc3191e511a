/*
 * Shows class groups, one row per group. The group name, leader, deputy leader and member text
 * each go into their own text view exactly as the bean gives them.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.GroupingListBean;

import java.util.List;

public class GroupingListAdapter extends XRecyclerViewAdapter<GroupingListBean.GroupMemberListBean> {

    public GroupingListAdapter(RecyclerView recyclerView, List<GroupingListBean.GroupMemberListBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, GroupingListBean.GroupMemberListBean data, int position) {
        holder.setText(R.id.txt_group_name, data.getGroupName());
        holder.setText(R.id.txt_item1, data.getLeader());
        holder.setText(R.id.txt_item2, data.getDeputyLeader());
        // The members arrive as one string, so any separators between names come from the data and
        // not from this code.
        holder.setText(R.id.txt_item3, data.getMember());
    }
}
