/*
 * Binds each research or consultation notice to a row with its date, title, content and a type
 * label chosen from its type code.
 */
package com.zo.partyschool.adapter.module2;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module2.SchoolScion;

import java.util.List;

public class SchoolScionAdapter extends XRecyclerViewAdapter<SchoolScion.SciConsBean> {

    public SchoolScionAdapter(RecyclerView recyclerView, List<SchoolScion.SciConsBean> dataList, @LayoutRes int itemLayoutId) {
        super(recyclerView, dataList, itemLayoutId);

    }

    @Override
    protected void bindData(XViewHolder viewHolder, SchoolScion.SciConsBean bean, int position) {
        viewHolder.setText(R.id.txt_time,bean.getSciConDate());
        viewHolder.setText(R.id.txt_title,bean.getSciConTitle());
        viewHolder.setText(R.id.txt_content,bean.getSciConContent());
        TextView txtType = viewHolder.getView(R.id.txt_type);
        // sciConType must be non-null. Code "1" gives 科研信息 (research information) and code "2"
        // gives 咨政信息 (policy consultation information). Any other code, such as "3", falls back to
        // the research label.
        String sciConType = bean.getSciConType();
        if (sciConType.equals("1")){
            txtType.setText("科研信息");
        }else if (sciConType.equals("2")){
            txtType.setText("咨政信息");
        }else {
            txtType.setText("科研信息");
        }
    }
}
