/*
 * Extends DiffAdapter so that items whose view type is not registered are dropped before they are
 * added or set. It also carries an extras map that callers can use freely.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;

import java.util.Iterator;
import java.util.List;

public class FilterableAdapter<T> extends DiffAdapter<T>{

    private SparseArray<Object> extras = new SparseArray<>();

    /**
     * Removes items in place through the iterator, so the caller's own list is changed too. Any
     * item whose getType() value fails hasViewType() is dropped.
     */
    private void filterList(List<T> items){
        Iterator<T> iterator = items.iterator();
        while(iterator.hasNext()){
            T item = iterator.next();
            int type = getType(item);
            if(!hasViewType(type)){
                iterator.remove();
            }
        }
    }

    @Override
    public void addItems(List<T> items) {
        filterList(items);
        super.addItems(items);
    }

    @Override
    public void setItems(List<T> items) {
        filterList(items);
        super.setItems(items);
    }

    /**
     * Returned by reference; the adapter itself never reads it.
     */
    public SparseArray<Object> getExtras() {
        return extras;
    }

    @Nullable
    public T getItemOrNull(int index) {
        // Returns null instead of throwing for any index that CollectionHelper does not accept for
        // getItems().
        return CollectionHelper.isValidIndex(getItems(), index) ? getItem(index) : null;
    }
}
