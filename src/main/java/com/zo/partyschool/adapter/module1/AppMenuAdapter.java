/*
 * Shows app menu entries in one of three row layouts fixed by the type given at construction, and
 * maps each entry's modulePicture name to a bundled icon. In types 2 and 3 taps on the row's
 * img_item_btn are reported with the row position through an OnViewClickListener; type 3 also
 * hides that button for entries whose isSelected is 1. The listener is read when a tap happens, so
 * it can be set or replaced after rows are bound.
 */
package com.zo.partyschool.adapter.module1;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.xframe.adapter.XRecyclerViewAdapter;
import com.youth.xframe.adapter.XViewHolder;
import com.zo.partyschool.R;
import com.zo.partyschool.bean.module1.AppMenuBean;
import com.zo.partyschool.common.OnViewClickListener;

import java.util.List;

public class AppMenuAdapter extends XRecyclerViewAdapter<AppMenuBean.DataBean> {
    /**
     * Layout mode: 1, 2 and 3 select list_item_app_menu, list_item_app_menu_my and
     * list_item_app_menu_all; it cannot change after construction.
     */
    private final int type;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnViewClickListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnViewClickListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public AppMenuAdapter(RecyclerView recyclerView, List<AppMenuBean.DataBean> listData, int type) {
        super(recyclerView, listData);
        this.type = type;
    }

    @Override
    public int getItemLayoutResId(AppMenuBean.DataBean data, int position) {
        if (type == 1) {
            return R.layout.list_item_app_menu;
        } else if (type == 2) {
            return R.layout.list_item_app_menu_my;
        } else if (type == 3) {
            return R.layout.list_item_app_menu_all;
        }
        // Any other type yields -1, which is not a layout id, so callers must pass 1, 2 or 3.
        return -1;
    }

    @Override
    protected void bindData(XViewHolder xViewHolder, AppMenuBean.DataBean data, int i) {
        if (type == 3) {
            // The button shows unless isSelected equals 1: an entry with 0 shows it, one with 1
            // hides it.
            xViewHolder.setVisible(R.id.img_item_btn,data.getIsSelected()!=1);
            xViewHolder.setOnClickListener(R.id.img_item_btn, view -> {
                if (onRecyclerViewListener != null) {
                    // Reports the position captured when this row was bound, not looked up at tap
                    // time.
                    onRecyclerViewListener.onItemClick(view, i);
                }
            });
        }
        // Type 2 wires the same button but leaves its visibility as the layout declares.
        if (type==2){
            xViewHolder.setOnClickListener(R.id.img_item_btn, view -> {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(view,i);
                }
            });
        }
        // Must be non-null, since switching on a null String throws NullPointerException.
        String modulePicture = data.getModulePicture();
        int resId=-1;
        // Each known name selects the mipmap resource of the same name; for example "icon_bj_kcb"
        // selects R.mipmap.icon_bj_kcb.
        switch (modulePicture){
            case "icon_bj_bjtxl":
                resId=R.mipmap.icon_bj_bjtxl;
                break;
            case "icon_bj_tsgzn":
                resId=R.mipmap.icon_bj_tsgzn;
                break;
            case "icon_bj_hbb":
                resId=R.mipmap.icon_bj_hbb;
                break;
            case "icon_bj_kcb":
                resId=R.mipmap.icon_bj_kcb;
                break;
            case "icon_bj_txl":
                resId=R.mipmap.icon_bj_txl;
                break;
            case "icon_bj_bjxc":
                resId=R.mipmap.icon_bj_bjxc;
                break;
            case "icon_bj_dxgk":
                resId=R.mipmap.icon_bj_dxgk;
                break;
            case "icon_bj_dxxr":
                resId=R.mipmap.icon_bj_dxxr;
                break;
            case "icon_bj_fwrx":
                resId=R.mipmap.icon_bj_fwrx;
                break;
            case "icon_bj_fzmd":
                resId=R.mipmap.icon_bj_fzmd;
                break;
            case "icon_bj_ggfw":
                resId=R.mipmap.icon_bj_ggfw;
                break;
            case "icon_bj_grrc":
                resId=R.mipmap.icon_bj_grrc;
                break;
            case "icon_bj_jxrc":
                resId=R.mipmap.icon_bj_jxrc;
                break;
            case "icon_bj_kycg":
                resId=R.mipmap.icon_bj_kycg;
                break;
            case "icon_bj_kyzz":
                resId=R.mipmap.icon_bj_kyzz;
                break;
            case "icon_bj_nbyj":
                resId=R.mipmap.icon_bj_nbyj;
                break;
            case "icon_bj_qdgl":
                resId=R.mipmap.icon_bj_qdgl;
                break;
            case "icon_bj_qjsq":
                resId=R.mipmap.icon_bj_qjsq;
                break;
            case "icon_bj_tjsm":
                resId=R.mipmap.icon_bj_tjsm;
                break;
            case "icon_bj_xxfs":
                resId=R.mipmap.icon_bj_xxfs;
                break;
            case "icon_bj_xxzl":
                resId=R.mipmap.icon_bj_xxzl;
                break;
            case "icon_bj_xydt":
                resId=R.mipmap.icon_bj_xydt;
                break;
            case "icon_bj_xyfw":
                resId=R.mipmap.icon_bj_xyfw;
                break;
            case "icon_bj_xyly":
                resId=R.mipmap.icon_bj_xyly;
                break;
            case "icon_bj_xysc":
                resId=R.mipmap.icon_bj_xysc;
                break;
            case "icon_bj_xyxz":
                resId=R.mipmap.icon_bj_xyxz;
                break;
            case "icon_bj_zxdk":
                resId=R.mipmap.icon_bj_zxdk;
                break;
            case "icon_bj_zytj":
                resId=R.mipmap.icon_bj_zytj;
                break;
            case "icon_sy_bj":
                resId=R.mipmap.icon_sy_bj;
                break;
            case "icon_bj_kcpjgl":
                resId=R.mipmap.icon_bj_kcpjgl;
                break;
            default:break;


        }
        // For an unknown name resId stays -1 and the image view keeps whatever it already shows.
        if (resId!=-1){
            xViewHolder.setImageResource(R.id.img_item,resId);
        }
    }
}
