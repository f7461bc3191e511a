/*
 * Lists the people a PJ meeting notice went to, each with avatar, teacher name and a read label
 * taken from the read flag. The txt_time view holds that read label instead of a time.
 */
package com.zo.partyschool.adapter.module3;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.PJMeetingNoticeBean;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PJMeetingAdapter extends XRecyclerViewAdapter<PJMeetingNoticeBean.Person> {

    public PJMeetingAdapter(RecyclerView recyclerView, List<PJMeetingNoticeBean.Person> data, int layoutId) {
        super(recyclerView, data, layoutId);
    }

    @Override
    protected void bindData(XViewHolder holder, PJMeetingNoticeBean.Person data, int position) {
        ImageView imgHead = holder.getView(R.id.img_head);
        // Uses the same placeholder options as the book covers in BooksAdapter, rebuilt on each
        // bind. The same drawable shows while loading and after a failed load.
        x.image().bind(imgHead, data.getPicURL(), new ImageOptions.Builder()
                .setFadeIn(true)// 淡入效果
                .setIgnoreGif(false)// 是否忽略GIF格式的图片
                .setLoadingDrawableId(R.mipmap.shumu_moren) // 加载中默认显示图片
                .setFailureDrawableId(R.mipmap.shumu_moren)// 加载失败后默认显示图片
                .build());
        holder.setText(R.id.txt_name, data.getTeacherName());
        // "0" sets the unread label and "1" sets the read label. Any other value leaves the text
        // the reused row had before.
        String messageIsRead = data.getMessageIsRead();
        if (messageIsRead.equals("0")) {
            holder.setText(R.id.txt_time, "未读");
        } else if (messageIsRead.equals("1")) {
            holder.setText(R.id.txt_time, "已读");
        }
    }
}
