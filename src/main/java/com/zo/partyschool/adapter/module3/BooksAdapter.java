/*
 * Shows a list of books, each row with the book name and a cover image that xUtils loads from the
 * bean's picture URL into the row's ImageView.
 */
package com.zo.partyschool.adapter.module3;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.BooksListBean;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BooksAdapter extends XRecyclerViewAdapter<BooksListBean.BooksBean> {

    public BooksAdapter(RecyclerView recyclerView, List<BooksListBean.BooksBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, BooksListBean.BooksBean data, int position) {

        holder.setText(R.id.txt_name, data.getBookName());
        ImageView imgBook = holder.getView(R.id.img_book);
        // One placeholder drawable serves both while loading and after a failed load, so a row
        // that is reused shows the placeholder rather than an empty slot until this book's cover
        // arrives. GIFs are not ignored, so animated covers are kept.
        x.image().bind(imgBook, data.getPicURL(), new ImageOptions.Builder()
                .setFadeIn(true)// 淡入效果
                .setIgnoreGif(false)// 是否忽略GIF格式的图片
                .setLoadingDrawableId(R.mipmap.shumu_moren) // 加载中默认显示图片
                .setFailureDrawableId(R.mipmap.shumu_moren)// 加载失败后默认显示图片
                .build());

    }
}
