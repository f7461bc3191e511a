/*
 * Binds each reminder item of a RecyclerView list, filling one recycled row from one bean in
 * bindData. It shows the reminder's content text, picks a type icon from the reminder's type code,
 * and shows the action label only for the codes that take one.
 */
package com.zo.partyschool.adapter.module1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.HomePageBean;

import java.util.List;

public class StayListAdapter extends XRecyclerViewAdapter<HomePageBean.RemindingsBean> {

    public StayListAdapter(RecyclerView recyclerView, List<HomePageBean.RemindingsBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);

    }

    @Override
    protected void bindData(XViewHolder viewHolder, HomePageBean.RemindingsBean bean, int position) {
        viewHolder.setText(R.id.txt_content, bean.getContent());
        ImageView imgType = viewHolder.getView(R.id.img_type);
        TextView txtOpen = viewHolder.getView(R.id.txt_open);

        // The type must be non-null because equals is called on it. A code outside "-1" to "5"
        // matches no branch, so a recycled row keeps the icon and label visibility left over from
        // the item it showed before.
        String type = bean.getType();
        if (type.equals("0")) {
            imgType.setImageResource(R.mipmap.icon_tx_sk);
            txtOpen.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            imgType.setImageResource(R.mipmap.icon_tx_qd);
            txtOpen.setVisibility(View.VISIBLE);
            txtOpen.setText("签到");
        } else if (type.equals("2")) {
            imgType.setImageResource(R.mipmap.icon_tx_pj);
            txtOpen.setVisibility(View.VISIBLE);
            txtOpen.setText("立即评价");
        } else if (type.equals("3")) {
            imgType.setImageResource(R.mipmap.icon_tx_xx);
            txtOpen.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            imgType.setImageResource(R.mipmap.icon_tx_hd);
            txtOpen.setVisibility(View.GONE);
        } else if (type.equals("5")) {
            imgType.setImageResource(R.mipmap.icon_tx_qt);
            txtOpen.setVisibility(View.GONE);
        }else if (type.equals("-1")){
            imgType.setImageResource(R.mipmap.icon_tx_qd);
            txtOpen.setVisibility(View.GONE);
        }

    }
}
