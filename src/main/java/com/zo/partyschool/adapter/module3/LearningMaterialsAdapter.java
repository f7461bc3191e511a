/*
 * Lists study materials. Only the title and the publish date of each material are bound to the
 * row.
 */
package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.LearningMaterialsBean;

import java.util.List;

public class LearningMaterialsAdapter extends XRecyclerViewAdapter<LearningMaterialsBean.MaterialsBean> {

    public LearningMaterialsAdapter(RecyclerView recyclerView, List<LearningMaterialsBean.MaterialsBean> data, int layoutId) {
        super(recyclerView, data, layoutId);

    }

    @Override
    protected void bindData(XViewHolder holder, LearningMaterialsBean.MaterialsBean data, int position) {
        holder.setText(R.id.txt_title, data.getTitle());
        // The publish date is shown as the raw string from the bean, with no date parsing.
        holder.setText(R.id.txt_time, data.getPublishDate());
    }
}
