/*
 * Binds CourseSignActivity's views for ButterKnife.bind. The constructor fills the title and
 * address fields, then hooks the back icon and the submit button to onViewClicked. unbind clears
 * the fields and detaches both listeners. The two click views are kept in fields only so that
 * unbind can reach them again.
 */
package com.zo.partyschool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class CourseSignActivity_ViewBinding implements Unbinder {
  private CourseSignActivity target;

  private View imgBarBackView;

  private View txtSubmitView;

  /**
   * Uses the window's decor view as the root, so every id below is searched in the whole inflated
   * layout.
   */
  public CourseSignActivity_ViewBinding(CourseSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSignActivity_ViewBinding(final CourseSignActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing throws IllegalStateException, and the quoted name goes into
    // that message.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has finished, so a
    // double tap on submit does not post the sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onViewClicked'");
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSignActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.txtAddress = null;

    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
