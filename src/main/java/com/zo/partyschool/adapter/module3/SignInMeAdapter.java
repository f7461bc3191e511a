/*
 * Binds one day of the user's own sign records per row: the day, the sign-in time and address, and
 * the sign-on time and address. Each value is read from the entry and written straight into its
 * own text view.
 */
package com.zo.partyschool.adapter.module3;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module3.SignInMeBean;

import java.util.List;

public class SignInMeAdapter extends XRecyclerViewAdapter<SignInMeBean.MySignInfoBean> {

    public SignInMeAdapter(RecyclerView recyclerView, List<SignInMeBean.MySignInfoBean> dataLists) {
        super(recyclerView, dataLists, R.layout.adapter_sign_in_me);
    }

    @Override
    protected void bindData(XViewHolder holder, SignInMeBean.MySignInfoBean data, int position) {

        TextView dayTextView = holder.getView(R.id.txt_day);
        TextView timeTextView = holder.getView(R.id.txt_time);
        TextView addressTextView = holder.getView(R.id.txt_address);
        TextView timeOutTextView = holder.getView(R.id.txt_time_out);
        TextView addressOutTextView = holder.getView(R.id.txt_address_out);

        // Each field shows its value, or nothing when absent. The sign-on values go into the *_out
        // views.
        if (data.getDayTime() != null) {
            dayTextView.setText(data.getDayTime());
        } else {
            dayTextView.setText("");
        }
        if (data.getSignInTime() != null) {
            timeTextView.setText(data.getSignInTime());
        } else {
            timeTextView.setText("");
        }
        if (data.getSignInAddress() != null) {
            addressTextView.setText(data.getSignInAddress());
        } else {
            addressTextView.setText("");
        }
        if (data.getSignOnTime() != null) {
            timeOutTextView.setText(data.getSignOnTime());
        } else {
            timeOutTextView.setText("");
        }
        if (data.getSignOnAddress() != null) {
            addressOutTextView.setText(data.getSignOnAddress());
        } else {
            addressOutTextView.setText("");
        }
    }
}
