/*
 * Lists teachers for choosing message recipients, with name, avatar and a check image drawn from
 * each teacher's checked flag. No click handling is wired here, so any change to the selection
 * shows only after the flag is changed and the row is rebound.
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

public class MessagePickPeopleAdapter extends XRecyclerViewAdapter<PersonalBean.PersonnelListBean.teacherListBean> {

    public MessagePickPeopleAdapter(RecyclerView recyclerView, List<PersonalBean.PersonnelListBean.teacherListBean> dataList, int layoutId) {
        super(recyclerView, dataList, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, PersonalBean.PersonnelListBean.teacherListBean bean, int position) {
        holder.setText(R.id.teacherNo, bean.getTeacherName());
        ImageView classHeadView = holder.getView(R.id.img_item_img_name);
        // Only a hasImage value of "1" loads the picture URL as a circular avatar. Otherwise the
        // default avatar image is set, replacing any image a recycled row held.
        if (bean.getHasImage().equals("1")) {
            x.image().bind(classHeadView, bean.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        } else {
            holder.setImageResource(R.id.img_item_img_name, R.mipmap.touxiang_moren);
        }

        ImageView item_cb = holder.getView(R.id.item_cb);
        if (bean.isCheck()) {
            item_cb.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xzpressed);
        } else {
            item_cb.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xznormal);
        }

    }
}
