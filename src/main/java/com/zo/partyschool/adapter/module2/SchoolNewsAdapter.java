/*
 * Fills each news row of the school news list with the headline, the publish date and a background
 * picture taken from the item's picture address.
 */
package com.zo.partyschool.adapter.module2;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module2.SchoolNewsBean;

import java.util.List;

public class SchoolNewsAdapter extends XRecyclerViewAdapter<SchoolNewsBean.NewsBean> {

    public SchoolNewsAdapter(RecyclerView recyclerView, List<SchoolNewsBean.NewsBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);

    }

    @Override
    protected void bindData(XViewHolder viewHolder, SchoolNewsBean.NewsBean bean, int position) {
        viewHolder.setText(R.id.txt_item_title,bean.getNewsTitle());
        viewHolder.setText(R.id.txt_time,bean.getPublishDate());
        ImageView img = viewHolder.getView(R.id.img_item_bg);
        // The picture address must be non-null for Uri.parse. The ImageView loads the image itself
        // from the resulting Uri on every bind.
        img.setImageURI(Uri.parse(bean.getNewsPicURL()));
    }
}
