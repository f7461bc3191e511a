/*
 * Binds the staff list screen's title text and RecyclerView into StaffListActivity, and routes
 * debounced back-button clicks to its no-argument onViewClicked. unbind may be called once; it
 * nulls those fields and removes the listener.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class StaffListActivity_ViewBinding implements Unbinder {
  private StaffListActivity target;

  /**
   * The back image is kept only here, with no field on the activity, so that unbind can remove its
   * click listener.
   */
  private View view7f090170;

  public StaffListActivity_ViewBinding(StaffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffListActivity_ViewBinding(final StaffListActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The back image has no matching activity field, so only a click listener is attached and the
    // view is never cast. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StaffListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
