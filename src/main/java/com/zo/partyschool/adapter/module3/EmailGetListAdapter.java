/*
 * Shows received mail: sender with a label, time, title, body and a circular sender avatar. Two
 * status icons are driven by string flags on the bean: a dot while the mail is unread and a marker
 * once it has been replied to.
 */
package com.zo.partyschool.adapter.module3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.EmailTeaList;

import java.util.List;

import org.xutils.x;

public class EmailGetListAdapter extends XRecyclerViewAdapter<EmailTeaList.EmailListBean> {


    public EmailGetListAdapter(RecyclerView recyclerView, List<EmailTeaList.EmailListBean> data, int layoutId) {
        super(recyclerView, data, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, EmailTeaList.EmailListBean data, int position) {

        // Only the sender name gets a label prefix. Title and body are shown as plain values.
        holder.setText(R.id.txt_name, "来自: " + data.getSenderName());
        holder.setText(R.id.txt_time, data.getTime());
        holder.setText(R.id.txt_title, data.getTitle());
        holder.setText(R.id.txt_content, data.getContent());

        ImageView imgHead = holder.getView(R.id.img_head);
        x.image().bind(imgHead, data.getSenderPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        ImageView imgDot = holder.getView(R.id.img_dot);

        // "0" shows the dot and "1" hides it. Any other value leaves the visibility of the reused
        // row unchanged.
        String isRead = data.getIsRead();// 0:未读  1:已读
        if (isRead.equals("0")) {
            imgDot.setVisibility(View.VISIBLE);
        } else if (isRead.equals("1")) {
            imgDot.setVisibility(View.GONE);
        }

        ImageView imgHuiFu = holder.getView(R.id.img_huifu);
        // The reply marker works the other way round: "1" shows it and "0" hides it. Other values
        // again leave the previous state.
        String isReply = data.getIsReply();// 是否为回复 0 未回复，1已回复
        if (isReply.equals("0")) {
            imgHuiFu.setVisibility(View.GONE);
        } else if (isReply.equals("1")) {
            imgHuiFu.setVisibility(View.VISIBLE);
        }
    }
}
