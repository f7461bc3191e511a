/*
 * Connects Tab32Fragment to its layout: the title TextView is assigned to the fragment, and nine
 * layouts get debounced click listeners that forward to onViewClicked, whose id switch picks the
 * activity. Each clickable view is held in a field until unbind removes its listener and releases
 * both the views and the target.
 */
package com.zo.partyschool.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * One fragment field and nine click-only tiles are bound; the tiles never become fragment fields.
 */
public class Tab32Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private Tab32Fragment target;

  /**
   * Kept solely so that unbind can detach the listener set on this view; the same holds for the
   * eight view fields below.
   */
  private View llSignInView;

  private View llSignStatisticsView;

  private View llMonthlyWorkView;

  private View llMeetingNoticeView;

  private View llPjMeetingNoticeView;

  private View llEmailView;

  private View llLeaveApplyView;

  private View llAgendaView;

  private View llMessageSendView;

  /**
   * Every lookup is required, so one missing id throws with the quoted description; txtBarTitle,
   * assigned first, would then already be set.
   */
  public Tab32Fragment_ViewBinding(final Tab32Fragment target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // The description names only the method because this view is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "method 'onViewClicked'");
    llSignInView = view;
    // Debounced: a tap that arrives before ButterKnife re-enables clicks is dropped, so rapid taps
    // on two tiles start only the first activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onViewClicked can switch on its id; all nine listeners
        // share that one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_statistics, "method 'onViewClicked'");
    llSignStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthly_work, "method 'onViewClicked'");
    llMonthlyWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_notice, "method 'onViewClicked'");
    llMeetingNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pj_meeting_notice, "method 'onViewClicked'");
    llPjMeetingNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_apply, "method 'onViewClicked'");
    llLeaveApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agenda, "method 'onViewClicked'");
    llAgendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_send, "method 'onViewClicked'");
    llMessageSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor exactly once: guard, title field, then the nine listeners and their
   * views.
   */
  @Override
  public void unbind() {
    Tab32Fragment target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on views that have already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's title field is null until a new binding assigns it.
    target.txtBarTitle = null;

    // Removing the listener cuts the path from the view back to the captured target; nulling the
    // field then drops the binding's own reference.
    llSignInView.setOnClickListener(null);
    llSignInView = null;
    llSignStatisticsView.setOnClickListener(null);
    llSignStatisticsView = null;
    llMonthlyWorkView.setOnClickListener(null);
    llMonthlyWorkView = null;
    llMeetingNoticeView.setOnClickListener(null);
    llMeetingNoticeView = null;
    llPjMeetingNoticeView.setOnClickListener(null);
    llPjMeetingNoticeView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    llLeaveApplyView.setOnClickListener(null);
    llLeaveApplyView = null;
    llAgendaView.setOnClickListener(null);
    llAgendaView = null;
    llMessageSendView.setOnClickListener(null);
    llMessageSendView = null;
  }
}
