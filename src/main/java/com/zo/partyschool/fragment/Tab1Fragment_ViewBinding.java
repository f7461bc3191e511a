/*
 * Binds a Tab1Fragment to its layout with ButterKnife. The constructor fills nine view fields from
 * source. It then gives nine clickable views debounced listeners that all forward the clicked view
 * to the fragment's single onViewClicked, which tells them apart by id. Each clickable view is
 * also kept in its own field so that unbind can later clear the fragment's fields and remove every
 * listener. The constructor must run before unbind, and unbind may run only once.
 */
package com.zo.partyschool.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zo.partyschool.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a repeated call is
   * rejected.
   */
  private Tab1Fragment target;

  /**
   * These nine View fields hold the click targets only for unbind; none of them is handed to the
   * fragment.
   */
  private View view7f0901fc;

  private View view7f0901e8;

  private View view7f0901df;

  private View view7f090206;

  private View view7f090191;

  private View view7f0901e5;

  private View view7f090188;

  private View view7f090187;

  private View view7f090174;

  public Tab1Fragment_ViewBinding(final Tab1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing from source or the found view is
    // not the named class, so the layout must contain every id bound here.
    target.recycleViewRemind = Utils.findRequiredViewAsType(source, R.id.recycleView_remind, "field 'recycleViewRemind'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recycleView_news, "field 'recyclerViewNews'", RecyclerView.class);
    target.txt_bg_tzgggd = Utils.findRequiredViewAsType(source, R.id.txt_bg_tzgggd, "field 'txt_bg_tzgggd'", TextView.class);
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    // img_qd_option1 and img_qd_option2 are bound as TextView, so their field type in Tab1Fragment
    // must stay TextView or this cast fails.
    target.img_qd_option1 = Utils.findRequiredViewAsType(source, R.id.img_qd_option1, "field 'img_qd_option1'", TextView.class);
    target.img_qd_option2 = Utils.findRequiredViewAsType(source, R.id.img_qd_option2, "field 'img_qd_option2'", TextView.class);
    // The click bindings use findRequiredView without a type because only setOnClickListener is
    // needed; a missing id still fails, with the quoted method name in the message.
    view = Utils.findRequiredView(source, R.id.ll_remind_more, "method 'onViewClicked'");
    view7f0901fc = view;
    // DebouncingOnClickListener forwards to doClick but drops a click that arrives before the
    // previous one has been re-enabled on the main thread, so a fast double tap is not delivered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave, "method 'onViewClicked'");
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timetable, "method 'onViewClicked'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tzgg, "method 'onViewClicked'");
    view7f090191 = view;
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
    view = Utils.findRequiredView(source, R.id.img_qd, "method 'onViewClicked'");
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pj, "method 'onViewClicked'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dbtx, "method 'onViewClicked'");
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first so it can be nulled before the fragment's fields are
    // cleared; a second call finds null and throws.
    Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are unset, so fragment code that runs
    // after unbind must not touch them.
    target.recycleViewRemind = null;
    target.swipe = null;
    target.banner = null;
    target.ll_video = null;
    target.recyclerViewNews = null;
    target.txt_bg_tzgggd = null;
    target.recyclerViewMenu = null;
    target.img_qd_option1 = null;
    target.img_qd_option2 = null;

    // Listeners are set to null before the fields are dropped, so the views no longer hold the
    // anonymous listeners and, through their captured target, the fragment.
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
