/*
 * Fills each row of a list of the user's teaching sessions with four texts taken straight from the
 * bean: time, course name, address and class name. The row layout comes from the caller and needs
 * the four text views looked up here.
 */
package com.zo.partyschool.adapter.module4;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.MyTeachingBean;

import java.util.List;

public class MyTeachingAdapter extends XRecyclerViewAdapter<MyTeachingBean.TeachingInfoBean> {

    public MyTeachingAdapter(RecyclerView recyclerView, List<MyTeachingBean.TeachingInfoBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, MyTeachingBean.TeachingInfoBean data, int position) {
        holder.setText(R.id.txt_time, data.getCourseTime());
        holder.setText(R.id.txt_title, data.getCourseName());
        holder.setText(R.id.txt_address, data.getCourseAddress());
        holder.setText(R.id.txt_class, data.getClassName());

    }
}
