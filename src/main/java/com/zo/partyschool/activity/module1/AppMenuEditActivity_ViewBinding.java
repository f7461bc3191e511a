/*
 * Binds AppMenuEditActivity's title, option text and two grids to views found by id. It routes
 * clicks on the option text and the back image to onViewClicked through debouncing listeners.
 * unbind nulls those fields, detaches both listeners and refuses to run twice.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class AppMenuEditActivity_ViewBinding implements Unbinder {
  private AppMenuEditActivity target;

  /**
   * Keeps the option text view so unbind can detach its listener.
   */
  private View view7f090356;

  private View view7f090170;

  public AppMenuEditActivity_ViewBinding(AppMenuEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AppMenuEditActivity_ViewBinding(final AppMenuEditActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitleCon = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtTitleCon'", TextView.class);
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtTitleRight' and method 'onViewClicked'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_bar_option, "field 'txtTitleRight'", TextView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewMy = Utils.findRequiredViewAsType(source, R.id.recycler_view_my, "field 'recyclerViewMy'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recycler_view_all, "field 'recyclerViewAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppMenuEditActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleCon = null;
    target.txtTitleRight = null;
    target.recyclerViewMy = null;
    target.recyclerViewAll = null;

    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
