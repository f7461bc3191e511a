/*
 * Lists departments for choosing message recipients, showing each name, a head count and a check
 * image drawn from the department's checked flag. Tapping a row's container forwards the view and
 * position to an OnCommonClickListener. The adapter itself never changes the flag; it only draws
 * it on bind.
 */
package com.zo.partyschool.adapter.module4;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.common.OnCommonClickListener;

import java.util.List;

public class MessagePickAdapter extends XRecyclerViewAdapter<PersonalBean.DepartmentBean> {
    private OnCommonClickListener listener;

    public void setListener(OnCommonClickListener listener) {
        this.listener = listener;
    }

    public MessagePickAdapter(Context context, RecyclerView recyclerView, List<PersonalBean.DepartmentBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, PersonalBean.DepartmentBean bean, int position) {
        holder.setText(R.id.bt_title, bean.getDepartmentName());
        // The count sits in brackets before the unit, e.g. 8 gives "(8)人".
        holder.setText(R.id.bt_num, "(" + bean.getCount() + ")人");
        ImageView item_cb = holder.getView(R.id.item_cb);
        // The pressed and normal icons are set as background, so the flag must be toggled and the
        // row rebound for the image to change.
        if (bean.getIscheck()) {
            item_cb.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xzpressed);
        } else {
            item_cb.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xznormal);
        }
        LinearLayout layout = holder.getView(R.id.onclickpeople);
        layout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view,position);
            }
        });
    }
}
