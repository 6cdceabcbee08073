/*
 * Holds one flat list of items and shows it to the recycler as pages of pageSize items, so each
 * recycler row is one page and not one item. The add, insert, clear and set methods change the
 * flat list. getSourceItemCount and getItem work out the page count and the page contents from
 * that list on every call. A SparseArray of tags sits beside the list so view holders can keep
 * values between binds.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.adapter;

import android.util.SparseArray;

import com.wangjie.seizerecyclerview.BaseDataAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedRecyclerAdapter<T> extends BaseDataAdapter {

    /**
     * The list is not copied. setItems shares the caller's list, and getItems hands this same list
     * out.
     */
    private List<T> items = new ArrayList<>();

    /**
     * Items per page, and so per recycler row. It is 3 unless the int constructor sets it.
     */
    private int pageSize = 3;

    public PagedRecyclerAdapter() {

    }

    public void add(T item) {
        items.add(item);
    }

    public void addAll(List<T> list) {
        items.addAll(list);
    }

    public void appendAll(List<T> list) {
        items.addAll(list);
    }

    public void insertAll(int index, List<T> list) {
        items.addAll(index, list);
    }

    public void clear() {
        items.clear();
    }

    /**
     * A null list becomes an empty list, so the page methods never see null.
     */
    public void setItems(List<T> list) {
        if (list == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = list;
        }
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Holders store shared values here, keyed by int, such as the last position that was clicked.
     */
    private SparseArray<Object> tags = new SparseArray<>();

    public SparseArray<Object> getTags() {
        return tags;
    }

    // Items shown on the given page.
    @Override
    public List<T> getItem(int page) {
        // The page is a view of the list, ended at the list size. For example, with 7 items page 2
        // is subList(6, 7). Page 3 would start at 9, past the size, and subList throws.
        return items.subList(page * pageSize, pageSize * (page + 1) > items.size() ? items.size() : (page + 1) * pageSize);
    }

    // Number of pages; a partly filled last page counts as one.
    @Override
    public int getSourceItemCount() {
        // For example, 7 items with 3 per page gives 2 + 1 = 3 pages.
        return items.size() / pageSize + (items.size() % pageSize > 0 ? 1 : 0);
    }

    public int getPageSize() {
        return pageSize;
    }

    public PagedRecyclerAdapter(int pageSize) {

        this.pageSize = pageSize;
    }
}
