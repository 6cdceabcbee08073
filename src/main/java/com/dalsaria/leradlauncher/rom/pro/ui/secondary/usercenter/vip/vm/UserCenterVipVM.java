/*
 * Exposes a VIP row's UserVipItem list either cast to a caller-chosen type or converted into view
 * models. Each list is built on the first call and then cached in its own field. Items that fail
 * the cast or the conversion are dropped silently, so a returned list can be shorter than the
 * model's. filmLines and isSetLines are plain settable state, and filmLines starts at -100 until
 * set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class UserCenterVipVM extends VM<VipLineData> {
    public List itemVMList;
    private static final String TAG = UserCenterVipVM.class.getSimpleName();
    private List itemList;
    private int filmLines = -100;

    private boolean isSetLines = false;


    public UserCenterVipVM(@NonNull VipLineData model) {
        super(model);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> castItems(Class<T> clazz) {
        // The cache ignores later clazz arguments; after the first call the same list is returned
        // whatever type is asked for, so callers must pass one type consistently.
        if (itemList == null) {
            List<UserVipItem> vipItems = getModel().getUserVipItems();
            // A null item list in the model yields an empty list, never null.
            itemList = new ArrayList<>();
            if (vipItems != null) {
                for (UserVipItem itemData : vipItems) {
                    try {
                        itemList.add(clazz.cast(itemData));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return itemList;
    }

    public int getFilmLines() {
        return filmLines;
    }

    public boolean isSetLines() {
        return isSetLines;
    }

    @SuppressWarnings("unchecked")
    public <T, V> List<V> mapItems(Class<T> clazz, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<UserVipItem> vipItems = getModel().getUserVipItems();
            itemVMList = new ArrayList<>();
            if (vipItems != null) {
                for (UserVipItem itemData : vipItems) {
                    try {
                        // A Throwable from either the cast or the converter skips only that item:
                        // three items where the second throws yield a two-entry list.
                        itemVMList.add(converter.convert(clazz.cast(itemData)));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return itemVMList;
    }

    public void setFilmLines(int filmLines) {
        this.filmLines = filmLines;
    }

    public void setSetLines(boolean setLines) {
        isSetLines = setLines;
    }
}
