/*
 * Shows the attachments of a common-info detail response, one row per attachment, using the row
 * layout id given to the constructor.
 */
package com.zo.partyschool.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.InfoCommonAppendixListBean;

import java.util.List;

/**
 * 附件列表
 */
public class AppendixListAdapter extends XRecyclerViewAdapter<InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean> {

    public AppendixListAdapter(RecyclerView recyclerView, List<InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean> listData, int layoutResId) {
        super(recyclerView, listData, layoutResId);
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, InfoCommonAppendixListBean.CommonInfoForApiDetailBean.AttachmentInfoForApiListBean data, int i) {
        // Only the attachment name is bound, into txt_item; no click handling is set here.
        xViewHolder.setText(R.id.txt_item,data.getAttachmentName());
    }
}
