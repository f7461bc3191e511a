/*
 * Binds each teacher found by a search to one row of a RecyclerView: name, department, an avatar
 * loaded through xUtils when the bean flags one, and a checkbox icon that mirrors the bean's check
 * flag. The caller supplies the row layout. The adapter only reads the beans, so a selection shows
 * only after the bean's check flag changes and the row is bound again.
 */
package com.zo.partyschool.adapter.module4;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.PersonalSearchBean;

import java.util.List;

import org.xutils.x;

/**
 * 搜索教师
 */
public class MessagePickPeopleSearchAdapter extends XRecyclerViewAdapter<PersonalSearchBean.PeopleNumBean> {

    public MessagePickPeopleSearchAdapter(RecyclerView recyclerView, List<PersonalSearchBean.PeopleNumBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder,PersonalSearchBean.PeopleNumBean data, int position) {
        holder.setText(R.id.ss_name,data.getTeacherName());
        holder.setText(R.id.ss_deparment,data.getDepartmentName());
        ImageView img = holder.getView(R.id.img_item);
        // Only the exact string "1" counts as having a photo; any other value falls back to the
        // default picture, and a null flag throws here.
        if (data.getHasImage().equals("1")){//判断是否有头像
            x.image().bind(img, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        }else {
            // The photo a reused row loaded before is dropped, so the default picture shows.
            img.setImageDrawable(null);
            img.setBackgroundResource(R.mipmap.touxiang_moren);
        }
        ImageView icon = holder.getView(R.id.item_cb);
        // Both branches set the background, so a recycled row never keeps the check state of the
        // item it showed before.
        if (data.isCheck()){
            icon.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xzpressed);
        }else {
            icon.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xznormal);
        }
    }
}
