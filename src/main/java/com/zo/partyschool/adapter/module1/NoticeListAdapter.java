/*
 * Lists announcements with title, publish time and a type badge; the badge's text and background
 * come from the type code, "0" giving 班级 on a yellow background and "1" giving 党校 on a red one.
 */
package com.zo.partyschool.adapter.module1;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module1.NoticeListBean;

import java.util.List;

public class NoticeListAdapter extends XRecyclerViewAdapter<NoticeListBean.AnnounceBean> {
    public NoticeListAdapter(RecyclerView recyclerView, List<NoticeListBean.AnnounceBean> listData, int layoutResId) {
        super(recyclerView, listData, layoutResId);
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, NoticeListBean.AnnounceBean data, int i) {
        xViewHolder.setText(R.id.txt_content,data.getTitle());
        xViewHolder.setText(R.id.txt_time,data.getPublishTime());
        TextView view = xViewHolder.getView(R.id.txt_type);
        // Must be non-null because equals is called on it; any other code leaves the badge's text
        // and background as they were, which on a reused row is the previous item's.
        String type = data.getType();
        if (type.equals("0")){
            view.setText("班级");
            view.setBackgroundResource(R.drawable.btn_notice_list_yellow);
        }else if (type.equals("1")){
            view.setText("党校");
            view.setBackgroundResource(R.drawable.btn_notice_list_red);
        }
    }
}
