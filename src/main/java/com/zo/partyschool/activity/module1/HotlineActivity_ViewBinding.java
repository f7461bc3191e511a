/*
 * Connects a HotlineActivity to its layout: the constructor looks up the title text and the list
 * in the given root view, stores them in the activity's fields, and wires the back image to the
 * no-argument onViewClicked; unbind undoes both.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class HotlineActivity_ViewBinding implements Unbinder {
  private HotlineActivity target;

  private View view7f080093;

  public HotlineActivity_ViewBinding(HotlineActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HotlineActivity_ViewBinding(final HotlineActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotlineActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
