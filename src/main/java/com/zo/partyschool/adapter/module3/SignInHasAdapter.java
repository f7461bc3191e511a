/*
 * Binds one signed-in person per row: the name, a circular head picture, and a line with the
 * sign-in time and how many times the person signed in today. Head pictures use the loading
 * options held in MyApplication.
 */
package com.zo.partyschool.adapter.module3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.youth.xframe.utils.XEmptyUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.SignStateListBean;

import java.util.List;

import org.xutils.x;

public class SignInHasAdapter extends XRecyclerViewAdapter<SignStateListBean.SignStatsInfoBean> {

    public SignInHasAdapter(RecyclerView recyclerView, List<SignStateListBean.SignStatsInfoBean> dataLists) {
        super(recyclerView, dataLists, R.layout.adapter_sign_in_has);
    }

    @Override
    protected void bindData(XViewHolder holder, SignStateListBean.SignStatsInfoBean data, int position) {

        ImageView headImageView = holder.getView(R.id.img_head);
        TextView nameTextView = holder.getView(R.id.txt_name);
        TextView timeTextView = holder.getView(R.id.txt_time);

        if (data.getTeacherName() != null) {
            nameTextView.setText(data.getTeacherName());
        }

        // The picture is bound only for a non-empty URL; otherwise the default head shows.
        if (data.getPicURL() != null && !XEmptyUtils.isEmpty(data.getPicURL())) {
            x.image().bind(headImageView, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        } else {
            headImageView.setImageResource(R.mipmap.touxiang_moren);
        }

        // The line joins the time, two spaces and the day's sign count, so for time 08:30 and
        // count 2 it reads "08:30  今日签到2次". It is written only when a time is present.
        if (data.getSignInTime() != null) {
            timeTextView.setText(data.getSignInTime() + "  今日签到" + data.getSignCount() + "次");
        }
    }
}
