/*
 * Connects ClassManageDetailActivity to its layout for ButterKnife.bind. The constructor looks up
 * every id once, stores the title field on the activity and gives each clickable item a debounced
 * listener that calls onViewClicked with the tapped view. The activity then switches on that
 * view's id. unbind works through the same views in the same order, removing each listener and
 * dropping each reference.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

/**
 * Binds 1 view field and 11 clicks to onViewClicked of ClassManageDetailActivity; unbind undoes both.
 */
public class ClassManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's field; it is set to null on the first unbind, which
   * makes a second unbind throw.
   */
  private ClassManageDetailActivity target;

  /**
   * Each click view is kept only so unbind can detach its listener later; the activity itself
   * never sees these fields.
   */
  private View viewLlItemBcxx;

  private View viewImgBarBack;

  private View viewLlItemBjtxl;

  private View viewLlItemBjxc;

  private View viewLlItemKcpjgl;

  private View viewLlItemXsqj;

  private View viewLlItemQdgl;

  private View viewLlItemJxrc;

  private View viewLlItemFzmd;

  private View viewLlItemZyck;

  private View viewLlItemGggl;

  /**
   * Searches from the window's decor view, so the activity's content must be set before this
   * binding is built.
   */
  public ClassManageDetailActivity_ViewBinding(ClassManageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassManageDetailActivity_ViewBinding(final ClassManageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids fail fast with IllegalStateException, naming the field or method given in the
    // quoted text.
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // Every item listener passes the tapped view on, so a new item needs a view id, a case in the
    // activity's onViewClicked, a field here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_item_bcxx, "method 'onViewClicked'");
    viewLlItemBcxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon sits among the items but follows the same pattern; the listeners do not depend
    // on one another, so the order of registration has no effect.
    view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
    viewImgBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_bjtxl, "method 'onViewClicked'");
    viewLlItemBjtxl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_bjxc, "method 'onViewClicked'");
    viewLlItemBjxc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_kcpjgl, "method 'onViewClicked'");
    viewLlItemKcpjgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_xsqj, "method 'onViewClicked'");
    viewLlItemXsqj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_qdgl, "method 'onViewClicked'");
    viewLlItemQdgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_jxrc, "method 'onViewClicked'");
    viewLlItemJxrc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_fzmd, "method 'onViewClicked'");
    viewLlItemFzmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_zyck, "method 'onViewClicked'");
    viewLlItemZyck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the eleven click views; its doClick, like the others, forwards the view and not
    // a fixed id.
    view = Utils.findRequiredView(source, R.id.ll_item_gggl, "method 'onViewClicked'");
    viewLlItemGggl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassManageDetailActivity target = this.target;
    // Reading target into a local first lets the field be nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;

    // Removing the listener drops the anonymous class's hold on the activity before the field
    // itself is released.
    viewLlItemBcxx.setOnClickListener(null);
    viewLlItemBcxx = null;
    viewImgBarBack.setOnClickListener(null);
    viewImgBarBack = null;
    viewLlItemBjtxl.setOnClickListener(null);
    viewLlItemBjtxl = null;
    viewLlItemBjxc.setOnClickListener(null);
    viewLlItemBjxc = null;
    viewLlItemKcpjgl.setOnClickListener(null);
    viewLlItemKcpjgl = null;
    viewLlItemXsqj.setOnClickListener(null);
    viewLlItemXsqj = null;
    viewLlItemQdgl.setOnClickListener(null);
    viewLlItemQdgl = null;
    viewLlItemJxrc.setOnClickListener(null);
    viewLlItemJxrc = null;
    viewLlItemFzmd.setOnClickListener(null);
    viewLlItemFzmd = null;
    viewLlItemZyck.setOnClickListener(null);
    viewLlItemZyck = null;
    viewLlItemGggl.setOnClickListener(null);
    viewLlItemGggl = null;
  }
}
