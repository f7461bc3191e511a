/*
 * Binds MessagePickPeopleActivity's title, list and count label fields to views in the given root,
 * and routes clicks on the back, submit and search views to onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the fields and detaches the
 * three click listeners. It throws IllegalStateException if called again after the bindings were
 * cleared.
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

public class MessagePickPeopleActivity_ViewBinding implements Unbinder {
  private MessagePickPeopleActivity target;

  /**
   * These views are held only so unbind can detach their listeners. The field names are used as
   * they stand.
   */
  private View view2131296624;

  private View view2131296386;

  private View view2131296384;

  @UiThread
  public MessagePickPeopleActivity_ViewBinding(MessagePickPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagePickPeopleActivity_ViewBinding(final MessagePickPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, naming the field given in the quoted text.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'listRecyclerView'", RecyclerView.class);
    target.testNum = Utils.findRequiredViewAsType(source, R.id.testNum, "field 'testNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view2131296624 = view;
    // Clicks go through a debouncing listener and end in the activity's switch on the view id.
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
    MessagePickPeopleActivity target = this.target;
    // target is set to null right after this check, so a second unbind fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.listRecyclerView = null;
    target.testNum = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
