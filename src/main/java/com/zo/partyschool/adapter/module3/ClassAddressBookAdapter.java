/*
 * Lists class contacts with name, unit and job text, mobile number and a circular avatar. Tapping
 * the number opens the phone dialer with that number filled in. The activity passed to the
 * constructor serves as the context for the permission check and for starting the dial intent.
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
import com.zo.partyschool.activity.module3.ClassAddressBookActivity;
import com.zo.partyschool.application.MyApplication;
import com.zo.partyschool.bean.module3.ClassAddressBookBean;

import java.util.List;

import org.xutils.x;

public class ClassAddressBookAdapter extends XRecyclerViewAdapter<ClassAddressBookBean.AddressBookBean> {

    /**
     * Kept as the concrete activity type and used as the Context both for checkSelfPermission and
     * for startActivity.
     */
    private final ClassAddressBookActivity mContext;

    public ClassAddressBookAdapter(ClassAddressBookActivity context, RecyclerView recyclerView, List<ClassAddressBookBean.AddressBookBean> data, int layoutId) {
        super(recyclerView, data, layoutId);
        mContext = context;
    }

    @Override
    protected void bindData(XViewHolder holder, ClassAddressBookBean.AddressBookBean data, int position) {

        holder.setText(R.id.txt_name, data.getName());
        holder.setText(R.id.txt_content, data.getUnitJob());
        holder.setText(R.id.txt_number, data.getMobile());
        final ImageView imgHead = holder.getView(R.id.img_head);
        // The avatar uses the circular options shared through MyApplication, so it matches the
        // other avatar lists.
        x.image().bind(imgHead, data.getPicURL(), MyApplication.xUtilsOptionsHeaderCircular);

        final TextView txtNumber = holder.getView(R.id.txt_number);
        txtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If CALL_PHONE is not granted, the tap only shows an error toast and returns. No
                // permission request is made here.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    XToast.error("请打开本应用拨打电话的权限");
                    return;
                }
                // The number is read back from the TextView and trimmed, so a shown text of "123 "
                // becomes "tel:123". ACTION_DIAL only opens the dialer with the number filled in
                // and does not place the call.
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + txtNumber.getText().toString().trim())));
            }
        });
    }
}
