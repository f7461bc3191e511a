/*
 * Binds one person per row of a sign-in detail list: a circular head picture, the name, and two
 * optional labels whose visibility depends on the list type fixed at construction. The type is
 * compared with the values 1, 2, 3, 10 and 11. Only 2 shows the out label, filled with the entry's
 * out type, while 3 and 11 show the notice label.
 */
package com.zo.partyschool.adapter.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.SignInStatisticsListBean;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SignInDetailAdapter extends XRecyclerViewAdapter<SignInStatisticsListBean.SignStatsInfoBean> {

    /**
     * Chosen by the caller and fixed for the adapter's life, so every row takes the same branch
     * below.
     */
    private final int type;

    public SignInDetailAdapter(RecyclerView recyclerView, List<SignInStatisticsListBean.SignStatsInfoBean> dataLists, int type) {
        super(recyclerView, dataLists, R.layout.adapter_sign_in_detail);
        this.type = type;
    }

    @Override
    protected void bindData(XViewHolder holder, SignInStatisticsListBean.SignStatsInfoBean data, int position) {

        ImageView headImageView = holder.getView(R.id.img_head);
        TextView nameTextView = holder.getView(R.id.txt_name);
        TextView noticeTextView = holder.getView(R.id.txt_notice);
        TextView outTextView = holder.getView(R.id.txt_out);

        // Loads the picture as a circle. The default head image shows while it loads and when the
        // load fails.
        x.image().bind(headImageView, data.getPicURL(), new ImageOptions.Builder()
                .setCircular(true)
                .setIgnoreGif(false)
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setLoadingDrawableId(R.mipmap.touxiang_moren)
                .setFailureDrawableId(R.mipmap.touxiang_moren)
                .build());

        // A missing name becomes empty text, so a reused row does not keep the previous name.
        nameTextView.setText(data.getTeacherName() != null ? data.getTeacherName() : "");

        // A type outside the five listed values changes neither label's visibility.
        if (type == 1) {
            noticeTextView.setVisibility(View.GONE);
            outTextView.setVisibility(View.GONE);
        } else if (type == 2) {
            noticeTextView.setVisibility(View.GONE);
            outTextView.setVisibility(View.VISIBLE);
            outTextView.setText(data.getOutType());

        } else if (type == 3) {
            noticeTextView.setVisibility(View.VISIBLE);
            outTextView.setVisibility(View.GONE);
        } else if (type == 10) {
            noticeTextView.setVisibility(View.GONE);
            outTextView.setVisibility(View.GONE);
        } else if (type == 11) {
            noticeTextView.setVisibility(View.VISIBLE);
            outTextView.setVisibility(View.GONE);
        }
    }
}
