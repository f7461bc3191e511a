/*
 * Looks up ManageSignActivity's title, tab layout and pager by id and stores them in its fields.
 * Back-button clicks are routed to onViewClicked through a listener that ignores rapid repeats.
 * unbind reverses all of this, clearing the fields and the listener.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;

public class ManageSignActivity_ViewBinding implements Unbinder {
  private ManageSignActivity target;

  private View view7f090170;

  public ManageSignActivity_ViewBinding(ManageSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree that is searched. Each required lookup fails with an error naming the
   * field or method if the id is missing or its view has another type.
   */
  public ManageSignActivity_ViewBinding(final ManageSignActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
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
    ManageSignActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
