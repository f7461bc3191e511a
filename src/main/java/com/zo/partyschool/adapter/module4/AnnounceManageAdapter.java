/*
 * Lists announcements with title, content and publish time, and each row carries a delete icon.
 * Tapping the icon reports the view and row position through the adapter's own
 * OnRecyclerViewListener, leaving the actual removal to the receiver.
 */
package com.zo.partyschool.adapter.module4;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.AnnounceManageBean;

import java.util.List;

public class AnnounceManageAdapter extends XRecyclerViewAdapter<AnnounceManageBean.AnnounceBean> {
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnRecyclerViewListener onRecyclerViewListener;


    public AnnounceManageAdapter(RecyclerView recyclerView, List<AnnounceManageBean.AnnounceBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, AnnounceManageBean.AnnounceBean bean, final int position) {
        holder.setText(R.id.txt_item_title, bean.getTitle());
        holder.setText(R.id.txt_item_content, bean.getContent());
        holder.setText(R.id.txt_time, bean.getPublishTime());
        final ImageView img_delete = holder.getView(R.id.img_delete);
        // Only the delete icon is wired, not the whole row.
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * onItemLongClick is part of the contract, but this adapter only ever calls onItemClick.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

}
