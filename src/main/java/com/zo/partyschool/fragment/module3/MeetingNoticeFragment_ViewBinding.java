/*
 * Fills MeetingNoticeFragment.recyclerView from the inflated root and nulls it again on unbind,
 * which the fragment calls from onDestroyView.
 */
package com.zo.partyschool.fragment.module3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * target is non-null only between construction and the first unbind.
 */
public class MeetingNoticeFragment_ViewBinding implements Unbinder {
  private MeetingNoticeFragment target;

  public MeetingNoticeFragment_ViewBinding(final MeetingNoticeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetingNoticeFragment target = this.target;
    // A second call throws, so unbind must run exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
