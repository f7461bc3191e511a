/*
 * Connects MessagePickPeopleSouchActivity to its layout for ButterKnife. The constructor looks up
 * four views by id and stores them in the activity's fields. It routes clicks on the back, search
 * and submit views to the activity's onViewClicked through debouncing listeners. unbind reverses
 * this.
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

public class MessagePickPeopleSouchActivity_ViewBinding implements Unbinder {
    private MessagePickPeopleSouchActivity target;

    private View view7f090170;
    private View view7f0901ab;
    private View view7f090082;

    public MessagePickPeopleSouchActivity_ViewBinding(MessagePickPeopleSouchActivity target) {
        // The single-argument form binds against the activity's decor view, so every id is looked
        // up in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType fail with the quoted field or method name when
     * an id is missing or has the wrong type, so layout mismatches surface at bind time.
     */
    public MessagePickPeopleSouchActivity_ViewBinding(final MessagePickPeopleSouchActivity target, View source) {
        this.target = target;

        View view;
        target.txtBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'txtBarTitle'", TextView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'listRecyclerView'", RecyclerView.class);
        target.testNum = Utils.findRequiredViewAsType(source, R.id.testNum, "field 'testNum'", TextView.class);
        target.btuResult = Utils.findRequiredViewAsType(source, R.id.btn_ss_all, "field 'btuResult'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_bar_back, "method 'onViewClicked'");
        // The click views are kept in fields only so that unbind can detach their listeners later.
        view7f090170 = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, which
        // prevents double searches or double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        view7f0901ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessagePickPeopleSouchActivity target = this.target;
        // A second unbind call fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled, so any code that touches them after unbind would
        // get a NullPointerException.
        target.txtBarTitle = null;
        target.listRecyclerView = null;
        target.testNum = null;
        target.btuResult = null;

        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
    }
}
