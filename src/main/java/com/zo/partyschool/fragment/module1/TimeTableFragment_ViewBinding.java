/*
 * Wires the fragment's recycleView field to the view with id recycleView in the inflated layout,
 * and clears that field again on unbind.
 */
package com.zo.partyschool.fragment.module1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class TimeTableFragment_ViewBinding implements Unbinder {
  private TimeTableFragment target;

  public TimeTableFragment_ViewBinding(TimeTableFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeTableFragment target = this.target;
    // Nulling target makes a second unbind throw, and drops the reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
