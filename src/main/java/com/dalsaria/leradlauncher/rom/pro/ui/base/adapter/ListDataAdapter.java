/*
 * BaseDataAdapter backed by a plain list: counts and lookups read that list, and setItems keeps
 * the caller's list itself, with null becoming a new empty list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDataAdapter<T> extends com.wangjie.seizerecyclerview.BaseDataAdapter {

    private List<T> items = new ArrayList<>();

    /**
     * Appends to the current list, which may be the caller's list from setItems; the argument must
     * not be null.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public void setItems(List<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @Override
    public int getSourceItemCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        items.clear();
    }

    public List<T> getItems() {
        return items;
    }

    public void removeItem(int position) {
        items.remove(position);
    }
}
