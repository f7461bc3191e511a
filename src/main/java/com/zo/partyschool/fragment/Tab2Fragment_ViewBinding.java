/*
 * Wires Tab2Fragment to its inflated layout for ButterKnife. The constructor looks up each
 * required view in source, assigns typed views to the fragment's fields, and attaches debounced
 * click listeners that all forward to target.onViewClicked. Each clickable view is also kept in a
 * private field so that unbind can detach its listener later. The binding holds these references
 * from construction until unbind, which may run only once and leaves the fragment's view fields
 * null.
 */
package com.zo.partyschool.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zo.partyschool.R;

/**
 * Binds 9 view fields and 16 clicks to onViewClicked of Tab2Fragment; unbind undoes both.
 */
public class Tab2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private Tab2Fragment target;

  /**
   * Clickable views kept only so that unbind can remove their listeners; img_xydt, img_tsg and the
   * other method-only views are never assigned to the fragment.
   */
  private View viewImgXydt;

  private View viewImgTsg;

  private View viewImgXyfw;

  private View viewImgXyxz;

  private View viewLlMoreVideo;

  private View viewImgVideo1;

  private View viewImgVideo2;

  private View viewImgFwrx;

  private View viewImgMenuA;

  private View viewImgMenuB;

  private View viewImgMenuC;

  private View viewImgMenuD;

  private View viewLlOption1;

  private View viewLlOption2;

  private View viewLlOption3;

  private View viewLlOption4;

  /**
   * Every lookup is required, so the layout must contain all 23 ids used below; a missing id makes
   * ButterKnife throw with the quoted description, after the earlier assignments have already been
   * made.
   */
  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; its value is copied into a view field before the next
    // lookup overwrites it.
    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // img_video1 is both a field and a click target, so it is found once, and the same View is
    // cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.img_video1, "field 'imgVideo1' and method 'onViewClicked'");
    // castView fails if the found view is not a SimpleDraweeView, so a layout type change shows up
    // at bind time rather than at first use.
    target.imgVideo1 = Utils.castView(view, R.id.img_video1, "field 'imgVideo1'", SimpleDraweeView.class);
    viewImgVideo1 = view;
    // ButterKnife's debouncing listener drops any click, on this or any other debounced view, that
    // arrives before the posted re-enable from the previous click runs, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured target parameter rather than this.target, so clearing the field does
        // not stop the listener; unbind removes the listener itself instead.
        target.onViewClicked(p0);
      }
    });
    target.txtVideo1 = Utils.findRequiredViewAsType(source, R.id.txt_video1, "field 'txtVideo1'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    // swipe is bound as a field only; no refresh listener is attached here.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ll_menu_1 = Utils.findRequiredViewAsType(source, R.id.ll_menu_1, "field 'll_menu_1'", LinearLayout.class);
    target.ll_menu_2 = Utils.findRequiredViewAsType(source, R.id.ll_menu_2, "field 'll_menu_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_video2, "field 'imgVideo2' and method 'onViewClicked'");
    target.imgVideo2 = Utils.castView(view, R.id.img_video2, "field 'imgVideo2'", SimpleDraweeView.class);
    viewImgVideo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVideo2 = Utils.findRequiredViewAsType(source, R.id.txt_video2, "field 'txtVideo2'", TextView.class);
    // From here on, views are bound only for clicks: the fragment gets no reference to them, and
    // the description accordingly omits 'field'.
    view = Utils.findRequiredView(source, R.id.img_xydt, "method 'onViewClicked'");
    viewImgXydt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tsg, "method 'onViewClicked'");
    viewImgTsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xyfw, "method 'onViewClicked'");
    viewImgXyfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xyxz, "method 'onViewClicked'");
    viewImgXyxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_more_video and the later ll_option views are layouts, not images; any View can take a
    // click listener, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.ll_more_video, "method 'onViewClicked'");
    viewLlMoreVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fwrx, "method 'onViewClicked'");
    viewImgFwrx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_a, "method 'onViewClicked'");
    viewImgMenuA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_b, "method 'onViewClicked'");
    viewImgMenuB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_c, "method 'onViewClicked'");
    viewImgMenuC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_d, "method 'onViewClicked'");
    viewImgMenuD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option1, "method 'onViewClicked'");
    viewLlOption1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option2, "method 'onViewClicked'");
    viewLlOption2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option3, "method 'onViewClicked'");
    viewLlOption3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option4, "method 'onViewClicked'");
    viewLlOption4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up: first the guard, then the fragment's fields, then each
   * stored listener and view.
   */
  @Override
  public void unbind() {
    Tab2Fragment target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's hold on the fragment; the local copy keeps it reachable for the rest of
    // this method.
    this.target = null;

    // Nulls all nine fields the constructor assigned, so the fragment holds no view after unbind,
    // and code that reads them afterwards gets null.
    target.txtBarTitle = null;
    target.imgVideo1 = null;
    target.txtVideo1 = null;
    target.llVideo = null;
    target.swipe = null;
    target.ll_menu_1 = null;
    target.ll_menu_2 = null;
    target.imgVideo2 = null;
    target.txtVideo2 = null;

    // Each listener is removed before its field is nulled; the listeners capture target, so
    // leaving them attached would keep the fragment reachable from its views.
    viewImgXydt.setOnClickListener(null);
    viewImgXydt = null;
    viewImgTsg.setOnClickListener(null);
    viewImgTsg = null;
    viewImgXyfw.setOnClickListener(null);
    viewImgXyfw = null;
    viewImgXyxz.setOnClickListener(null);
    viewImgXyxz = null;
    viewLlMoreVideo.setOnClickListener(null);
    viewLlMoreVideo = null;
    // The two video images are detached here even though they were bound first; the pairs are
    // independent, so their order does not change the result.
    viewImgVideo1.setOnClickListener(null);
    viewImgVideo1 = null;
    viewImgVideo2.setOnClickListener(null);
    viewImgVideo2 = null;
    viewImgFwrx.setOnClickListener(null);
    viewImgFwrx = null;
    viewImgMenuA.setOnClickListener(null);
    viewImgMenuA = null;
    viewImgMenuB.setOnClickListener(null);
    viewImgMenuB = null;
    viewImgMenuC.setOnClickListener(null);
    viewImgMenuC = null;
    viewImgMenuD.setOnClickListener(null);
    viewImgMenuD = null;
    viewLlOption1.setOnClickListener(null);
    viewLlOption1 = null;
    viewLlOption2.setOnClickListener(null);
    viewLlOption2 = null;
    viewLlOption3.setOnClickListener(null);
    viewLlOption3 = null;
    viewLlOption4.setOnClickListener(null);
    viewLlOption4 = null;
  }
}
