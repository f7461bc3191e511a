/*
 * Binds research results to a caller-chosen row layout with the result name, publishing company
 * and publish time.
 */
package com.zo.partyschool.adapter.module4;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.AchieveBean;

import java.util.List;

public class AchieveAdapter extends XRecyclerViewAdapter<AchieveBean.ResearchListBean >{

    public AchieveAdapter(RecyclerView recyclerView, List<AchieveBean.ResearchListBean > dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, AchieveBean.ResearchListBean bean, int position) {
        // Unlike the topic and award adapters, this one also fills txt_time, so its layout needs
        // that view as well.
        holder.setText(R.id.txt_title, bean.getResultName());
        holder.setText(R.id.txt_address, bean.getPublishCompany());
        holder.setText(R.id.txt_time, bean.getPublishTime());
    }
}
