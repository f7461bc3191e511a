/*
 * Lists reminders, choosing each row's icon and whether an action link shows from the reminder's
 * type code; only types 1 and 2 show the link, as 签到 and 立即评价. Taps on the link go with the row
 * position to an optional OnRecyclerViewListener, read at tap time so it may be set after binding.
 */
package com.zo.partyschool.adapter.module1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.HomePageBean;

import java.util.List;

/**
 * 提醒列表的adapter
 */
public class RemindListAdapter extends XRecyclerViewAdapter<HomePageBean.RemindingsBean> {
    /**
     * Null until setOnRecyclerViewListener is called; taps are dropped while it is null.
     */
    private OnRecyclerViewListener onRecyclerViewListener;

    public RemindListAdapter(RecyclerView recyclerView, List<HomePageBean.RemindingsBean> listData, int layoutResId) {
        super(recyclerView, listData, layoutResId);
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, HomePageBean.RemindingsBean data, final int i) {
        xViewHolder.setText(R.id.txt_content, data.getContent());
        ImageView view = xViewHolder.getView(R.id.img_type);
        TextView txtOpen = xViewHolder.getView(R.id.txt_open);
        // Must be non-null. An unlisted code such as "6" changes neither icon nor link, so a
        // reused row keeps its previous look; "-1" uses the same icon as "1" but hides the link.
        String type = data.getType();
        if (type.equals("0")) {
            view.setImageResource(R.mipmap.icon_tx_sk);
            txtOpen.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            view.setImageResource(R.mipmap.icon_tx_qd);
            txtOpen.setVisibility(View.VISIBLE);
            txtOpen.setText("签到");
        } else if (type.equals("2")) {
            view.setImageResource(R.mipmap.icon_tx_pj);
            txtOpen.setVisibility(View.VISIBLE);
            txtOpen.setText("立即评价");
        } else if (type.equals("3")) {
            view.setImageResource(R.mipmap.icon_tx_xx);
            txtOpen.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            view.setImageResource(R.mipmap.icon_tx_hd);
            txtOpen.setVisibility(View.GONE);
        } else if (type.equals("5")) {
            view.setImageResource(R.mipmap.icon_tx_qt);
            txtOpen.setVisibility(View.GONE);
        }else if (type.equals("-1")){
            view.setImageResource(R.mipmap.icon_tx_qd);
            txtOpen.setVisibility(View.GONE);
        }
        // Attached for every type, but only a visible link can be tapped.
        txtOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(view, i);
                }
            }
        });
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(View v, int position);

        /**
         * Part of the contract for implementers; this adapter only ever calls onItemClick.
         */
        boolean onItemLongClick(View v, int position);
    }
}
