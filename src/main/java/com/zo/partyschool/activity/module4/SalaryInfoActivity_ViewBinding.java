/*
 * Connects SalaryInfoActivity's fields to its layout and sends taps on the back image and on the
 * ll_year row to the same onViewClicked(View). The constructor looks up every id under the root
 * and casts each view to its field's type. unbind, allowed only once, nulls the fields and
 * detaches both listeners.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class SalaryInfoActivity_ViewBinding implements Unbinder {
  private SalaryInfoActivity target;

  private View view7f090170;

  private View view7f090212;

  public SalaryInfoActivity_ViewBinding(SalaryInfoActivity target) {
    // The decor view is used as the root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalaryInfoActivity_ViewBinding(final SalaryInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both, so an
    // error about a missing view says which use needed it.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtBarOption = Utils.findRequiredViewAsType(source, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onViewClicked'");
    target.llYear = Utils.castView(view, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    // Each view with a listener is saved in its own field, because unbind needs it to remove that
    // listener.
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.txtSfhj = Utils.findRequiredViewAsType(source, R.id.txt_sfhj, "field 'txtSfhj'", TextView.class);
  }

  @Override
  public void unbind() {
    SalaryInfoActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtYear = null;
    target.llYear = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.txtSfhj = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
  }
}
