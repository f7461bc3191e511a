/*
 * Binds class entries to a caller-chosen layout, showing only each class name in txt_name.
 */
package com.zo.partyschool.adapter.module4;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.ClassManagementBean;

import java.util.List;

public class ClassManageAdapter extends XRecyclerViewAdapter<ClassManagementBean.ClassManageBean> {

    /**
     * The layout id comes from the caller, so the same adapter can serve different row designs.
     */
    public ClassManageAdapter(RecyclerView recyclerView, List<ClassManagementBean.ClassManageBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, ClassManagementBean.ClassManageBean bean, int position) {
        holder.setText(R.id.txt_name, bean.getClassName());
    }
}
