/*
 * Connects SelectPeopleSearchActivity's annotated fields and its click handler to the views under
 * a root. The constructor looks up each required view by id and assigns it to the target. The
 * back, search and submit views each get a debouncing listener that routes to
 * target.onViewClicked. unbind may run once: it nulls the target's fields and detaches the three
 * listeners, and a second call throws.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class SelectPeopleSearchActivity_ViewBinding implements Unbinder {
  private SelectPeopleSearchActivity target;

  private View view7f090170;

  private View view7f0901ab;

  private View view7f090082;

  /**
   * Uses the window's decor view as root, so the content view must already be set; onCreate binds
   * after setContentView.
   */
  public SelectPeopleSearchActivity_ViewBinding(SelectPeopleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPeopleSearchActivity_ViewBinding(final SelectPeopleSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here instead of leaving the field null.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerView'", RecyclerView.class);
    target.testNum = Utils.findRequiredViewAsType(source, R.id.testNum, "field 'testNum'", TextView.class);
    target.btuResult = Utils.findRequiredViewAsType(source, R.id.btn_ss_all, "field 'btuResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    // Kept only so unbind can detach this listener later.
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPeopleSearchActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recyclerView = null;
    target.testNum = null;
    target.btuResult = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
