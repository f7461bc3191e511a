/*
 * Connects AppendixListAcitvity's title text, option button and list to views found in the layout,
 * and routes clicks on the option button and the back image to its onViewClicked. The constructor
 * does the lookups and wires the listeners; unbind undoes both and may run only once.
 */
package com.zo.partyschool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class AppendixListAcitvity_ViewBinding implements Unbinder {
  private AppendixListAcitvity target;

  private View txtBarOptionView;
  private View imgBarBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public AppendixListAcitvity_ViewBinding(AppendixListAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppendixListAcitvity_ViewBinding(final AppendixListAcitvity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // This view both fills a field and gets a click handler, so it is also kept in
    // txtBarOptionView for unbind.
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    txtBarOptionView = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back image gets only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    imgBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppendixListAcitvity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.txtBarOption = null;
    target.recyclerView = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    txtBarOptionView.setOnClickListener(null);
    txtBarOptionView = null;
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
