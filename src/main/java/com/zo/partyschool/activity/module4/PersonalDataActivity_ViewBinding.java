/*
 * Connects PersonalDataActivity's text fields, head image and click handler to the inflated views.
 * The one-argument constructor searches the decor view. The head image is both a bound field and a
 * click target, so one lookup serves both. Both listeners pass the clicked view on, so the
 * activity's single onViewClicked can tell back from head by id.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Kept, like imgHeadView below, so unbind can remove exactly the listeners it set.
   */
  private View imgBarBackView;

  private View imgHeadView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtWorkUnit = Utils.findRequiredViewAsType(source, R.id.txt_work_unit, "field 'txtWorkUnit'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets the target's switch see R.id.img_bar_back.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // castView checks that the one found view is an ImageView before it is stored in imgHead.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtWorkUnit = null;
    target.txtJob = null;

    // Detaching both listeners releases the anonymous listeners' references to the activity.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
  }
}
