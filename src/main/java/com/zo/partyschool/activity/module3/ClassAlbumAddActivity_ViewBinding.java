/*
 * Connects a ClassAlbumAddActivity to its layout. The constructor looks up each required view in
 * the source tree and stores the typed ones in the activity's fields. It attaches debounced click
 * listeners that all call the activity's onViewClicked, and keeps the clicked views in its own
 * fields. unbind reverses this by nulling the activity's fields and detaching the listeners. It
 * can succeed only once, because the cleared target is how a second call is detected.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class ClassAlbumAddActivity_ViewBinding implements Unbinder {
  private ClassAlbumAddActivity target;

  private View imgAddView;

  private View txtBarOptionView;

  private View imgBarBackView;

  public ClassAlbumAddActivity_ViewBinding(ClassAlbumAddActivity target) {
    // Binding against the window's decor view lets the lookups reach any id in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ClassAlbumAddActivity_ViewBinding(final ClassAlbumAddActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The add image is both a field and a click source, so it is found once untyped for the
    // listener and then cast for the field; a missing id stops the binding here instead of failing
    // later.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bar_option, "field 'txtBarOption' and method 'onViewClicked'");
    target.txtBarOption = Utils.castView(view, R.id.txt_bar_option, "field 'txtBarOption'", TextView.class);
    txtBarOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image gets only a listener and no activity field, so only this binding keeps a
    // reference to it for unbind.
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
    ClassAlbumAddActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running the
    // clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.edtContent = null;
    target.recyclerView = null;
    target.imgAdd = null;
    target.txtBarOption = null;

    // Listeners are removed through the views kept by this binding, because the activity's fields
    // were already nulled above and the back view never had one.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    txtBarOptionView.setOnClickListener(null);
    txtBarOptionView = null;
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
