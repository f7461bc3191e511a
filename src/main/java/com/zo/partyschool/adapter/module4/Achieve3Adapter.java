/*
 * Binds award-winning entries to a caller-chosen row layout, showing the project and its unit.
 */
package com.zo.partyschool.adapter.module4;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.Achieve3Bean;

import java.util.List;

public class Achieve3Adapter extends XRecyclerViewAdapter<Achieve3Bean.AwardWinningListBean> {

    public Achieve3Adapter(RecyclerView recyclerView, List<Achieve3Bean.AwardWinningListBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, Achieve3Bean.AwardWinningListBean bean, int position) {
        // Uses the same txt_title and txt_address ids as the topic adapter, so one layout with
        // those ids fits both.
        holder.setText(R.id.txt_title, bean.getProject());
        holder.setText(R.id.txt_address, bean.getUnit());
    }
}
