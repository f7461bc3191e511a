/*
 * Wires MyTeachingActivity's views to the activity's fields and its back button to the activity's
 * handler. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under the given root; ButterKnife's Utils throws if a required view
 * is missing or has the wrong type. unbind must run at most once: a second call throws.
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

/**
 * Binds 3 view fields and 1 click to onViewClicked of MyTeachingActivity; unbind undoes both.
 */
public class MyTeachingActivity_ViewBinding implements Unbinder {
  private MyTeachingActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewImgBarBack;

  public MyTeachingActivity_ViewBinding(MyTeachingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeachingActivity_ViewBinding(final MyTeachingActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    viewImgBarBack = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyTeachingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the null check above.
    this.target = null;

    target.txtBarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    viewImgBarBack.setOnClickListener(null);
    viewImgBarBack = null;
  }
}
