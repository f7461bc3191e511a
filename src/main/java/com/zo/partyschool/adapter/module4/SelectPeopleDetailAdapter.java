/*
 * Lists the teachers inside one department for selection, using the fixed layout
 * adapter_select_people_detail. Each row shows the name, the teacher's photo or the default
 * avatar, and a checkbox icon set from the bean's check flag. Unlike SelectPeopleAdapter, it sets
 * no click listener itself.
 */
package com.zo.partyschool.adapter.module4;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.PersonalBean;

import java.util.List;

import org.xutils.x;

/**
 * 详细的部门信息
 */
public class SelectPeopleDetailAdapter extends XRecyclerViewAdapter<PersonalBean.PersonnelListBean.teacherListBean> {

    public SelectPeopleDetailAdapter(RecyclerView recyclerView, List<PersonalBean.PersonnelListBean.teacherListBean> data) {
        super(recyclerView, data, R.layout.adapter_select_people_detail);
    }

    @Override
    protected void bindData(XViewHolder holder, PersonalBean.PersonnelListBean.teacherListBean data, int position) {
        holder.setText(R.id.teacherNo,data.getTeacherName());
        ImageView img = holder.getView(R.id.img_item_img_name);
        // When there is no photo, the default is set as the image source rather than the
        // background, so it replaces whatever a recycled row showed before.
        if (data.getHasImage().equals("1")){
            x.image().bind(img, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        }else {
            holder.setImageResource(R.id.img_item_img_name,R.mipmap.touxiang_moren);
        }
        ImageView icon = holder.getView(R.id.item_cb);
        // Both branches set the icon, so a recycled row always shows the current bean's state.
        if (data.isCheck()){
            icon.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xzpressed);
        }else {
            icon.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xznormal);
        }
    }
}
