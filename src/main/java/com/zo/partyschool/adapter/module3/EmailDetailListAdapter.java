/*
 * Shows the messages of one email thread. Each row has recipient, time, title, body and sender.
 * Recipient, title and sender get a fixed label before the value, while time and body are shown as
 * they come.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.EmailDetailBean;

import java.util.List;

public class EmailDetailListAdapter extends XRecyclerViewAdapter<EmailDetailBean.EmailInfosBean> {


    public EmailDetailListAdapter(RecyclerView recyclerView, List<EmailDetailBean.EmailInfosBean> data, int layoutId) {
        super(recyclerView, data, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, EmailDetailBean.EmailInfosBean data, int position) {

        // String concatenation turns a null name into the text "null" after the label.
        holder.setText(R.id.txt_receive, "收件人: " + data.getReceiveName());
        holder.setText(R.id.txt_time, data.getTime());
        holder.setText(R.id.txt_title, "标题: " + data.getTitle());
        holder.setText(R.id.txt_content, data.getContent());
        holder.setText(R.id.txt_name, "来自: " + data.getSenderName());
    }
}
