/*
 * Binds each video entry to a row that shows its title and loads its cover picture from the
 * picture URL into a Fresco SimpleDraweeView.
 */
package com.zo.partyschool.adapter.module1;

import android.net.Uri;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module1.VideoListBean;

import java.util.List;

public class VideoListAdapter extends XRecyclerViewAdapter<VideoListBean.AllVideoListBean> {

    public VideoListAdapter(RecyclerView recyclerView, List<VideoListBean.AllVideoListBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);

    }

    @Override
    protected void bindData(XViewHolder viewHolder, VideoListBean.AllVideoListBean bean, int position) {
        viewHolder.setText(R.id.txt_video,bean.getTitle());
        SimpleDraweeView draweeView= viewHolder.getView(R.id.img_video);
        // Uri.parse throws on a null string, so getPicURL must return a value. The drawee then
        // loads the image from that address on its own.
        draweeView.setImageURI(Uri.parse(bean.getPicURL()));
    }
}
