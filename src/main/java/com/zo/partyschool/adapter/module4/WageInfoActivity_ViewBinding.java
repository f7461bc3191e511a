/*
 * Binds WageInfoActivity's fields and back-button handler to views found in the activity's window,
 * and undoes that in unbind. The constructor assigns the title and list views, throwing if the
 * layout lacks any of them. It wraps the click in a DebouncingOnClickListener so a quick second
 * tap is ignored.
 */
package com.zo.partyschool.adapter.module4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class WageInfoActivity_ViewBinding implements Unbinder {
  private WageInfoActivity target;

  /**
   * Kept so unbind can remove the listener the constructor set.
   */
  private View imgBarBackView;

  public WageInfoActivity_ViewBinding(WageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WageInfoActivity_ViewBinding(final WageInfoActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WageInfoActivity target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
