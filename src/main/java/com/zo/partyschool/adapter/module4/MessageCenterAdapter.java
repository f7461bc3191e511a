/*
 * Binds messages with title, content and date, and shows an unread marker based on the read flag.
 */
package com.zo.partyschool.adapter.module4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.MessageCenterBean;

import java.util.List;

/**
 * 消息中心
 */

public class MessageCenterAdapter extends XRecyclerViewAdapter<MessageCenterBean.MessagesBean> {

    public MessageCenterAdapter(RecyclerView recyclerView, List<MessageCenterBean.MessagesBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, MessageCenterBean.MessagesBean bean, int position) {
        holder.setText(R.id.txt_item_title, bean.getTitle());
        holder.setText(R.id.txt_item_content, bean.getContent());
        holder.setText(R.id.txt_time, bean.getDate());
        String isRead = bean.getIsRead();
        View view_unread = holder.getView(R.id.view_unread);
        // "1" hides the marker and "0" shows it; any other value leaves its visibility unchanged.
        if (isRead.equals("1")) {
            view_unread.setVisibility(View.GONE);
        } else if (isRead.equals("0")) {
            view_unread.setVisibility(View.VISIBLE);
        }
    }
}
