/*
 * Generic BaseAdapter that keeps a caller-supplied list, changes it in place and refreshes the
 * view after each change. Subclasses supply three hooks. getView asks onCreateConvertView for a
 * new row, passing the row's view type, then asks onCreateHolder for its holder and stores that
 * holder in the view's tag. It calls onBindHolder for every row, new or recycled. The list is held
 * by reference, so this adapter and the caller see the same contents. When the list is null, each
 * mutator does nothing and the count is zero.
 */
package com.dalsaria.yggdrasill.filemanager.option.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 基础 ListAdapter
 */
public abstract class BaseListAdapter<T, VH extends BaseListAdapter.ViewHolder> extends BaseAdapter {
    protected Context  context;
    protected List <T> datas;

    public BaseListAdapter(Context context, List <T> datas) {
        this.context = context;
        this.datas = datas;
    }

    protected abstract void onBindHolder(VH holder, int position);

    protected abstract VH onCreateHolder(View itemView);

    protected abstract View onCreateConvertView(ViewGroup parent, int itemType);

    public void addAll(List <T> datas) {
        if (this.datas == null || datas == null) {
            return;
        }
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place rather than swapping the list object, so a reference obtained
     * from getDatas keeps tracking the adapter.
     */
    public void resetData(List <T> datas) {
        if (this.datas == null || datas == null) {
            return;
        }
        this.datas.clear();
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void removeAll() {
        if (datas == null) {
            return;
        }
        datas.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Positions at or past the size are ignored; with 3 items, removeItem(3) returns without
     * changes.
     */
    public void removeItem(int position) {
        if (datas == null || position >= datas.size()) {
            return;
        }
        datas.remove(position);
        this.notifyDataSetChanged();
    }

    public void addItem(T data) {
        if (datas == null)
            return;
        int startSize = datas.size();
        datas.add(data);
        notifyDataSetChanged();
    }

    /**
     * Unlike the single-argument overload, this one rejects null items.
     */
    public void addItem(int position, T data) {
        if (datas == null || data == null)
            return;
        datas.add(position, data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    public List <T> getDatas() {
        return datas;
    }

    @Override
    public T getItem(int position) {
        return datas != null ? datas.get(position) : null;
    }


    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = onCreateConvertView(parent, getItemViewType(position));
            holder = onCreateHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder stored in its tag when it was first
            // created.
            holder = (VH) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    /**
     * ViewHolder 基类
     */
    public class ViewHolder {
        View itemView;

        protected ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

}
