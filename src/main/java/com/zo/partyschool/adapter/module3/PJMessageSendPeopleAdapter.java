package com.zo.partyschool.adapter.module3;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.PJMeetingNoticeBean;

import java.util.List;

import org.xutils.x;

/**
 * Head and name of each person who has or has not read a message.
 */
public class PJMessageSendPeopleAdapter extends XRecyclerViewAdapter<PJMeetingNoticeBean.Person> {

    public PJMessageSendPeopleAdapter(RecyclerView recyclerView, List<PJMeetingNoticeBean.Person> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, PJMeetingNoticeBean.Person data, int position) {
        holder.setText(R.id.txt_name, data.getTeacherName());
        // Only "1" loads the head from its URL; any other value shows the default head.
        if ("1".equals(data.getHasImage())) {
            x.image().bind(holder.getView(R.id.img_head), data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        } else {
            holder.setImageResource(R.id.img_head, R.mipmap.touxiang_moren);
        }
    }
}
