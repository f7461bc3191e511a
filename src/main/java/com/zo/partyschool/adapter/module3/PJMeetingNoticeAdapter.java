/*
 * Shows PJ meeting messages for either the sent list or the received list, chosen per row by the
 * message type string. Sent rows hide the dot, the sender and the time. Received rows show the
 * sender and the time, and show the dot only while the message is unread. Avatar, title and
 * content are bound for every row whatever its type.
 */
package com.zo.partyschool.adapter.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.PJMeetingNoticeBean;

import java.util.List;

import org.xutils.x;

public class PJMeetingNoticeAdapter extends XRecyclerViewAdapter<PJMeetingNoticeBean.Message> {

    public PJMeetingNoticeAdapter(RecyclerView recyclerView, List<PJMeetingNoticeBean.Message> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, PJMeetingNoticeBean.Message data, int position) {

        String messageIsRead = data.getMessageIsRead();// 0:未读  1:已读
        String messageType = data.getMessageType();// 发送还是收件列表
        ImageView imgDot = holder.getView(R.id.img_dot);// 小圆点
        TextView txtName = holder.getView(R.id.txt_name);// 来自
        TextView txtTime = holder.getView(R.id.txt_time);// 时间
        ImageView imgHead = holder.getView(R.id.img_head);
        x.image().bind(imgHead, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);

        // "send" hides the dot, the sender and the time, and "receiver" shows them. Any other type
        // leaves their visibility as the reused view had it, but title and content below are still
        // set.
        if (messageType.equals("send")) {
            imgDot.setVisibility(View.GONE);
            txtName.setVisibility(View.GONE);
            txtTime.setVisibility(View.GONE);
        } else if (messageType.equals("receiver")) {// 收件列表
            // "0" shows the dot and "1" hides it. Other values keep the previous visibility.
            if (messageIsRead.equals("0")) {// 0:未读  1:已读
                imgDot.setVisibility(View.VISIBLE);
            } else if (messageIsRead.equals("1")) {
                imgDot.setVisibility(View.GONE);
            }
            txtName.setVisibility(View.VISIBLE);
            txtTime.setVisibility(View.VISIBLE);
            holder.setText(R.id.txt_name, "来自: " + data.getMessageSenderName());
            // The time text comes straight from getMessageDtae with no formatting.
            holder.setText(R.id.txt_time, data.getMessageDtae());
        }

        // Set after the type branch, so sent and received rows alike always get title and content.
        holder.setText(R.id.txt_title, data.getMsessageTitle());
        holder.setText(R.id.txt_content, data.getMessageContent());
    }
}
