/*
 * Binds LeaveClassStuListActivity's title text and recycler list to views found by id, and routes
 * back-button clicks to its onViewClicked. The one-argument constructor searches the activity's
 * window decor view. The back view is kept in a field so that unbind can detach its listener.
 * unbind clears everything it set and may run only once.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class LeaveClassStuListActivity_ViewBinding implements Unbinder {
  private LeaveClassStuListActivity target;

  private View view7f090170;

  public LeaveClassStuListActivity_ViewBinding(LeaveClassStuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaveClassStuListActivity_ViewBinding(final LeaveClassStuListActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveClassStuListActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
