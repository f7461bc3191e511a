/*
 * Lists hotline entries, each row showing the office name in txt_name and the hotline number in
 * txt_number, using the row layout id supplied to the constructor; rows hold no state and every
 * bind overwrites both texts.
 */
package com.zo.partyschool.adapter.module1;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module1.HotlineBean;

import java.util.List;

public class HotLineAdapter extends XRecyclerViewAdapter<HotlineBean.HotlinesBean> {

    public HotLineAdapter(RecyclerView recyclerView, List<HotlineBean.HotlinesBean> listData, int layoutResId) {
        super(recyclerView, listData, layoutResId);
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, HotlineBean.HotlinesBean data, int i) {
        xViewHolder.setText(R.id.txt_name,data.getOfficeName());
        xViewHolder.setText(R.id.txt_number,data.getHotlineNo());
    }
}
