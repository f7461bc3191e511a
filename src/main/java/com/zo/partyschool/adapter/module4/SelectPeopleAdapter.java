/*
 * Lists departments for choosing message recipients: each row shows the department name, its head
 * count and a checkbox icon drawn from the bean's check flag. A tap on the row's clickable layout
 * is passed with the row position to the listener from setListener, which leaves the selection
 * logic to the caller.
 */
package com.zo.partyschool.adapter.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module4.PersonalBean;
import com.zo.partyschool.common.OnViewClickListener;

import java.util.List;

public class SelectPeopleAdapter extends XRecyclerViewAdapter<PersonalBean.DepartmentBean> {

    private OnViewClickListener listener; //事件按钮监听器

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public SelectPeopleAdapter(RecyclerView recyclerView, List<PersonalBean.DepartmentBean> data) {
        super(recyclerView, data, R.layout.adapter_select_people);
    }

    @Override
    protected void bindData(XViewHolder holder,PersonalBean.DepartmentBean data,final int position) {
        holder.setText(R.id.bt_title,data.getDepartmentName());//部门名
        // The count is concatenated as it comes, e.g. a count of 12 gives "(12)人".
        holder.setText(R.id.bt_num,"("+data.getCount()+")"+"人"); //人数
        ImageView icon = holder.getView(R.id.item_cb);
        if (data.getIscheck()){
            icon.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xzpressed);
        }else {
            icon.setBackgroundResource(R.mipmap.icon_xxfs_sjr_xznormal);
        }
        LinearLayout ll = holder.getView(R.id.onclickpeople);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the final parameter captured at bind time; with no listener set,
                // the tap does nothing.
                if (listener!=null)listener.onItemClick(view,position);
            }
        });
    }
}
