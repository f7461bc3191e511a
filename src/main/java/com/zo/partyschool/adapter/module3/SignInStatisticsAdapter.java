/*
 * Binds one department per row of a sign-in statistics list. Each row shows the department name
 * with its head count and the numbers who signed in, reported out, did not sign in, signed on, did
 * not sign on, and should sign. Five areas of the row are clickable, and each reports itself and
 * the row position to a single OnViewClickListener. The view passed tells the receiver which count
 * was tapped, and the position tells it which department.
 */
package com.zo.partyschool.adapter.module3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.SignInStatisticsListBean;
import com.zo.partyschool.common.OnViewClickListener;

import java.util.List;

public class SignInStatisticsAdapter extends XRecyclerViewAdapter<SignInStatisticsListBean.SignStatsInfoBean> {

    /**
     * Set through setListener, possibly after rows are bound. Each click reads it at that moment,
     * and clicks are ignored while it is null.
     */
    private OnViewClickListener listener;

    public SignInStatisticsAdapter(RecyclerView recyclerView, List<SignInStatisticsListBean.SignStatsInfoBean> dataLists) {
        super(recyclerView, dataLists, R.layout.adapter_sign_statistics);
    }

    @Override
    protected void bindData(XViewHolder holder, SignInStatisticsListBean.SignStatsInfoBean data, int position) {

        TextView depTextView = holder.getView(R.id.txt_dep);
        TextView signHasTextView = holder.getView(R.id.txt_sign_has);
        TextView reportTextView = holder.getView(R.id.txt_report);
        TextView signNoTextView = holder.getView(R.id.txt_sign_no);
        TextView signOutHasTextView = holder.getView(R.id.txt_sign_out_has);
        TextView signOutNoTextView = holder.getView(R.id.txt_sign_out_no);
        TextView shouldSignTextView = holder.getView(R.id.txt_should_sign);

        LinearLayout ll_sign_in = holder.getView(R.id.ll_sign_in);
        LinearLayout ll_out = holder.getView(R.id.ll_out);
        LinearLayout ll_sign_no = holder.getView(R.id.ll_sign_no);
        LinearLayout ll_sign_out_has = holder.getView(R.id.ll_sign_out_has);
        LinearLayout ll_sign_out_no = holder.getView(R.id.ll_sign_out_no);

        shouldSignTextView.setText(data.getShouldSignNum());
        if (data.getDepartmentName() != null) {
            // The header is the name followed by the head count in brackets: for name Office and
            // count 12 it becomes "Office(12人)", and a missing count gives "Office(人)". It is
            // written only when the name is present.
            depTextView.setText(data.getDepartmentName() + "(" + (data.getPerNum() != null ? data.getPerNum() : "") + "人)");
        }
        // These three counts are cleared to empty text when absent, so a reused row does not show
        // another department's figure.
        if (data.getSignNum() != null) {
            signHasTextView.setText(data.getSignNum());
        } else {
            signHasTextView.setText("");
        }
        if (data.getOutNum() != null) {
            reportTextView.setText(data.getOutNum());
        } else {
            reportTextView.setText("");
        }
        if (data.getNoSignNum() != null) {
            signNoTextView.setText(data.getNoSignNum());
        } else {
            signNoTextView.setText("");
        }
        signOutHasTextView.setText(data.getSignOnNum());
        signOutNoTextView.setText(data.getNoSignOnNum());

        // The layout itself is passed on, and it is the same view as the click argument, so the id
        // of the view passed identifies the tapped area.
        ll_sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ll_sign_in, position);
                }
            }
        });
        ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ll_out, position);
                }
            }
        });
        ll_sign_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ll_sign_no, position);
                }
            }
        });
        ll_sign_out_has.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ll_sign_out_has, position);
                }
            }
        });
        ll_sign_out_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ll_sign_out_no, position);
                }
            }
        });
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }
}
