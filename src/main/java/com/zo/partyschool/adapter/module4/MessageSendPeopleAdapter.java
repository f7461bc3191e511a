/*
 * Shows the chosen recipients of a message as a row of teacher entries, each with a name, an
 * avatar and a remove button whose clicks go to the listener from setListener. An entry whose
 * picture URL is the literal "icon_xxfs_tjsjr" gets the local icon of that name and no remove
 * button. Every other entry gets the default avatar and a visible remove button. After that, when
 * the bean's image flag is "1", x.image() binds the picture URL over the local image.
 */
package com.zo.partyschool.adapter.module4;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.common.OnCommonClickListener;

import java.util.List;

import org.xutils.x;

public class MessageSendPeopleAdapter extends XRecyclerViewAdapter<PersonalBean.PersonnelListBean.teacherListBean> {
    /**
     * Receives clicks on each row's remove button; until setListener is called it is null and
     * those clicks do nothing.
     */
    private OnCommonClickListener listener;

    public void setListener(OnCommonClickListener listener) {
        this.listener = listener;
    }

    public MessageSendPeopleAdapter(Context context, RecyclerView recyclerView, List<PersonalBean.PersonnelListBean.teacherListBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder,PersonalBean.PersonnelListBean.teacherListBean data, int position) {
        ImageView closeBtn = holder.getView(R.id.img_item_btn);
        // The lambda captures the position given at bind time, so the listener gets the index the
        // row had when it was last bound.
        closeBtn.setOnClickListener(view -> {
            if (listener != null) listener.onItemClick(view,position);
        });
        holder.setText(R.id.teacherNo,data.getTeacherName()); //老师名字
        ImageView img = holder.getView(R.id.img_item);
        if (data.getHasImage().equals("1")) { //是否有头像
            // Visibility is set in both branches because rows are recycled; a row reused from the
            // special entry would otherwise keep its remove button hidden.
            if (data.getPicURL().equals("icon_xxfs_tjsjr")) {
                holder.setImageResource(R.id.img_item,R.mipmap.icon_xxfs_tjsjr);
                closeBtn.setVisibility(View.GONE);
            }else {
                holder.setImageResource(R.id.img_item,R.mipmap.touxiang_moren);
                closeBtn.setVisibility(View.VISIBLE);
            }
            x.image().bind(img, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        }else {
            if (data.getPicURL().equals("icon_xxfs_tjsjr")) {
                holder.setImageResource(R.id.img_item,R.mipmap.icon_xxfs_tjsjr);
                closeBtn.setVisibility(View.GONE);
            } else {
                holder.setImageResource(R.id.img_item,R.mipmap.touxiang_moren);
                closeBtn.setVisibility(View.VISIBLE);
            }
            img.setBackgroundResource(R.mipmap.touxiang_moren);
        }
    }
}
