/*
 * Wraps an AppFilter and turns its list of filter strings into typed lists or item view models on
 * demand, along with a focus flag. Each list is built on the first call and cached in its field.
 * Later calls return the cached list whatever class or converter they are given.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter.AppFilter;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class AppFilterVM extends VM<AppFilter> {

    private static final String TAG = AppFilterVM.class.getSimpleName();

    private List itemList;
    private List itemVMList;

    public AppFilterVM(@NonNull AppFilter model) {
        super(model);
    }

    private boolean focus;

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    /**
     * Returns null until convertItemVMList has run once.
     */
    public List<AppFilterItemVM> getItemVMList() {
        return itemVMList;
    }

    public boolean getFocus() {
        return focus;
    }

    /**
     * Items that fail the cast are skipped silently, and a null source list yields an empty list.
     * For example, with String.class the list ["a","b"] comes back as is, but a first call with
     * Integer.class caches an empty list for good.
     */
    public <T> List<T> castItemList(Class<T> classType) {
        if (itemList == null) {
            List<String> filterItemList = this.getModel().getFilterItemList();
            itemList = new ArrayList();
            if (filterItemList != null) {
                for (String item : filterItemList) {
                    try {
                        itemList.add(classType.cast(item));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemList;
    }

    /**
     * Each string is cast and then passed to converter. An item is left out if either the cast or
     * the conversion throws, so the result can be shorter than the source list.
     */
    public <T, V> List<V> convertItemVMList(Class<T> classType, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<String> filterItemList = this.getModel().getFilterItemList();

            itemVMList = new ArrayList();
            if (filterItemList != null) {
                for (String item : filterItemList) {
                    try {
                        itemVMList.add(converter.convert(classType.cast(item)));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemVMList;
    }


}
