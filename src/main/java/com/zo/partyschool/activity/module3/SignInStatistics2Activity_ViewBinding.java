/*
 * Connects SignInStatistics2Activity's annotated fields and click handler to the views of its
 * layout, and is used through ButterKnife.bind(this) in the activity's onCreate. The constructor
 * finds each required id under the source view, casts it to the field's type and assigns it to the
 * activity. The three clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in fields. unbind reverses this: it nulls the activity's
 * fields, removes those listeners and drops the saved views, and it may be called only once.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class SignInStatistics2Activity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; setting it to null on unbind is how a second unbind is
   * detected.
   */
  private SignInStatistics2Activity target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View imgBarBackView;
  private View txtBarOptionView;
  private View llTimeSelectView;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * content.
   */
  public SignInStatistics2Activity_ViewBinding(SignInStatistics2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInStatistics2Activity_ViewBinding(final SignInStatistics2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    imgBarBackView = view;
    // The debounced listener forwards the click to the activity's single handler, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one step and are not stored in this
    // class.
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
    target.txtSignHas = Utils.findRequiredViewAsType(source, R.id.txt_sign_has, "field 'txtSignHas'", TextView.class);
    target.txtReport = Utils.findRequiredViewAsType(source, R.id.txt_report, "field 'txtReport'", TextView.class);
    target.txtSignNo = Utils.findRequiredViewAsType(source, R.id.txt_sign_no, "field 'txtSignNo'", TextView.class);
    target.txt_sign_out_has = Utils.findRequiredViewAsType(source, R.id.txt_sign_out_has, "field 'txt_sign_out_has'", TextView.class);
    target.txt_sign_out_no = Utils.findRequiredViewAsType(source, R.id.txt_sign_out_no, "field 'txt_sign_out_no'", TextView.class);
    target.txt_should_sign = Utils.findRequiredViewAsType(source, R.id.txt_should_sign, "field 'txt_should_sign'", TextView.class);
    target.txtSchool = Utils.findRequiredViewAsType(source, R.id.txt_school, "field 'txtSchool'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignInStatistics2Activity target = this.target;
    // A second call finds target null and throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtTime = null;
    target.llTimeSelect = null;
    target.txtSignHas = null;
    target.txtReport = null;
    target.txtSignNo = null;
    target.txt_sign_out_has = null;
    target.txt_sign_out_no = null;
    target.txt_should_sign = null;
    target.txtSchool = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
    txtBarOptionView.setOnClickListener(null);
    txtBarOptionView = null;
    llTimeSelectView.setOnClickListener(null);
    llTimeSelectView = null;
  }
}
