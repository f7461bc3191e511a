/*
 * Shows sent mail rows with the recipient behind a label, plus time, title and body. It has no
 * avatar and no read state, although it uses the same EmailTeaList.EmailListBean as the received
 * list.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.EmailTeaList;

import java.util.List;

public class EmailSendListAdapter extends XRecyclerViewAdapter<EmailTeaList.EmailListBean> {


    public EmailSendListAdapter(RecyclerView recyclerView, List<EmailTeaList.EmailListBean> data, int layoutId) {
        super(recyclerView, data, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, EmailTeaList.EmailListBean data, int position) {

        // Only the recipient gets a label prefix. A null name shows as "null" after the label.
        holder.setText(R.id.txt_receive, "收件人: " + data.getReceiveName());
        holder.setText(R.id.txt_time, data.getTime());
        holder.setText(R.id.txt_title, data.getTitle());
        holder.setText(R.id.txt_content, data.getContent());
    }
}
