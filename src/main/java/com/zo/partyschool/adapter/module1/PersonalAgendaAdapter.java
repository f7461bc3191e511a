/*
 * Lists agenda items, one row each, with the time range in txt_time and the agenda title in
 * txt_title, using the layout id supplied at construction; every bind overwrites both texts and
 * sets no click handling.
 */
package com.zo.partyschool.adapter.module1;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module1.PersonalAgendaBean;

import java.util.List;

public class PersonalAgendaAdapter extends XRecyclerViewAdapter<PersonalAgendaBean.AgendasBean> {

    public PersonalAgendaAdapter(RecyclerView recyclerView, List<PersonalAgendaBean.AgendasBean> listData, int layoutResId) {
        super(recyclerView, listData, layoutResId);
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, PersonalAgendaBean.AgendasBean data, int i) {
        xViewHolder.setText(R.id.txt_time,data.getTimeRange());
        xViewHolder.setText(R.id.txt_title,data.getAgendatitle());

    }
}
