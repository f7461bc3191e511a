/*
 * Binds per-department statistics rows: a heading with the department name and head count, and
 * three counts (teaching, off and ask numbers), each inside its own tappable container. Taps on
 * any of the three containers go to one OnViewClickListener along with the tapped container and
 * the row position, so the receiver tells the counts apart by view.
 */
package com.zo.partyschool.adapter.module3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.TeachOutsideListBean;
import com.zo.partyschool.common.OnViewClickListener;

import java.util.List;

public class TeachOutsideStatisticsAdapter extends XRecyclerViewAdapter<TeachOutsideListBean.OutTeacherStatsListBean> {

    public TeachOutsideStatisticsAdapter(RecyclerView recyclerView, List<TeachOutsideListBean.OutTeacherStatsListBean> dataList) {
        super(recyclerView, dataList, R.layout.adapter_teach_outside_statistics);
    }

    @Override
    protected void bindData(final XViewHolder holder, TeachOutsideListBean.OutTeacherStatsListBean bean, final int position) {
        TextView txt_dep = holder.getView(R.id.txt_dep);
        TextView txt_type1 = holder.getView(R.id.txt_type1);
        TextView txt_type2 = holder.getView(R.id.txt_type2);
        TextView txt_type3 = holder.getView(R.id.txt_type3);

        LinearLayout ll_type1 = holder.getView(R.id.ll_type1);
        LinearLayout ll_type2 = holder.getView(R.id.ll_type2);
        LinearLayout ll_type3 = holder.getView(R.id.ll_type3);

        if (bean.getDepartmentName() != null) {
            txt_dep.setVisibility(View.VISIBLE);
            // A null head count leaves the brackets empty, e.g. name "Dept" with 12 gives
            // "Dept(12人)", and with null gives "Dept(人)".
            txt_dep.setText(bean.getDepartmentName() + "(" + (bean.getPerNum() != null ? bean.getPerNum() : "") + "人)");
        }
        // Null counts clear the text instead of keeping a recycled row's value.
        if (bean.getTeaNum() != null) {
            txt_type1.setText(bean.getTeaNum());

        } else {
            txt_type1.setText("");
        }
        if (bean.getOffNum() != null) {
            txt_type2.setText(bean.getOffNum());
        } else {
            txt_type2.setText("");
        }
        if (bean.getAskNum() != null) {
            txt_type3.setText(bean.getAskNum());
        } else {
            txt_type3.setText("");
        }
        // The listener is read when tapped, not when bound, so it may be set after rows are shown.
        ll_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemClick(ll_type1, position);
            }
        });
        ll_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemClick(ll_type2, position);
            }
        });
        ll_type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemClick(ll_type3, position);
            }
        });
    }

    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnViewClickListener listener;

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

}
