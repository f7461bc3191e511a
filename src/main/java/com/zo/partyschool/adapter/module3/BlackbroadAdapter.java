/*
 * Fills each row of a list of BlackbroadBean announcements with its title, content and date. The
 * XRecyclerViewAdapter base inflates the given layout and calls bindData for each row it shows.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.BlackbroadBean;

import java.util.List;

public class BlackbroadAdapter extends XRecyclerViewAdapter<BlackbroadBean.AnnouncesBean> {

    public BlackbroadAdapter(RecyclerView recyclerView, List<BlackbroadBean.AnnouncesBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, BlackbroadBean.AnnouncesBean data, int position) {
        // All three fields are copied as text with no formatting, so the date appears exactly as
        // the bean holds it.
        holder.setText(R.id.txt_item_title,data.getTitle());
        holder.setText(R.id.txt_item_content,data.getContent());
        holder.setText(R.id.txt_time,data.getDate());
    }
}
