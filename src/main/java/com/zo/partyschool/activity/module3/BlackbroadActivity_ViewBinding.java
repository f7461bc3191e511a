/*
 * Connects a BlackbroadActivity to its views. It finds the title and the list by id, routes back
 * button taps through a debouncing listener to onViewClicked, and unbind reverses every
 * assignment.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class BlackbroadActivity_ViewBinding implements Unbinder {
  private BlackbroadActivity target;

  private View imgBarBackView;

  public BlackbroadActivity_ViewBinding(BlackbroadActivity target) {
    // The one-argument form searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public BlackbroadActivity_ViewBinding(final BlackbroadActivity target, View source) {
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
    BlackbroadActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
