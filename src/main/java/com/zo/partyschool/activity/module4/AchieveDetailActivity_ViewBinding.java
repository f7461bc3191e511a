/*
 * Connects AchieveDetailActivity's annotated view fields and its back-button handler to views in a
 * view tree, and undoes that later. The one-argument constructor uses the window's decor view as
 * the root. The two-argument constructor looks up each id, checks the view's type, assigns it into
 * the activity, and puts a debouncing click listener on img_bar_back that calls onViewClicked.
 * unbind releases all of this and may run only once per binding.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class AchieveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and a null here is how a second
   * unbind is detected.
   */
  private AchieveDetailActivity target;

  /**
   * The back button is kept only so unbind can remove its listener, since the activity has no
   * field for it.
   */
  private View imgBarBackView;

  public AchieveDetailActivity_ViewBinding(AchieveDetailActivity target) {
    // This uses the decor view, so the content view must already be set; AchieveDetailActivity
    // calls ButterKnife.bind(this) after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AchieveDetailActivity_ViewBinding(final AchieveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the tree or the view has another type, and the
    // quoted field name appears in the message. A layout without one of these ids therefore fails
    // at bind time, not later inside an init method.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtNd = Utils.findRequiredViewAsType(source, R.id.txt_nd, "field 'txtNd'", TextView.class);
    target.txtCgmc = Utils.findRequiredViewAsType(source, R.id.txt_cgmc, "field 'txtCgmc'", TextView.class);
    target.txtCbs = Utils.findRequiredViewAsType(source, R.id.txt_cbs, "field 'txtCbs'", TextView.class);
    target.txtFbsj = Utils.findRequiredViewAsType(source, R.id.txt_fbsj, "field 'txtFbsj'", TextView.class);
    target.txtFbqs = Utils.findRequiredViewAsType(source, R.id.txt_fbqs, "field 'txtFbqs'", TextView.class);
    target.txtZbdw = Utils.findRequiredViewAsType(source, R.id.txt_zbdw, "field 'txtZbdw'", TextView.class);
    target.txtZs = Utils.findRequiredViewAsType(source, R.id.txt_zs, "field 'txtZs'", TextView.class);
    target.txtJb = Utils.findRequiredViewAsType(source, R.id.txt_jb, "field 'txtJb'", TextView.class);
    target.txtHzz = Utils.findRequiredViewAsType(source, R.id.txt_hzz, "field 'txtHzz'", TextView.class);
    target.txtYwyj = Utils.findRequiredViewAsType(source, R.id.txt_ywyj, "field 'txtYwyj'", TextView.class);
    target.txtKh = Utils.findRequiredViewAsType(source, R.id.txt_kh, "field 'txtKh'", TextView.class);
    target.txtFz = Utils.findRequiredViewAsType(source, R.id.txt_fz, "field 'txtFz'", TextView.class);
    target.txtJlje = Utils.findRequiredViewAsType(source, R.id.txt_jlje, "field 'txtJlje'", TextView.class);
    target.txtZt = Utils.findRequiredViewAsType(source, R.id.txt_zt, "field 'txtZt'", TextView.class);
    target.txtShyj = Utils.findRequiredViewAsType(source, R.id.txt_shyj, "field 'txtShyj'", TextView.class);
    target.llKycg = Utils.findRequiredViewAsType(source, R.id.ll_kycg, "field 'llKycg'", LinearLayout.class);
    target.txtKcKtmc = Utils.findRequiredViewAsType(source, R.id.txt_kc_ktmc, "field 'txtKcKtmc'", TextView.class);
    target.txtKcJxdw = Utils.findRequiredViewAsType(source, R.id.txt_kc_jxdw, "field 'txtKcJxdw'", TextView.class);
    target.txtKcJxjb = Utils.findRequiredViewAsType(source, R.id.txt_kc_jxjb, "field 'txtKcJxjb'", TextView.class);
    target.llKccg = Utils.findRequiredViewAsType(source, R.id.ll_kccg, "field 'llKccg'", LinearLayout.class);
    target.txtHjHjxm = Utils.findRequiredViewAsType(source, R.id.txt_hj_hjxm, "field 'txtHjHjxm'", TextView.class);
    target.txtHjPsdw = Utils.findRequiredViewAsType(source, R.id.txt_hj_psdw, "field 'txtHjPsdw'", TextView.class);
    target.txtHjHjjb = Utils.findRequiredViewAsType(source, R.id.txt_hj_hjjb, "field 'txtHjHjjb'", TextView.class);
    target.llHjqk = Utils.findRequiredViewAsType(source, R.id.ll_hjqk, "field 'llHjqk'", LinearLayout.class);
    // Looked up without a cast, because only a click listener is needed on this view.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts after each click, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    AchieveDetailActivity target = this.target;
    // On a second unbind the field is already null, so the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so it no longer holds them
    // after unbinding.
    target.txtBarTitle = null;
    target.txtNd = null;
    target.txtCgmc = null;
    target.txtCbs = null;
    target.txtFbsj = null;
    target.txtFbqs = null;
    target.txtZbdw = null;
    target.txtZs = null;
    target.txtJb = null;
    target.txtHzz = null;
    target.txtYwyj = null;
    target.txtKh = null;
    target.txtFz = null;
    target.txtJlje = null;
    target.txtZt = null;
    target.txtShyj = null;
    target.llKycg = null;
    target.txtKcKtmc = null;
    target.txtKcJxdw = null;
    target.txtKcJxjb = null;
    target.llKccg = null;
    target.txtHjHjxm = null;
    target.txtHjPsdw = null;
    target.txtHjHjjb = null;
    target.llHjqk = null;

    // Removing the listener releases the anonymous listener, which holds the activity through
    // target.
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
