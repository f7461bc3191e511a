/*
 * Binds CourseEvaluationActivity's title, four rating bars, four score texts and comment field to
 * views found by id. It routes clicks on the back image and the submit text to onViewClicked
 * through debouncing listeners, which filter rapid repeat taps. unbind nulls every bound field,
 * detaches both listeners and throws if called a second time.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;
import com.zo.partyschool.utils.RatingBar;

public class CourseEvaluationActivity_ViewBinding implements Unbinder {
  private CourseEvaluationActivity target;

  /**
   * Back image view, kept so unbind can clear its listener.
   */
  private View view7f090170;

  /**
   * Submit text view, kept for the same reason.
   */
  private View view7f0903b3;

  public CourseEvaluationActivity_ViewBinding(CourseEvaluationActivity target) {
    // Uses the window's decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public CourseEvaluationActivity_ViewBinding(final CourseEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from source or has a different
    // view type.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.txtItem1 = Utils.findRequiredViewAsType(source, R.id.txt_item1, "field 'txtItem1'", TextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.txtItem2 = Utils.findRequiredViewAsType(source, R.id.txt_item2, "field 'txtItem2'", TextView.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
    target.txtItem3 = Utils.findRequiredViewAsType(source, R.id.txt_item3, "field 'txtItem3'", TextView.class);
    target.ratingBar4 = Utils.findRequiredViewAsType(source, R.id.ratingBar4, "field 'ratingBar4'", RatingBar.class);
    target.txtItem4 = Utils.findRequiredViewAsType(source, R.id.txt_item4, "field 'txtItem4'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    // Both click listeners call the same onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onViewClicked'");
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseEvaluationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.ratingBar1 = null;
    target.txtItem1 = null;
    target.ratingBar2 = null;
    target.txtItem2 = null;
    target.ratingBar3 = null;
    target.txtItem3 = null;
    target.ratingBar4 = null;
    target.txtItem4 = null;
    target.edtContent = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click handlers.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
