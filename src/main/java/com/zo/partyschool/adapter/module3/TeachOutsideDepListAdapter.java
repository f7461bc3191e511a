/*
 * Binds one person's leave or outing record per row of a department list, with a nested
 * three-column grid of photos. The list type picks the label texts: type 3 hides the address row
 * and uses leave labels, and any other type shows it and uses outing labels. Each bind builds a
 * fresh inner adapter for the photos. Tapping a photo opens ImagePreviewActivity with every photo
 * of that row, starting at the tapped one.
 */
package com.zo.partyschool.adapter.module3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.TeachOutsideListBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TeachOutsideDepListAdapter extends XRecyclerViewAdapter<TeachOutsideListBean.SignStatsInfoBean> {

    /**
     * Fixed at construction, so every row of one adapter uses the same labels.
     */
    private final int type;

    public TeachOutsideDepListAdapter(RecyclerView recyclerView, List<TeachOutsideListBean.SignStatsInfoBean> dataLists, int type) {
        super(recyclerView, dataLists, R.layout.adapter_teach_outside_dep_list);
        this.type = type;
    }

    @Override
    protected void bindData(XViewHolder holder, TeachOutsideListBean.SignStatsInfoBean data, int position) {

        TextView nameTextView = holder.getView(R.id.txt_name);
        TextView timeTextView = holder.getView(R.id.txt_time);
        TextView addressTextView = holder.getView(R.id.txt_address);
        TextView courseTextView = holder.getView(R.id.txt_course);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView outTextView = holder.getView(R.id.txt_out);

        TextView titleDateTextView = holder.getView(R.id.txt_title_date);
        TextView titleAddressTextView = holder.getView(R.id.txt_title_address);
        TextView titleReasonTextView = holder.getView(R.id.txt_title_reason);

        LinearLayout addressLayout = holder.getView(R.id.ll_address);

        // The address title is set only in the outing branch; with type 3 its whole row is hidden.
        if (type == 3) {
            addressLayout.setVisibility(View.GONE);
            titleDateTextView.setText("请假时间：");
            titleReasonTextView.setText("请假事由：");

        } else {
            addressLayout.setVisibility(View.VISIBLE);
            titleDateTextView.setText("外出时间：");
            titleAddressTextView.setText("外出地点：");
            titleReasonTextView.setText("外出事由：");
        }

        if (data.getTeacherName() != null) {
            nameTextView.setText(data.getTeacherName());
        } else {
            nameTextView.setText("");
        }
        if (data.getStartTime() != null) {
            // The time shows as the start, a tilde, then the end, e.g. "09:00~11:00". It is
            // written only when the start is present.
            timeTextView.setText(data.getStartTime() + "~" + data.getEndTime());
        } else {
            timeTextView.setText("");
        }
        if (data.getAddress() != null) {
            addressTextView.setText(data.getAddress());
        } else {
            addressTextView.setText("");
        }
        if (data.getClassNo() != null) {
            courseTextView.setText(data.getClassNo());
        } else {
            courseTextView.setText("");
        }

        // A new grid layout manager and adapter are made on every bind, so a reused row's inner
        // list is replaced rather than added to.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ItemAdapter adapter = new ItemAdapter(recyclerView, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // With no photo list, the inner adapter keeps its empty list and the grid shows nothing.
        if (data.getPhotoFileNameList() != null) {
            adapter.setDataLists(data.getPhotoFileNameList());
        }
    }

    /**
     * Inner adapter for one row's photos: each cell shows the small image and opens the full-size
     * preview when tapped.
     */
    class ItemAdapter extends XRecyclerViewAdapter<TeachOutsideListBean.SignStatsInfoBean.PhotoFileNameListBean> {

        ItemAdapter(RecyclerView recyclerView, List<TeachOutsideListBean.SignStatsInfoBean.PhotoFileNameListBean> dataLists) {
            super(recyclerView, dataLists, R.layout.adapter_teach_outside_image_item);
        }

        @Override
        protected void bindData(XViewHolder holder, TeachOutsideListBean.SignStatsInfoBean.PhotoFileNameListBean data, int position) {

            ImageView imageView = holder.getView(R.id.imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    /**把图片的url集合传过去*/
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    // Every photo of this row goes into the preview, with its small image as the
                    // thumbnail and its full file as the large image, so the preview can page
                    // through them all.
                    for (TeachOutsideListBean.SignStatsInfoBean.PhotoFileNameListBean urlListE : getDataLists()) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(urlListE.getSmallPhotoFileName());
                        info.setBigImageUrl(urlListE.getPhotoFileName());
                        imageInfo.add(info);
                    }

                    Intent intent = new Intent(getContext(), ImagePreviewActivity.class);

                    Bundle bundle = new Bundle();

                    bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, imageInfo);
                    //把当前点击的position传过去
                    bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position);

                    intent.putExtras(bundle);

                    getContext().startActivity(intent);
                }
            });
            // With no small image name, the cell loads no picture, but its click still opens the
            // preview.
            if (data.getSmallPhotoFileName() != null) {
                x.image().bind(imageView, data.getSmallPhotoFileName());
            }
        }
    }
}
