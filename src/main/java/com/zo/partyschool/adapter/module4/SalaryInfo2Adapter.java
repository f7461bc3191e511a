/*
 * Lists salary line items, writing each bean's title and amount into the two text views of the
 * fixed layout adapter_salary_info2. It matches SalaryInfoAdapter in bean type and binding and
 * differs only in that layout, so any difference in look comes from the layout alone.
 */
package com.zo.partyschool.adapter.module4;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.SalaryInfoBean;

import java.util.List;

public class SalaryInfo2Adapter extends XRecyclerViewAdapter<SalaryInfoBean.SalaryAddBean> {

    public SalaryInfo2Adapter(RecyclerView recyclerView, List<SalaryInfoBean.SalaryAddBean> data) {
        super(recyclerView, data, R.layout.adapter_salary_info2);
    }

    @Override
    protected void bindData(XViewHolder holder, SalaryInfoBean.SalaryAddBean data, int position) {
        TextView title = holder.getView(R.id.txt_title);
        TextView salary = holder.getView(R.id.txt_salary);
        title.setText(data.getTitle());
        salary.setText(data.getSalary());
    }
}
