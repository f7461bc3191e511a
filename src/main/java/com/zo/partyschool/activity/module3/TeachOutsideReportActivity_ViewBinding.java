/*
 * Connects each TeachOutsideReportActivity view field to its layout view by id, and sends clicks
 * on seven of those views to onViewClicked. The constructor looks up every view, casts it to the
 * field's type and attaches a debouncing click listener where a click handler is needed. It keeps
 * those clickable views in fields so unbind can remove their listeners, and it clears the
 * activity's references.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Holds the links between one activity and its views until unbind is called.
 */
public class TeachOutsideReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind checks this to detect the repeat.
   */
  private TeachOutsideReportActivity target;

  /**
   * Kept only so unbind can detach the listeners it attached.
   */
  private View imgBarBackClickView;
  private View txtBarOptionClickView;
  private View llTimeClickView;
  private View llTimeEndClickView;
  private View llOutTypeClickView;
  private View txtGetLocationClickView;
  private View txtSubmitClickView;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  public TeachOutsideReportActivity_ViewBinding(TeachOutsideReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every bound field; each lookup is "required", so a missing id or a wrong view type stops
   * the binding instead of leaving a null field.
   */
  public TeachOutsideReportActivity_ViewBinding(final TeachOutsideReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the failure
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "field 'imgBarBack' and method 'onViewClicked'");
    target.imgBarBack = Utils.castView(view, R.id.img_bar_back, "field 'imgBarBack'", ImageView.class);
    imgBarBackClickView = view;
    // DebouncingOnClickListener drops taps that follow too closely after one already handled, so a
    // double tap does not, for example, submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept for unbind.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    txtBarOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_time_end, "field 'txtTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_end, "field 'llTimeEnd' and method 'onViewClicked'");
    target.llTimeEnd = Utils.castView(view, R.id.ll_time_end, "field 'llTimeEnd'", LinearLayout.class);
    llTimeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOutType = Utils.findRequiredViewAsType(source, R.id.txt_out_type, "field 'txtOutType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_out_type, "field 'llOutType' and method 'onViewClicked'");
    target.llOutType = Utils.castView(view, R.id.ll_out_type, "field 'llOutType'", LinearLayout.class);
    llOutTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtCourse = Utils.findRequiredViewAsType(source, R.id.edt_course, "field 'edtCourse'", EditText.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_get_location, "field 'txtGetLocation' and method 'onViewClicked'");
    target.txtGetLocation = Utils.castView(view, R.id.txt_get_location, "field 'txtGetLocation'", TextView.class);
    txtGetLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo grid is only bound here; its layout manager and adapter are set in initView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleReason = Utils.findRequiredViewAsType(source, R.id.txt_title_reason, "field 'txtTitleReason'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachOutsideReportActivity target = this.target;
    // The target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBarBack = null;
    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.txtTime = null;
    target.llTime = null;
    target.txtTimeEnd = null;
    target.llTimeEnd = null;
    target.txtOutType = null;
    target.llOutType = null;
    target.edtAddress = null;
    target.edtCourse = null;
    target.txtLocation = null;
    target.txtGetLocation = null;
    target.recyclerView = null;
    target.txtSubmit = null;
    target.txtTitleReason = null;

    // Detaching the listener lets the views stop referring back to the activity through the
    // anonymous listener.
    imgBarBackClickView.setOnClickListener(null);
    imgBarBackClickView = null;
    txtBarOptionClickView.setOnClickListener(null);
    txtBarOptionClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    llTimeEndClickView.setOnClickListener(null);
    llTimeEndClickView = null;
    llOutTypeClickView.setOnClickListener(null);
    llOutTypeClickView = null;
    txtGetLocationClickView.setOnClickListener(null);
    txtGetLocationClickView = null;
    txtSubmitClickView.setOnClickListener(null);
    txtSubmitClickView = null;
  }
}
