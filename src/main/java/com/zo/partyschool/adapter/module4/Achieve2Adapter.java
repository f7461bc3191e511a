/*
 * Binds topic entries to a caller-chosen row layout, showing the topic name and its unit.
 */
package com.zo.partyschool.adapter.module4;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.Achieve2Bean;

import java.util.List;

public class Achieve2Adapter extends XRecyclerViewAdapter<Achieve2Bean.TopicListBean> {

    public Achieve2Adapter(RecyclerView recyclerView, List<Achieve2Bean.TopicListBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, Achieve2Bean.TopicListBean bean, int position) {
        // The unit goes into the txt_address view, the same id the other achievement adapters
        // fill.
        holder.setText(R.id.txt_title, bean.getTopicName());
        holder.setText(R.id.txt_address, bean.getUnit());
    }
}
