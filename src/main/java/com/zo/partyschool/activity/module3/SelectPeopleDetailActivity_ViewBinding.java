/*
 * Connects SelectPeopleDetailActivity to its views. The constructor looks up, by id, the bar
 * title, the list, the counter and the select-all check box, and assigns each one to the
 * activity's field. It sends taps on the back image, the submit button and the search button
 * through debouncing listeners to the single onViewClicked(View), which branches on the view's id.
 * Each tapped view is kept in a field so unbind() can remove its listener. unbind() clears fields
 * and listeners and throws if called again.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class SelectPeopleDetailActivity_ViewBinding implements Unbinder {
  private SelectPeopleDetailActivity target;

  private View view2131296624;

  private View view2131296386;

  private View view2131296384;

  @UiThread
  public SelectPeopleDetailActivity_ViewBinding(SelectPeopleDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPeopleDetailActivity_ViewBinding(final SelectPeopleDetailActivity target,
      View source) {
    // Stored for unbind(), which both uses it and nulls it to detect a repeated call.
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerView'", RecyclerView.class);
    target.testNum = Utils.findRequiredViewAsType(source, R.id.testNum, "field 'testNum'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.agree_provision_chk, "field 'selectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view2131296624 = view;
    // Debounced, and it passes the view on, because all three taps share onViewClicked(View) and
    // are told apart by the view's id.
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
    SelectPeopleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are released, so a second call throws at the check above.
    this.target = null;

    target.txtBarTitle = null;
    target.recyclerView = null;
    target.testNum = null;
    target.selectAll = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
