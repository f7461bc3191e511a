/*
 * Binds each entry of a picture-picking grid: an entry flagged as the add slot shows only the add
 * icon, while any other entry shows its picture, loaded from its path by the xUtils image loader,
 * with a delete icon beside it. Clicks on the add and delete icons both go to one
 * OnViewClickListener together with the row position, and the clicked view is passed along so the
 * receiver can tell the two icons apart.
 */
package com.zo.partyschool.adapter.module3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.SelectPictureBean;
import com.zo.partyschool.common.OnViewClickListener;

import java.util.List;

import org.xutils.x;

public class SelectPictureAdapter extends XRecyclerViewAdapter<SelectPictureBean> {

    /**
     * May stay null, and clicks are then ignored. It is read when a click happens, so a listener
     * set after rows are bound still gets their clicks.
     */
    private OnViewClickListener listener;

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public SelectPictureAdapter(RecyclerView recyclerView, List<SelectPictureBean> dataLists) {
        super(recyclerView, dataLists, R.layout.adapter_select_picture);
    }

    @Override
    protected void bindData(XViewHolder holder, SelectPictureBean data, int position) {

        ImageView addImageView = holder.getView(R.id.img_add);
        ImageView contentImageView = holder.getView(R.id.imageView);
        ImageView deleteImageView = holder.getView(R.id.img_delete);

        // Both branches set all three icons, so a reused row never keeps the icons of the entry it
        // showed before.
        if (data.isAdd()) {
            addImageView.setVisibility(View.VISIBLE);
            contentImageView.setVisibility(View.GONE);
            deleteImageView.setVisibility(View.GONE);
        } else {
            addImageView.setVisibility(View.GONE);
            contentImageView.setVisibility(View.VISIBLE);
            deleteImageView.setVisibility(View.VISIBLE);
            x.image().bind(contentImageView, data.getPath());
        }

        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });

        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }
};
