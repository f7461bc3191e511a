/*
 * Lists people for sign-in management with name, work unit, a circular avatar and a sign button. A
 * type string set at construction shows the button only for "0" and hides it for every other
 * value. Button taps go to the adapter's own OnRecyclerViewListener with the row position.
 */
package com.zo.partyschool.adapter.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.ManageSignBean;

import java.util.List;

import org.xutils.x;

public class ManageSignAdapter extends XRecyclerViewAdapter<ManageSignBean.NameListBean> {
    private OnRecyclerViewListener onRecyclerViewListener;
    /**
     * Final, fixed when the adapter is built.
     */
    private final String type;

    public ManageSignAdapter( String type,RecyclerView recyclerView, List<ManageSignBean.NameListBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
        this.type = type;
    }

    @Override
    protected void bindData(XViewHolder holder, ManageSignBean.NameListBean bean, final int position) {
        holder.setText(R.id.txt_name, bean.getName());
        holder.setText(R.id.txt_unit, bean.getWorkUnit());
        final ImageView img_head = holder.getView(R.id.img_head);
        x.image().bind(img_head, bean.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);

        final TextView txt_sign = holder.getView(R.id.txt_sign);
        // The listener is attached even when the button ends up hidden. A GONE view cannot be
        // tapped, so taps only arrive in type "0".
        txt_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(v, position);
                }
            }
        });
        if (type.equals("0")) {
            txt_sign.setVisibility(View.VISIBLE);
        } else {
            txt_sign.setVisibility(View.GONE);
        }
    }
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * Only onItemClick is called by this adapter.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

}
