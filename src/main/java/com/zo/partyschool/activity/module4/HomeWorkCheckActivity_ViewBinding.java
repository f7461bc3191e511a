/*
 * Binds HomeWorkCheckActivity's views for ButterKnife.bind. The constructor fills the title, tab
 * layout and pager fields and sends back-icon taps to the no-argument onViewClicked. unbind nulls
 * all three fields and detaches the back listener, and it throws if called twice.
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

public class HomeWorkCheckActivity_ViewBinding implements Unbinder {
  private HomeWorkCheckActivity target;

  private View imgBarBackView;

  public HomeWorkCheckActivity_ViewBinding(HomeWorkCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkCheckActivity_ViewBinding(final HomeWorkCheckActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The pager and tab layout must both be found here; the activity's initView uses them right
    // after bind without a null check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed along, because the only bound click is the back icon.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the activity.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
