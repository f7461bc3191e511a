/*
 * Binds each of the user's off-campus teaching records to a row showing its time range, address
 * and class number, plus a three-column grid of photos. Every bind builds a fresh ItemAdapter for
 * that row's nested RecyclerView and fills it with the record's photo list. Tapping a photo turns
 * all photos of that row into ImageInfo entries and opens the nine-grid ImagePreviewActivity at
 * the tapped index, with the small file names as thumbnails and the full file names as the large
 * images.
 */
package com.zo.partyschool.adapter.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.TeachOutsideListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 我的校外教学
 *
 */
public class TeachOutsideMeAdapter extends XRecyclerViewAdapter<TeachOutsideListBean.OutTeacherListBean> {
    /**
     * The row layout is fixed here, so callers supply only the list and its RecyclerView.
     */
    public TeachOutsideMeAdapter(RecyclerView recyclerView, List<TeachOutsideListBean.OutTeacherListBean> dataList) {
        super(recyclerView, dataList, R.layout.adapter_teach_outside_me);
    }

    @Override
    protected void bindData(XViewHolder holder, TeachOutsideListBean.OutTeacherListBean bean, int position) {
        TextView txt_time = holder.getView(R.id.txt_time);
        TextView txt_address = holder.getView(R.id.txt_address);
        TextView txt_course = holder.getView(R.id.txt_course);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // Start and end are joined with a tilde, e.g. 9:00 and 11:00 give "9:00~11:00". A null
        // start clears the text so a recycled row shows nothing stale.
        if (bean.getStartTime() != null) {
            txt_time.setText(bean.getStartTime() + "~" + bean.getEndTime());
        } else {
            txt_time.setText("");
        }
        if (bean.getAddress() != null) {
            txt_address.setText(bean.getAddress());
        } else {
            txt_address.setText("");
        }
        if (bean.getClassNo() != null) {
            txt_course.setText(bean.getClassNo());
        } else {
            txt_course.setText("");
        }
        // A new grid manager and adapter are set on each bind, so a recycled row never keeps
        // another record's photos. The adapter starts empty and stays empty when the record has no
        // photo list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ItemAdapter adapter = new ItemAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        if (bean.getPhotoFileNameList() != null) {
            adapter.setDataLists(bean.getPhotoFileNameList());
        }
    }

    class ItemAdapter extends XRecyclerViewAdapter<TeachOutsideListBean.OutTeacherListBean.PhotoFileNameListBean> {

        ItemAdapter(RecyclerView recyclerView, List<TeachOutsideListBean.OutTeacherListBean.PhotoFileNameListBean> dataList) {
            super(recyclerView, dataList, R.layout.adapter_teach_outside_image_item);
        }

        @Override
        protected void bindData(XViewHolder holder, TeachOutsideListBean.OutTeacherListBean.PhotoFileNameListBean bean, int position) {
            ImageView imageView = holder.getView(R.id.imageView);
            // The preview list is rebuilt from this adapter's current data at click time, so its
            // indexes line up with the position passed as CURRENT_ITEM.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (TeachOutsideListBean.OutTeacherListBean.PhotoFileNameListBean bean : getDataLists()) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(bean.getSmallPhotoFileName());
                        imageInfo.setBigImageUrl(bean.getPhotoFileName());
                        imageInfoList.add(imageInfo);
                    }
                    Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                    //Bundle携带的数据
                    Bundle bundle = new Bundle();
                    // ArrayList is Serializable, so the cast lets the whole list travel in the
                    // Bundle.
                    bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfoList);
                    //设置当前位置
                    bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });
            // Only the small thumbnail is loaded into the cell; the full-size name is used only by
            // the preview screen.
            if (bean.getSmallPhotoFileName() != null) {
                x.image().bind(imageView, bean.getSmallPhotoFileName());
            }
        }
    }
}
