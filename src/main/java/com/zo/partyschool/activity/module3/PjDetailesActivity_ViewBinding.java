/*
 * Binds a PjDetailesActivity to its layout. The constructor looks up, by id, the bar title, the
 * dialog title, time and content text views, the tab layout and the view pager, and stores each
 * one into the activity's matching field. It then makes a tap on the back image call the
 * activity's no-argument onViewClicked() through a debouncing listener. unbind() undoes both
 * steps, and it can succeed only once.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zo.partyschool.R;

public class PjDetailesActivity_ViewBinding implements Unbinder {
  private PjDetailesActivity target;

  /**
   * Kept only so unbind() can detach the back image's click listener.
   */
  private View view2131296624;

  @UiThread
  public PjDetailesActivity_ViewBinding(PjDetailesActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PjDetailesActivity_ViewBinding(final PjDetailesActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.pjTxtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_dialog_title_pj, "field 'pjTxtBarTitle'", TextView.class);
    target.pjTxtBarTime = Utils.findRequiredViewAsType(source, R.id.pj_txt_dialog_time, "field 'pjTxtBarTime'", TextView.class);
    target.pjTxtBarContent = Utils.findRequiredViewAsType(source, R.id.pj_txt_dialog_content, "field 'pjTxtBarContent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PjDetailesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so a second unbind() hits the check above and throws
    // instead of working on an already-released activity.
    this.target = null;

    target.txtBarTitle = null;
    target.pjTxtBarTitle = null;
    target.pjTxtBarTime = null;
    target.pjTxtBarContent = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
  }
}
