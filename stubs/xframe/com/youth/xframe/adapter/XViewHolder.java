// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class XViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public XViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public XViewHolder setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
        return this;
    }

    public XViewHolder setImageResource(int viewId, int resId) {
        this.<ImageView>getView(viewId).setImageResource(resId);
        return this;
    }

    public XViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public XViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
