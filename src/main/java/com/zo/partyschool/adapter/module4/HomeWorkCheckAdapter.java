/*
 * Lists students for homework checking with name, student number and a circular avatar. A type
 * string fixed at construction sets the row mode: "0" hides the submit button, and "1" shows it
 * and fills a time view from the homework date. Taps on the submit button go to the adapter's own
 * OnRecyclerViewListener with the row position.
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
import com.zo.partyschool.bean.module4.HomeWorkCheckBean;

import java.util.List;

import org.xutils.x;

/**
 * 作业检查
 *
 */

public class HomeWorkCheckAdapter extends XRecyclerViewAdapter<HomeWorkCheckBean.HomeworkListBean> {
    private OnRecyclerViewListener onRecyclerViewListener;
    /**
     * Final, so the mode cannot change for the adapter's lifetime; a new adapter is needed to
     * switch modes.
     */
    private final String type;

    public HomeWorkCheckAdapter(String type, RecyclerView recyclerView, List<HomeWorkCheckBean.HomeworkListBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
        this.type = type;
    }

    @Override
    protected void bindData(XViewHolder holder, HomeWorkCheckBean.HomeworkListBean bean, final int position) {
        holder.setText(R.id.txt_name, bean.getName());
        holder.setText(R.id.txt_stuno, bean.getStuNo());
        final ImageView img_head = holder.getView(R.id.img_head);
        // Loaded through xUtils with the app's shared circular-avatar options.
        x.image().bind(img_head, bean.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);

        final TextView txt_submit = holder.getView(R.id.txt_submit);
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(v, position);
                }
            }
        });

        // Any other type leaves the button's visibility and the time view as the layout or a
        // recycled row left them.
        if (type.equals("0")) {
            txt_submit.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            txt_submit.setVisibility(View.VISIBLE);
            holder.setText(R.id.txt_time, bean.getDate());
        }
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

}
