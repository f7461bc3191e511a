/*
 * Binds each scholar entry to a row with a picture, a name and an introduction shown in an
 * SDAdaptiveTextView. The text is applied after binding rather than during it.
 */
package com.zo.partyschool.adapter.module2;

import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module2.ScholarBean;
import com.zo.partyschool.utils.SDAdaptiveTextView;

import java.util.List;

public class ScholarAdapter extends XRecyclerViewAdapter<ScholarBean.ScholarListBean> {

    public ScholarAdapter(RecyclerView recyclerView, List<ScholarBean.ScholarListBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);

    }

    @Override
    protected void bindData(XViewHolder viewHolder, ScholarBean.ScholarListBean bean, int position) {
        ImageView img = viewHolder.getView(R.id.img_book);
        // getPicURL must be non-null for Uri.parse, and ImageView.setImageURI then loads the
        // picture from the parsed address.
        img.setImageURI(Uri.parse(bean.getPicURL()));
        viewHolder.setText(R.id.txt_name,bean.getName());
        final String introduce = bean.getIntroduce();
        final SDAdaptiveTextView txt_content = viewHolder.getView(R.id.txt_content);
        // setAdaptiveText is deferred with post, so it runs after the row has been attached rather
        // than during binding, when the view may not yet have been measured.
        txt_content.post(new Runnable() {
            @Override
            public void run() {
                txt_content.setAdaptiveText(introduce);
            }
        });
        // The same call repeats on the next global layout pass, after measurement. The listener
        // removes itself so later layouts do not rerun it, and both callbacks capture the final
        // introduce and txt_content locals.
        txt_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                txt_content.setAdaptiveText(introduce);
                // 及时移除掉
                txt_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }
}
