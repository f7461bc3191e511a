/*
 * Binds a LeaveActivity to its layout: the constructor finds the title, reason field and two date
 * selectors in the root view and stores them in the activity's fields, then routes both the back
 * image and the submit text to onViewClicked with the clicked view, which the activity tells apart
 * by id. unbind clears the fields and listeners and may run only once.
 */
package com.zo.partyschool.activity.module1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.louisgeek.dropdownviewlib.DateSelectView;
import com.zo.partyschool.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  private View view7f080093;

  private View view7f080224;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // Searches the activity window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.dsvTimeBegin = Utils.findRequiredViewAsType(source, R.id.dsv_time_begin, "field 'dsvTimeBegin'", DateSelectView.class);
    target.dsvTimeEnd = Utils.findRequiredViewAsType(source, R.id.dsv_time_end, "field 'dsvTimeEnd'", DateSelectView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onViewClicked'");
    view7f080224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.edtContent = null;
    target.dsvTimeBegin = null;
    target.dsvTimeEnd = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f080224.setOnClickListener(null);
    view7f080224 = null;
  }
}
