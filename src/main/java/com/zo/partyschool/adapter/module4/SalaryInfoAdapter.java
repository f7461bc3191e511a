/*
 * Lists salary line items from SalaryInfoBean, one row per SalaryAddBean with its title and
 * amount, using the fixed layout adapter_salary_info.
 */
package com.zo.partyschool.adapter.module4;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.SalaryInfoBean;

import java.util.List;

public class SalaryInfoAdapter extends XRecyclerViewAdapter<SalaryInfoBean.SalaryAddBean> {

    public SalaryInfoAdapter(RecyclerView recyclerView, List<SalaryInfoBean.SalaryAddBean> data) {
        super(recyclerView, data, R.layout.adapter_salary_info);
    }

    @Override
    protected void bindData(XViewHolder holder, SalaryInfoBean.SalaryAddBean data, int position) {
        TextView title = holder.getView(R.id.txt_title);
        TextView salary = holder.getView(R.id.txt_salary);
        // The amount is shown as the bean's string as it is; no formatting or currency sign is
        // added here.
        title.setText(data.getTitle());
        salary.setText(data.getSalary());
    }
}
