/*
 * Binds MessagePickActivity's title, count label and list fields to views in the given root, and
 * routes clicks on the back, submit and search views to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the fields and detaches the
 * three click listeners. A second call throws IllegalStateException, because target is already
 * null.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class MessagePickActivity_ViewBinding implements Unbinder {
  private MessagePickActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. The field names are
   * used as they stand.
   */
  private View view2131296624;

  private View view2131296386;

  private View view2131296384;

  @UiThread
  public MessagePickActivity_ViewBinding(MessagePickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagePickActivity_ViewBinding(final MessagePickActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws. The quoted text names the field in that
    // error.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.testNum = Utils.findRequiredViewAsType(source, R.id.testNum, "field 'testNum'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view2131296624 = view;
    // Each clickable view gets a debouncing listener that forwards the view to the activity's
    // single switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sousuo_all, "method 'onViewClicked'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePickActivity target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.testNum = null;
    target.listRecyclerView = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
