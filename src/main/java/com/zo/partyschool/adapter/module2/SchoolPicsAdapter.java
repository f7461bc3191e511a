/*
 * Binds each school picture entry to a row with its title and a thumbnail loaded from the
 * schSmaPic address.
 */
package com.zo.partyschool.adapter.module2;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module2.SchoolPicsBean;

import java.util.List;

public class SchoolPicsAdapter extends XRecyclerViewAdapter<SchoolPicsBean.SchoolPicListBean> {

    public SchoolPicsAdapter(RecyclerView recyclerView, List<SchoolPicsBean.SchoolPicListBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);

    }

    @Override
    protected void bindData(XViewHolder viewHolder, SchoolPicsBean.SchoolPicListBean bean, int position) {
        viewHolder.setText(R.id.txt_name,bean.getSchPicTitle());
        ImageView img = viewHolder.getView(R.id.img_book);
        // getSchSmaPic must be non-null for Uri.parse. The thumbnail is reloaded through
        // ImageView.setImageURI each time the row is bound.
        img.setImageURI(Uri.parse(bean.getSchSmaPic()));
    }
}
