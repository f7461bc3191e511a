/*
 * Binds Tab42Fragment to its layout: some views become fragment fields, and the clickable ones get
 * debounced listeners that all forward to target.onViewClicked, which tells them apart by id. Two
 * views, txt_people_name and img_head, are both fields and click targets. The constructor runs
 * every lookup eagerly, and unbind reverses it once, clearing fields and listeners.
 */
package com.zo.partyschool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Binds 5 view fields and 16 clicks to onViewClicked of Tab42Fragment; unbind undoes both.
 */
public class Tab42Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; afterwards it is null and serves as the
   * cleared marker.
   */
  private Tab42Fragment target;

  /**
   * Views kept so their listeners can be removed later; the ones bound with method only are not
   * exposed to the fragment.
   */
  private View viewLlMessageCenter;

  private View viewImgHead;

  private View viewTxtPeopleName;

  private View viewImgPersonData;

  private View viewLlFeedBack;

  private View viewLlPersonCheckWork;

  private View viewLlClassManagement;

  private View viewLlAppExit;

  private View viewLlAppUpdate;

  private View viewLlUserAbout;

  private View viewLlDownload;

  private View viewLlWdjx;

  private View viewLlGzxx;

  private View viewLlKycg;

  private View viewLlTxl;

  private View viewLlUserGuide;

  /**
   * source must hold all 19 ids below; each lookup is required, and a missing one throws naming
   * the quoted field or method, with earlier assignments already made.
   */
  public Tab42Fragment_ViewBinding(final Tab42Fragment target, View source) {
    this.target = target;

    View view;
    // Found once and reused: the TextView field and the click listener share the same View object.
    view = Utils.findRequiredView(source, R.id.txt_people_name, "field 'txtPeopleName' and method 'onViewClicked'");
    // castView throws if txt_people_name is not a TextView.
    target.txtPeopleName = Utils.castView(view, R.id.txt_people_name, "field 'txtPeopleName'", TextView.class);
    viewTxtPeopleName = view;
    // Debounced, so a click that arrives before clicks are re-enabled, on this or any other
    // debounced view, never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured target parameter, so the listener stays tied to this fragment until
        // unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    // Typed as ImageView, so any ImageView subclass in the layout passes the cast.
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields: txt_points and txt_update are assigned but get no listener from this
    // binding.
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txt_points, "field 'txtPoints'", TextView.class);
    target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txt_update, "field 'txtUpdate'", TextView.class);
    // swipe is bound as a field only; no refresh listener is attached here.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // From here on the views are click-only: they are stored in binding fields, not on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onViewClicked'");
    viewLlMessageCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_person_data, "method 'onViewClicked'");
    viewImgPersonData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "method 'onViewClicked'");
    viewLlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_check_work, "method 'onViewClicked'");
    viewLlPersonCheckWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_management, "method 'onViewClicked'");
    viewLlClassManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_app_exit is routed like every other view; whatever sets it apart happens in onViewClicked
    // by id.
    view = Utils.findRequiredView(source, R.id.ll_app_exit, "method 'onViewClicked'");
    viewLlAppExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_update, "method 'onViewClicked'");
    viewLlAppUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_about, "method 'onViewClicked'");
    viewLlUserAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    viewLlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdjx, "method 'onViewClicked'");
    viewLlWdjx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gzxx, "method 'onViewClicked'");
    viewLlGzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kycg, "method 'onViewClicked'");
    viewLlKycg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_txl, "method 'onViewClicked'");
    viewLlTxl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_guide, "method 'onViewClicked'");
    viewLlUserGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor once: the fragment's fields are nulled, then each stored view loses
   * its listener and is released.
   */
  @Override
  public void unbind() {
    Tab42Fragment target = this.target;
    // A second call throws IllegalStateException instead of reaching the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference to the fragment; the local copy is used for the rest of this
    // method.
    this.target = null;

    // The fragment's five fields are null from here on, so code that reads them after unbind has
    // to allow for that.
    target.txtPeopleName = null;
    target.imgHead = null;
    target.txtPoints = null;
    target.txtUpdate = null;
    target.swipe = null;

    // Listeners are removed in field declaration order, not binding order; each pair is
    // independent, so the order does not change the result.
    viewLlMessageCenter.setOnClickListener(null);
    viewLlMessageCenter = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    // txt_people_name was both a field and a click target: its field was nulled above, and its
    // listener is removed here.
    viewTxtPeopleName.setOnClickListener(null);
    viewTxtPeopleName = null;
    viewImgPersonData.setOnClickListener(null);
    viewImgPersonData = null;
    viewLlFeedBack.setOnClickListener(null);
    viewLlFeedBack = null;
    viewLlPersonCheckWork.setOnClickListener(null);
    viewLlPersonCheckWork = null;
    viewLlClassManagement.setOnClickListener(null);
    viewLlClassManagement = null;
    viewLlAppExit.setOnClickListener(null);
    viewLlAppExit = null;
    viewLlAppUpdate.setOnClickListener(null);
    viewLlAppUpdate = null;
    viewLlUserAbout.setOnClickListener(null);
    viewLlUserAbout = null;
    viewLlDownload.setOnClickListener(null);
    viewLlDownload = null;
    viewLlWdjx.setOnClickListener(null);
    viewLlWdjx = null;
    viewLlGzxx.setOnClickListener(null);
    viewLlGzxx = null;
    viewLlKycg.setOnClickListener(null);
    viewLlKycg = null;
    viewLlTxl.setOnClickListener(null);
    viewLlTxl = null;
    viewLlUserGuide.setOnClickListener(null);
    viewLlUserGuide = null;
  }
}
