/*
 * Renders a points ranking list: each row gets a rank badge, a circular avatar loaded by xUtils
 * from the picture URL, the person's name and their points. Ranks arrive as strings and are
 * compared as text, so the first three places are picked by exact string match, not by numeric
 * value.
 */
package com.zo.partyschool.adapter.module4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module4.PointsRankBean;

import java.util.List;

import org.xutils.x;

public class PointRankAdapter extends XRecyclerViewAdapter<PointsRankBean.PointsBean> {

    public PointRankAdapter(RecyclerView recyclerView, List<PointsRankBean.PointsBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, PointsRankBean.PointsBean data, int position) {
        TextView textView = holder.getView(R.id.txt_item_rank);
        // A null ranking throws at the first equals call below; a value such as "01" matches no
        // medal and is shown as text.
        String ranking = data.getRanking();
        // Ranks "1" to "3" are shown by a medal background without text. Every other rank is
        // written as text, e.g. "4". A reused row first drops the medal and the number it showed.
        textView.setText("");
        textView.setBackgroundResource(0);
        if (ranking.equals("1")){
            textView.setBackgroundResource(R.mipmap.icon_gr_jfph1);
        }else if (ranking.equals("2")){
            textView.setBackgroundResource(R.mipmap.icon_gr_jfph2);
        }else if (ranking.equals("3")){
            textView.setBackgroundResource(R.mipmap.icon_gr_jfph3);
        }else {
            holder.setText(R.id.txt_item_rank,ranking);
        }
        ImageView view = holder.getView(R.id.img_item_head);
        // No has-image flag is checked here, unlike the teacher adapters; every row binds its URL.
        x.image().bind(view, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);
        holder.setText(R.id.txt_item_name,data.getName());
        holder.setText(R.id.txt_item_points,data.getPoint());
    }
}
