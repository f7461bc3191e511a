/*
 * Renders class album posts: the poster's avatar, name, text and date, the names of people who
 * liked the post, a nine-image photo grid, a like icon and a delete icon. Both icons report taps
 * through one OnRecyclerViewListener callback with the tapped view and the row position, so the
 * listener tells them apart by the view. The delete icon shows only when the stored identity
 * preference equals "1". Until setOnRecyclerViewListener is called, taps on either icon do
 * nothing.
 */
package com.zo.partyschool.adapter.module3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zo.partyschool.R;
import com.zo.partyschool.application.Config;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.ClassAlbumBean;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ClassAlbumAdapter extends XRecyclerViewAdapter<ClassAlbumBean.AlbumPhotosBean> {

    /**
     * Starts as null. Both click handlers check for null before calling it.
     */
    private OnRecyclerViewListener onRecyclerViewListener;
    /**
     * Passed to NineGridViewClickAdapter, which the grid uses for its photos.
     */
    private final Context mContext;

    public ClassAlbumAdapter(Context context, RecyclerView recyclerView, List<ClassAlbumBean.AlbumPhotosBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
        mContext = context;
    }

    @Override
    protected void bindData(XViewHolder holder, ClassAlbumBean.AlbumPhotosBean data, final int position) {

        final ImageView imgHead = holder.getView(R.id.img_head);
        x.image().bind(imgHead, data.getPersonalAvatar(), MyApplication.xUtilsOptionsHeaderCircular);
        holder.setText(R.id.txt_name, data.getName());
        holder.setText(R.id.tv_content, data.getContent());
        holder.setText(R.id.tv_time, data.getDate());
        ImageView imgDianZan = holder.getView(R.id.iv_dianzan);

        LinearLayout llNames = holder.getView(R.id.ll_names);

        // When the liker names are blank according to XEmptyUtils.isSpace, the whole names row is
        // hidden rather than showing an empty label.
        if (XEmptyUtils.isSpace(data.getThumbupPersons())) {
            llNames.setVisibility(View.GONE);
        } else {
            llNames.setVisibility(View.VISIBLE);
            holder.setText(R.id.txt_names, data.getThumbupPersons());
        }

        NineGridView imgs = holder.getView(R.id.nineGrid);
        // Each photo becomes an ImageInfo that holds a small URL for the grid thumbnail and a full
        // URL for the large view. A new list and grid adapter are built on every bind, so a reused
        // row shows this post's photos and not the previous post's.
        ArrayList<ImageInfo> gridViewPicData = new ArrayList<ImageInfo>();
        List<ClassAlbumBean.AlbumPhotosBean.PhotoURLSBean> photoURLS = data.getPhotoURLS();
        for (ClassAlbumBean.AlbumPhotosBean.PhotoURLSBean photoURLSBean : photoURLS) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(photoURLSBean.getAlbumSmallPhotoURL());
            imageInfo.setBigImageUrl(photoURLSBean.getAlbumPhotoURL());
            gridViewPicData.add(imageInfo);
        }
        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext, gridViewPicData);
        imgs.setAdapter(adapter);

        // "1" selects the btn_bjxc_zan icon and "0" selects btn_bjxc_zan02. Any other value leaves
        // whatever icon the reused view already had.
        String isThumbup = data.getIsThumbup();
        if (isThumbup.equals("1")) {
            imgDianZan.setImageResource(R.mipmap.btn_bjxc_zan);
        } else if (isThumbup.equals("0")) {
            imgDianZan.setImageResource(R.mipmap.btn_bjxc_zan02);
        }
        // The position reported here is the one passed to bindData when this row was bound.
        imgDianZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(v, position);
                }
            }
        });

        ImageView imgDelete = holder.getView(R.id.img_delete);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(v, position);
                }
            }
        });
        // The identity is read from preferences with "" as the default, so an unset value hides
        // the delete icon.
        String identity = XPreferencesUtils.get(Config.PREFERENCES_IDENTITY, "").toString();
        if (identity.equals("1")) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any listener set earlier. The same listener receives both like and delete taps.
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * Only onItemClick is invoked by this adapter; onItemLongClick is declared but not called
     * here.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }
}
