/*
 * Connects PointsRankActivity's fields to the views of its layout and sends taps on the back image
 * to onViewClicked. The constructor looks up each id under a root view and assigns the matching
 * field. unbind reverses this by nulling the fields and detaching the click listener, and it may
 * run only once per instance.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class PointsRankActivity_ViewBinding implements Unbinder {
  private PointsRankActivity target;

  private View view7f090170;

  public PointsRankActivity_ViewBinding(PointsRankActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointsRankActivity_ViewBinding(final PointsRankActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtMyRank = Utils.findRequiredViewAsType(source, R.id.txt_my_rank, "field 'txtMyRank'", TextView.class);
    target.imgMyHead = Utils.findRequiredViewAsType(source, R.id.img_my_head, "field 'imgMyHead'", ImageView.class);
    target.txtMyName = Utils.findRequiredViewAsType(source, R.id.txt_my_name, "field 'txtMyName'", TextView.class);
    target.txtMyPoints = Utils.findRequiredViewAsType(source, R.id.txt_my_points, "field 'txtMyPoints'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The view is kept in view7f090170 so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PointsRankActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.txtMyRank = null;
    target.imgMyHead = null;
    target.txtMyName = null;
    target.txtMyPoints = null;
    target.recycleView = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
