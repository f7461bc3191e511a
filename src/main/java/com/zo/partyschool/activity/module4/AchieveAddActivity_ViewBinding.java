/*
 * Connects the add-record form's views to its activity. Every input and container of all three
 * sections is bound, whether or not it is currently visible. Clicks on the submit button and the
 * back image both go to onViewClicked(View) with the clicked view, so the activity can tell them
 * apart by id. unbind clears every field and both listeners and may run only once.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class AchieveAddActivity_ViewBinding implements Unbinder {
  private AchieveAddActivity target;

  private View viewBtnSubmit;

  private View viewImgBarBack;

  /**
   * Uses the window's decor view as the lookup root, so it is valid only after the activity has
   * set its content view.
   */
  public AchieveAddActivity_ViewBinding(AchieveAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing from the tree or the view has a
   * different type than the field, so the layout must contain all three sections.
   */
  public AchieveAddActivity_ViewBinding(final AchieveAddActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.edtNd = Utils.findRequiredViewAsType(source, R.id.edt_nd, "field 'edtNd'", EditText.class);
    target.edtCgmc = Utils.findRequiredViewAsType(source, R.id.edt_cgmc, "field 'edtCgmc'", EditText.class);
    target.edtCbs = Utils.findRequiredViewAsType(source, R.id.edt_cbs, "field 'edtCbs'", EditText.class);
    target.edtFbsj = Utils.findRequiredViewAsType(source, R.id.edt_fbsj, "field 'edtFbsj'", EditText.class);
    target.edtFbqs = Utils.findRequiredViewAsType(source, R.id.edt_fbqs, "field 'edtFbqs'", EditText.class);
    target.edtZbdw = Utils.findRequiredViewAsType(source, R.id.edt_zbdw, "field 'edtZbdw'", EditText.class);
    target.edtZs = Utils.findRequiredViewAsType(source, R.id.edt_zs, "field 'edtZs'", EditText.class);
    target.edtJb = Utils.findRequiredViewAsType(source, R.id.edt_jb, "field 'edtJb'", EditText.class);
    target.edtHzz = Utils.findRequiredViewAsType(source, R.id.edt_hzz, "field 'edtHzz'", EditText.class);
    target.edtYwyj = Utils.findRequiredViewAsType(source, R.id.edt_ywyj, "field 'edtYwyj'", EditText.class);
    target.edtKh = Utils.findRequiredViewAsType(source, R.id.edt_kh, "field 'edtKh'", EditText.class);
    target.edtFz = Utils.findRequiredViewAsType(source, R.id.edt_fz, "field 'edtFz'", EditText.class);
    target.edtJlje = Utils.findRequiredViewAsType(source, R.id.edt_jlje, "field 'edtJlje'", EditText.class);
    target.llKycg = Utils.findRequiredViewAsType(source, R.id.ll_kycg, "field 'llKycg'", LinearLayout.class);
    target.edtKcNd = Utils.findRequiredViewAsType(source, R.id.edt_kc_nd, "field 'edtKcNd'", EditText.class);
    target.edtKcKtmc = Utils.findRequiredViewAsType(source, R.id.edt_kc_ktmc, "field 'edtKcKtmc'", EditText.class);
    target.edtKcJxdw = Utils.findRequiredViewAsType(source, R.id.edt_kc_jxdw, "field 'edtKcJxdw'", EditText.class);
    target.edtKcJxjb = Utils.findRequiredViewAsType(source, R.id.edt_kc_jxjb, "field 'edtKcJxjb'", EditText.class);
    target.edtKcFz = Utils.findRequiredViewAsType(source, R.id.edt_kc_fz, "field 'edtKcFz'", EditText.class);
    target.edtKcJlj = Utils.findRequiredViewAsType(source, R.id.edt_kc_jlj, "field 'edtKcJlj'", EditText.class);
    target.llKccg = Utils.findRequiredViewAsType(source, R.id.ll_kccg, "field 'llKccg'", LinearLayout.class);
    target.edtHjNd = Utils.findRequiredViewAsType(source, R.id.edt_hj_nd, "field 'edtHjNd'", EditText.class);
    target.edtHjHjxm = Utils.findRequiredViewAsType(source, R.id.edt_hj_hjxm, "field 'edtHjHjxm'", EditText.class);
    target.edtHjPsdw = Utils.findRequiredViewAsType(source, R.id.edt_hj_psdw, "field 'edtHjPsdw'", EditText.class);
    target.edtHjHjjb = Utils.findRequiredViewAsType(source, R.id.edt_hj_hjjb, "field 'edtHjHjjb'", EditText.class);
    target.edtHjFz = Utils.findRequiredViewAsType(source, R.id.edt_hj_fz, "field 'edtHjFz'", EditText.class);
    target.edtHjJlj = Utils.findRequiredViewAsType(source, R.id.edt_hj_jlj, "field 'edtHjJlj'", EditText.class);
    target.llHjqk = Utils.findRequiredViewAsType(source, R.id.ll_hjqk, "field 'llHjqk'", LinearLayout.class);
    // The submit button is both a field and a click target. A single lookup serves both: castView
    // checks the type for the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener filters out rapid repeated taps, which limits duplicate posts from a
    // double tap on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    viewImgBarBack = view;
    // The back image passes the clicked view as well, so the shared handler tells the two apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AchieveAddActivity target = this.target;
    // A repeated unbind is rejected here, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.edtNd = null;
    target.edtCgmc = null;
    target.edtCbs = null;
    target.edtFbsj = null;
    target.edtFbqs = null;
    target.edtZbdw = null;
    target.edtZs = null;
    target.edtJb = null;
    target.edtHzz = null;
    target.edtYwyj = null;
    target.edtKh = null;
    target.edtFz = null;
    target.edtJlje = null;
    target.llKycg = null;
    target.edtKcNd = null;
    target.edtKcKtmc = null;
    target.edtKcJxdw = null;
    target.edtKcJxjb = null;
    target.edtKcFz = null;
    target.edtKcJlj = null;
    target.llKccg = null;
    target.edtHjNd = null;
    target.edtHjHjxm = null;
    target.edtHjPsdw = null;
    target.edtHjHjjb = null;
    target.edtHjFz = null;
    target.edtHjJlj = null;
    target.llHjqk = null;
    target.btnSubmit = null;

    // Detaching both listeners drops the references the anonymous handlers hold to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewImgBarBack.setOnClickListener(null);
    viewImgBarBack = null;
  }
}
