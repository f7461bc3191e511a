/*
 * Wires Tab4Fragment's layout to its fields and click handler: the constructor looks up each
 * required view by id, stores five of them in the fragment, and gives ten clickable views a
 * listener that forwards to onViewClicked. It keeps its own reference to every clickable view so
 * unbind can detach those listeners later. unbind is one-shot: it nulls the target reference, the
 * fragment's view fields and its own references, leaving nothing that ties the fragment to the old
 * views.
 */
package com.zo.partyschool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Created with the fragment and its inflated root view; target stays non-null until unbind, which
 * is how a second unbind is detected.
 */
public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  /**
   * Kept only so unbind can remove the listener; imgHead and txtPeopleName also go into fragment
   * fields, the other eight clickable views do not.
   */
  private View imgHeadView;

  private View txtPeopleNameView;

  private View llMessageCenterView;

  private View llTeachingEvaluationView;

  private View llPointsRankView;

  private View llFeedBackView;

  private View llDownloadView;

  private View llAppUpdateView;

  private View llUserAboutView;

  private View llAppExitView;

  public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
    this.target = target;

    // The single view local is reused for each click target in turn; each value is copied into its
    // own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.txt_update, "field 'txtUpdate'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Views with both a field and a click method are found once, cast to the field type, then
    // given the listener; the description string lists both uses for the error message.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_people_name, "field 'txtPeopleName' and method 'onViewClicked'");
    target.txtPeopleName = Utils.castView(view, R.id.txt_people_name, "field 'txtPeopleName'", TextView.class);
    txtPeopleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: no fragment field receives them, only the binding's
    // own reference.
    view = Utils.findRequiredView(source, R.id.ll_message_center, "method 'onViewClicked'");
    llMessageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teaching_evaluation, "method 'onViewClicked'");
    llTeachingEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_points_rank, "method 'onViewClicked'");
    llPointsRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "method 'onViewClicked'");
    llFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_update, "method 'onViewClicked'");
    llAppUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_about, "method 'onViewClicked'");
    llUserAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_exit, "method 'onViewClicked'");
    llAppExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab4Fragment target = this.target;
    // target is cleared before anything else, so any later call fails here instead of touching
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view without still pointing at the old
    // views.
    target.txtPeopleName = null;
    target.imgHead = null;
    target.txtUpdate = null;
    target.swipe = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so a click on a still-attached
    // view no longer reaches the fragment.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    txtPeopleNameView.setOnClickListener(null);
    txtPeopleNameView = null;
    llMessageCenterView.setOnClickListener(null);
    llMessageCenterView = null;
    llTeachingEvaluationView.setOnClickListener(null);
    llTeachingEvaluationView = null;
    llPointsRankView.setOnClickListener(null);
    llPointsRankView = null;
    llFeedBackView.setOnClickListener(null);
    llFeedBackView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llAppUpdateView.setOnClickListener(null);
    llAppUpdateView = null;
    llUserAboutView.setOnClickListener(null);
    llUserAboutView = null;
    llAppExitView.setOnClickListener(null);
    llAppExitView = null;
  }
}
