/*
 * Builds its content in code on create: a ListView of the given strings sits above a centered
 * cancel label, and the window is then pinned to the bottom of the screen at full width. Item taps
 * dismiss before calling the listener, while the cancel label only dismisses.
 */
package com.zo.partyschool.utils.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * A list of choices at the bottom of the screen with a cancel row. A tap on a choice closes the
 * dialog and passes the choice's position to the listener.
 */
public class SelectDialog extends Dialog {

    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mItems;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> items) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mItems = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        ListView listView = new ListView(mActivity);
        listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismiss runs before the callback, so the listener sees this dialog already
                // closing and can open another screen.
                dismiss();
                // mListener must not be null, since it is called without a check.
                mListener.onItemClick(parent, view, position, id);
            }
        });
        layout.addView(listView);
        TextView cancel = new TextView(mActivity);
        // 16dp converted to pixels: at density 2 the padding is 32 pixels on each side.
        int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setGravity(Gravity.CENTER);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);
        setContentView(layout);
        // Window settings come after setContentView; bottom gravity with MATCH_PARENT width makes
        // the list span the screen's full width at its foot.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
