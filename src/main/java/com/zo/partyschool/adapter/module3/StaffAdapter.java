/*
 * Binds one staff member per row, showing the name, mobile number and circular head picture, and
 * makes the number tappable. A tap checks the phone-call permission against the owning activity.
 * Without the permission, an error toast asks the user to enable it; with it, the dialer opens
 * with the number filled in. The caller supplies the row layout id.
 */
package com.zo.partyschool.adapter.module3;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.youth.xframe.widget.XToast;
import com.zo.partyschool.R;
import com.zo.partyschool.activity.module3.StaffListActivity;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.StaffBean;

import java.util.List;

import org.xutils.x;

public class StaffAdapter extends XRecyclerViewAdapter<StaffBean.StaffsBean> {

    /**
     * The activity serves both as the context for the permission check and as the starter of the
     * dial intent.
     */
    private final StaffListActivity mContext;

    public StaffAdapter(StaffListActivity context, RecyclerView recyclerView, List<StaffBean.StaffsBean> dataLists, int id) {
        super(recyclerView, dataLists, id);
        mContext = context;
    }

    @Override
    protected void bindData(XViewHolder holder, StaffBean.StaffsBean data, int position) {
        holder.setText(R.id.txt_name, data.getName());
        holder.setText(R.id.txt_number, data.getMobile());

        ImageView headImageView = holder.getView(R.id.img_head);

        x.image().bind(headImageView, data.getPhotoURL(), MyApplication.xUtilsOptionsHeaderCircular);

        final TextView txt_number = holder.getView(R.id.txt_number);
        txt_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hasPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    XToast.error("请打开本应用拨打电话的权限");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the call
                    // itself is left to the user. The number is taken from the text the view
                    // shows, trimmed of surrounding spaces.
                    mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txt_number.getText().toString().trim())));
                }
            }
        });
    }
}
