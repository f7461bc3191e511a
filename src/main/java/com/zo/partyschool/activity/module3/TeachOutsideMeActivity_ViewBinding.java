/*
 * Binds TeachOutsideMeActivity's annotated fields and its click handler to views in its layout,
 * and undoes that binding on unbind. The constructor finds each id under the given root, stores
 * the view in the matching activity field, and routes clicks from the back button and the
 * time-select row to onViewClicked. unbind clears those fields, detaches both listeners and may be
 * called once only.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class TeachOutsideMeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TeachOutsideMeActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View imgBarBackView;

  private View llTimeSelectView;

  public TeachOutsideMeActivity_ViewBinding(TeachOutsideMeActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TeachOutsideMeActivity_ViewBinding(final TeachOutsideMeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with a message naming this field and method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    imgBarBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtBarOption = Utils.findRequiredViewAsType(source, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    target.txtCountDay = Utils.findRequiredViewAsType(source, R.id.txt_count_day, "field 'txtCountDay'", TextView.class);
    target.txtCountWeek = Utils.findRequiredViewAsType(source, R.id.txt_count_week, "field 'txtCountWeek'", TextView.class);
    target.txtCountMonth = Utils.findRequiredViewAsType(source, R.id.txt_count_month, "field 'txtCountMonth'", TextView.class);
    target.txtPeopleSelect = Utils.findRequiredViewAsType(source, R.id.txt_people_select, "field 'txtPeopleSelect'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txtDay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This row has a click binding but no field, so only its view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_time_select, "method 'onViewClicked'");
    llTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TeachOutsideMeActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtCountDay = null;
    target.txtCountWeek = null;
    target.txtCountMonth = null;
    target.txtPeopleSelect = null;
    target.txtDay = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    llTimeSelectView.setOnClickListener(null);
    llTimeSelectView = null;
  }
}
