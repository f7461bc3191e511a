/*
 * Binds JobSubmitActivity to its layout. The title, file image, submit and delete views are found
 * by id and stored in the activity's fields. The file image, submit, delete and back views each
 * get a debounced listener that passes the clicked view to onViewClicked(View), which tells them
 * apart by id. The four views kept here exist only so unbind can detach those listeners; unbind
 * also nulls the activity's fields and rejects a second call.
 */
package com.zo.partyschool.activity.module3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

@SuppressWarnings("ALL")
public class JobSubmitActivity_ViewBinding implements Unbinder {
  private JobSubmitActivity target;

  private View imgFileView;

  private View txtSubmitView;

  private View txtDeleteView;

  private View imgBarBackView;

  @UiThread
  public JobSubmitActivity_ViewBinding(JobSubmitActivity target) {
    // Uses the decor view as the lookup root; the content view must be set first, because every
    // lookup is required and fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobSubmitActivity_ViewBinding(final JobSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
    // The same view object is cast into imgFile and also given the click listener, so the field
    // and the click source are one view.
    view = Utils.findRequiredView(source, R.id.img_file, "field 'imgFile' and method 'onViewClicked'");
    target.imgFile = Utils.castView(view, R.id.img_file, "field 'imgFile'", ImageView.class);
    imgFileView = view;
    // The debounced listener ignores a repeat click that arrives before the previous one is
    // released, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onViewClicked'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon gets a listener only; no activity field receives it.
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
  @CallSuper
  public void unbind() {
    JobSubmitActivity target = this.target;
    // On a second call unbind stops here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBarTitle = null;
    target.imgFile = null;
    target.txtSubmit = null;
    target.txtDelete = null;

    imgFileView.setOnClickListener(null);
    imgFileView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    imgBarBackView.setOnClickListener(null);
    imgBarBackView = null;
  }
}
