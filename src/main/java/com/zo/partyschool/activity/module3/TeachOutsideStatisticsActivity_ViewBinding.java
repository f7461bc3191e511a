/*
 * Connects TeachOutsideStatisticsActivity's annotated fields and its onViewClicked handler to
 * views in a layout, and later undoes that wiring. The one-argument constructor searches the
 * activity's decor view; the two-argument one looks up each id under source, casts the view to the
 * field's type and assigns it. The back button, time selector and option text each get a
 * debouncing listener that forwards to onViewClicked. Each of these three views is also kept in
 * its own field so that unbind can detach its listener. unbind may run once: it clears the target,
 * every bound field and the three listeners.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class TeachOutsideStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  private TeachOutsideStatisticsActivity target;

  /**
   * Views that were given click listeners, kept so that unbind can remove those listeners.
   */
  private View imgBarBackView;
  private View txtBarOptionView;
  private View llTimeSelectView;

  @UiThread
  public TeachOutsideStatisticsActivity_ViewBinding(TeachOutsideStatisticsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachOutsideStatisticsActivity_ViewBinding(final TeachOutsideStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with the quoted description when the id is missing under
    // source.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    imgBarBackView = view;
    // All three clickable views route to the same onViewClicked method, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    txtBarOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_select, "field 'llTimeSelect' and method 'onViewClicked'");
    target.llTimeSelect = Utils.castView(view, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
    llTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txtAll'", TextView.class);
    target.txtType1 = Utils.findRequiredViewAsType(source, R.id.txt_type1, "field 'txtType1'", TextView.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    target.txtType2 = Utils.findRequiredViewAsType(source, R.id.txt_type2, "field 'txtType2'", TextView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    target.txtType3 = Utils.findRequiredViewAsType(source, R.id.txt_type3, "field 'txtType3'", TextView.class);
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachOutsideStatisticsActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtTime = null;
    target.llTimeSelect = null;
    target.txtAll = null;
    target.txtType1 = null;
    target.llType1 = null;
    target.txtType2 = null;
    target.llType2 = null;
    target.txtType3 = null;
    target.llType3 = null;
    target.recyclerView = null;

    // Listeners are removed from the stored views, and the views are then released.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    txtBarOptionView.setOnClickListener(null);
    txtBarOptionView = null;
    llTimeSelectView.setOnClickListener(null);
    llTimeSelectView = null;
  }
}
