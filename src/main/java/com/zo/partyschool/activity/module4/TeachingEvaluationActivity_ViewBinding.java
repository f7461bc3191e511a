/*
 * Wires a TeachingEvaluationActivity to its layout: the constructor finds the title text view and
 * recycler view in a root view and stores them in the activity, then sends debounced taps on the
 * back image to onViewClicked. unbind must follow binding exactly once; it nulls those fields and
 * detaches the listener.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class TeachingEvaluationActivity_ViewBinding implements Unbinder {
  private TeachingEvaluationActivity target;

  private View viewImgBarBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public TeachingEvaluationActivity_ViewBinding(TeachingEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachingEvaluationActivity_ViewBinding(final TeachingEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    viewImgBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeachingEvaluationActivity target = this.target;
    // A second call finds target null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.recycleView = null;

    viewImgBarBack.setOnClickListener(null);
    viewImgBarBack = null;
  }
}
