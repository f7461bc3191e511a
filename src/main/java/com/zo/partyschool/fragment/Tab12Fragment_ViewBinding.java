/*
 * Connects a Tab12Fragment to its inflated layout through ButterKnife. The constructor looks up
 * six views by id and stores them in the fragment's fields. It then attaches debounced click
 * listeners to ll_notice and ll_more_video, and both listeners call the fragment's onViewClicked.
 * unbind reverses this by nulling the fragment fields and detaching the listeners; it must come
 * after the constructor and may run only once.
 */
package com.zo.partyschool.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zo.partyschool.R;

public class Tab12Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private Tab12Fragment target;

  /**
   * Both View fields exist only so that unbind can remove the listeners attached in the
   * constructor.
   */
  private View view7f0901e8;

  private View view7f0901e5;

  public Tab12Fragment_ViewBinding(final Tab12Fragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at bind time if source lacks the id or the view is
    // not of the given class, and the quoted name appears in that error.
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recycleView_news, "field 'recyclerViewNews'", RecyclerView.class);
    target.recycleViewRemind = Utils.findRequiredViewAsType(source, R.id.recycleView_remind, "field 'recycleViewRemind'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    target.txtBgNotice = Utils.findRequiredViewAsType(source, R.id.txt_bg_tzgggd, "field 'txtBgNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_video, "method 'onViewClicked'");
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab12Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNews = null;
    target.recycleViewRemind = null;
    target.swipe = null;
    target.banner = null;
    target.recyclerViewMenu = null;
    target.txtBgNotice = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}
