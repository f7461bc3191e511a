/*
 * Lists monthly work entries. The month goes into the time view and the title into the content
 * view, so the row's content line shows the entry's title.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.MonthlyWorkListBean;

import java.util.List;

public class MonthlyWorkAdapter extends XRecyclerViewAdapter<MonthlyWorkListBean.MonthlyWorkBean> {

    public MonthlyWorkAdapter(RecyclerView recyclerView, List<MonthlyWorkListBean.MonthlyWorkBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, MonthlyWorkListBean.MonthlyWorkBean data, int position) {

        // The month text is shown exactly as the bean holds it.
        holder.setText(R.id.txt_time, data.getMonth());
        holder.setText(R.id.txt_content, data.getTitle());
    }
}
