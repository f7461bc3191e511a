/*
 * Connects StudentHandbookActivity to its layout. It fills the title text field and attaches a
 * debouncing click listener to the back image and the five menu rows. Each listener passes the
 * clicked view to onViewClicked(View), which tells the rows apart by id. unbind may be called
 * once; it nulls the title field and clears every listener it attached.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class StudentHandbookActivity_ViewBinding implements Unbinder {
  private StudentHandbookActivity target;

  /**
   * The six View fields hold the clickable views. The activity has no fields for these views, so
   * keeping them here lets unbind reach them and remove their listeners.
   */
  private View view7f090170;

  private View view7f0901cc;

  private View view7f0901cd;

  private View view7f0901ce;

  private View view7f0901cf;

  private View view7f0901d0;

  /**
   * Searches from the window's decor view, so setContentView must already have run. onCreate calls
   * ButterKnife.bind(this) after it.
   */
  public StudentHandbookActivity_ViewBinding(StudentHandbookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentHandbookActivity_ViewBinding(final StudentHandbookActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // Only a listener is attached here. A missing id still throws, and the message names
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item1, "method 'onViewClicked'");
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item2, "method 'onViewClicked'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item3, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item4, "method 'onViewClicked'");
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item5, "method 'onViewClicked'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException instead of touching the
    // views again.
    StudentHandbookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;

    // Listeners are cleared so that views outliving this binding stop calling into the activity.
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
