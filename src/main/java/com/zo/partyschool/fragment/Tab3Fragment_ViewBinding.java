/*
 * Wires Tab3Fragment to the views in a given layout. The constructor looks up six required views
 * and assigns them to the fragment's fields. It then attaches a debouncing click listener to each
 * of eleven views, and each listener forwards to the fragment's onViewClicked. The clicked views
 * are kept in fields so that unbind can remove their listeners and clear the fragment's view
 * references; unbind may run only once.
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

public class Tab3Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * undone.
   */
  private Tab3Fragment target;

  /**
   * Each of these fields keeps one clickable view found in the constructor, so unbind can detach
   * its listener later.
   */
  private View view2131296703;

  private View view2131296745;

  private View view2131296746;

  private View view2131296747;

  private View view2131296748;

  private View view2131296749;

  private View view2131296750;

  private View view2131296751;

  private View view2131296752;

  private View view2131296753;

  private View view2131296950;

  /**
   * Every lookup searches `source`; the "field ..." and "method ..." strings name the binding
   * target in the error raised when a required view is missing.
   */
  public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
    this.target = target;

    // This single local variable is reused for every clickable view; the value is copied into its
    // own field before the next lookup overwrites it.
    View view;
    // The six fields must be declared in Tab3Fragment with these types, because the lookups cast
    // to TextView, ImageView and SwipeRefreshLayout.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.txtBbTitle = Utils.findRequiredViewAsType(source, R.id.txt_bb_title, "field 'txtBbTitle'", TextView.class);
    target.txtBbContent = Utils.findRequiredViewAsType(source, R.id.txt_bb_content, "field 'txtBbContent'", TextView.class);
    target.txtBbTime = Utils.findRequiredViewAsType(source, R.id.txt_bb_time, "field 'txtBbTime'", TextView.class);
    target.imgClassMore = Utils.findRequiredViewAsType(source, R.id.img_class_more, "field 'imgClassMore'", ImageView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_blackbroad, "method 'onViewClicked'");
    view2131296703 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option1, "method 'onViewClicked'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option2, "method 'onViewClicked'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option3, "method 'onViewClicked'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option4, "method 'onViewClicked'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option5, "method 'onViewClicked'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option6, "method 'onViewClicked'");
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option7, "method 'onViewClicked'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option8, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_option9, "method 'onViewClicked'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The change-class row goes to the same onViewClicked as the tiles, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.rl_change_class, "method 'onViewClicked'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Tab3Fragment target = this.target;
    // A second unbind call throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the null check above also catches a repeat call.
    this.target = null;

    target.txtBarTitle = null;
    target.txtBbTitle = null;
    target.txtBbContent = null;
    target.txtBbTime = null;
    target.imgClassMore = null;
    target.swipe = null;

    // Removing each listener drops the views' reference to the fragment held through the anonymous
    // listeners.
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
