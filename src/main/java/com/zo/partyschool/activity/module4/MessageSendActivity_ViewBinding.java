/*
 * Connects MessageSendActivity to its layout for ButterKnife. The constructor stores the title,
 * recipient grid and two edit texts in the activity's fields. It sends clicks on back, the option
 * view and send to onViewClicked through debouncing listeners. unbind clears the fields and
 * detaches the listeners, and a second call throws.
 */
package com.zo.partyschool.activity.module4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zo.partyschool.R;

public class MessageSendActivity_ViewBinding implements Unbinder {
    private MessageSendActivity target;

    private View view7f090170;
    private View view7f090356;
    private View view7f0902d4;

    public MessageSendActivity_ViewBinding(MessageSendActivity target) {
        // The views are looked up in the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MessageSendActivity_ViewBinding(final MessageSendActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted name when the id is missing from the layout
        // or the view has another type, so a broken layout shows up as soon as binding runs.
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'editTextTitle'", EditText.class);
        target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'editTextContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The option view is wired like the others, so its clicks still reach onViewClicked, where
        // that id has no branch of its own.
        view = Utils.findRequiredView(source, R.id.txt_bar_option, "method 'onViewClicked'");
        view7f090356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_out, "method 'onViewClicked'");
        view7f0902d4 = view;
        // The debouncing listener ignores a click that comes right after another, which keeps a
        // quick double tap on send from posting the notice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageSendActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBarTitle = null;
        target.recyclerViewImg = null;
        target.editTextTitle = null;
        target.editTextContent = null;

        // Each stored click view has its listener removed before the reference is dropped, so the
        // views no longer call into the activity.
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f090356.setOnClickListener(null);
        view7f090356 = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
    }
}
