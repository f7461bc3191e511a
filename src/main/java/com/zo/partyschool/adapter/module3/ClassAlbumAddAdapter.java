/*
 * Shows the image file paths picked for a new album post as small thumbnails, each with a delete
 * icon. The data are plain path strings. Deletion goes through a static list owned by
 * ClassAlbumAddActivity rather than through a method of this adapter.
 */
package com.zo.partyschool.adapter.module3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module3.ClassAlbumAddActivity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ClassAlbumAddAdapter extends XRecyclerViewAdapter<String> {

    private final Context mContext;

    public ClassAlbumAddAdapter(Context context, RecyclerView recyclerView, List<String> data, int layoutId) {
        super(recyclerView, data, layoutId);
        mContext = context;
    }

    @Override
    protected void bindData(final XViewHolder holder, String filePath, final int position) {
        ImageView imgPic = holder.getView(R.id.iv_pic);
        // xUtils crops each image to a 50 by 50 square with corner radius 5, so large and small
        // photos show at the same thumbnail size.
        x.image().bind(imgPic, filePath, new ImageOptions.Builder()
                .setCrop(true)
                .setSize(50, 50)
                .setRadius(5)
                .build());
        ImageView imgDelete = holder.getView(R.id.iv_delete);
        // Delete uses the row's position at the time of the tap, as earlier deletes shift the rows.
        // It removes that index from the static mClassAlbumFilePath list in ClassAlbumAddActivity.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                // notifyItemRemoved tells the RecyclerView to animate this row out. The next line
                // drops the same index from the activity's list of paths.
                notifyItemRemoved(at);
                ClassAlbumAddActivity.mClassAlbumFilePath.remove(at);
            }
        });
    }
}
