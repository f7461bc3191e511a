// Stand-in for the XFrame library (com.youth.xframe), written from this app's callers.
package com.youth.xframe.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the caller's list by reference. After the data rows come the views given to addFooterView and,
 * once isLoadMore was called, a load-more row: while it shows "loading" and is bound it asks
 * OnLoadMoreListener.onLoadMore once per data change; in the error state a tap calls onRetry.
 */
public abstract class XRecyclerViewAdapter<T> extends RecyclerView.Adapter<XViewHolder> {
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE, TYPE_FOOTER = TYPE_LOAD_MORE + 1;
    private static final int NONE = 0, LOADING = 1, ERROR = 2, COMPLETE = 3;
    private final RecyclerView recyclerView;
    private final int layoutId;
    private final List<View> footers = new ArrayList<>();
    private List<T> dataLists;
    private int loadState = NONE;
    private boolean loadAsked;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    public XRecyclerViewAdapter(RecyclerView recyclerView, List<T> dataLists) {
        this(recyclerView, dataLists, 0);
    }

    public XRecyclerViewAdapter(RecyclerView recyclerView, List<T> dataLists, int layoutId) {
        this.recyclerView = recyclerView;
        this.dataLists = dataLists;
        this.layoutId = layoutId;
    }

    protected abstract void bindData(XViewHolder holder, T data, int position);

    public int getItemLayoutResId(T data, int position) {
        return layoutId;
    }

    public Context getContext() {
        return recyclerView.getContext();
    }

    public List<T> getDataLists() {
        return dataLists;
    }

    public void setDataLists(List<T> dataLists) {
        this.dataLists = dataLists;
        changed();
    }

    public void add(T data) {
        dataLists.add(data);
        changed();
    }

    public void addAll(List<T> list) {
        dataLists.addAll(list);
        changed();
    }

    public void remove(int position) {
        dataLists.remove(position);
        changed();
    }

    public void clear() {
        dataLists.clear();
        changed();
    }

    private void changed() {
        loadAsked = false;
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void isLoadMore(boolean loadMore) {
        loadState = loadMore ? LOADING : COMPLETE;
        changed();
    }

    public void showLoadError() {
        loadState = ERROR;
        notifyDataSetChanged();
    }

    public void showLoadComplete() {
        loadState = COMPLETE;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataLists.size() + footers.size() + (loadState == NONE ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        int footer = position - dataLists.size();
        if (footer < 0) return getItemLayoutResId(dataLists.get(position), position);
        return footer < footers.size() ? TYPE_FOOTER + footer : TYPE_LOAD_MORE;
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            TextView view = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new XViewHolder(view);
        }
        if (viewType < TYPE_FOOTER + footers.size()) return new XViewHolder(footers.get(viewType - TYPE_FOOTER));
        return new XViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final XViewHolder holder, final int position) {
        if (position < dataLists.size()) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
            }
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> onItemLongClickListener.onItemLongClick(v, position));
            }
            bindData(holder, dataLists.get(position), position);
        } else if (getItemViewType(position) == TYPE_LOAD_MORE) {
            TextView view = (TextView) holder.itemView;
            view.setText(loadState == LOADING ? "正在加载..." : loadState == ERROR ? "加载失败，点击重试" : "没有更多数据了");
            view.setOnClickListener(loadState != ERROR ? null : v -> {
                loadState = LOADING;
                loadAsked = true;
                view.setText("正在加载...");
                if (onLoadMoreListener != null) onLoadMoreListener.onRetry();
            });
            if (loadState == LOADING && !loadAsked && onLoadMoreListener != null) {
                loadAsked = true;
                recyclerView.post(() -> onLoadMoreListener.onLoadMore());
            }
        }
    }

    /** Footer rows span the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < dataLists.size() ? 1 : manager.getSpanCount();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface OnLoadMoreListener {
        void onRetry();

        void onLoadMore();
    }
}
