package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * View model over one AppDetailFeed section. Its type is the feed's type code (AppDetailItemType
 * ordinal, UNKNOWN when absent). The item lists are built on first request and then kept, so an
 * item added to the mapped list (as the comments loader does) shows on the next bind.
 */
public class AppDetailFeedVM extends VM<AppDetailFeed> {

    private List itemList;
    private List itemVMList;

    public AppDetailFeedVM(@NonNull AppDetailFeed model) {
        super(model);
    }

    public int getType() {
        return getModel().getType(AppDetailItemType.UNKNOWN.ordinal());
    }

    @Override
    public int getViewType() {
        return getType();
    }

    /**
     * Items that fail the cast are skipped.
     */
    public <T> List<T> getItems(Class<T> clsName) {
        if (itemList == null) {
            List<AppDetailFeedItem> list = getModel().getItemList();
            itemList = new ArrayList();
            if (list != null) {
                for (AppDetailFeedItem item : list) {
                    try {
                        itemList.add(clsName.cast(item));
                    } catch (Throwable e) {
                        //Ignore it.
                    }
                }
            }
        }
        return itemList;
    }

    /**
     * Each item that casts to clsName is passed through the converter; items that fail are skipped.
     */
    public <T, V> List<V> mapItems(Class<T> clsName, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<AppDetailFeedItem> list = getModel().getItemList();
            itemVMList = new ArrayList();
            if (list != null) {
                for (AppDetailFeedItem item : list) {
                    try {
                        itemVMList.add(converter.convert(clsName.cast(item)));
                    } catch (Throwable e) {
                        //Ignore it.
                    }
                }
            }
        }
        return itemVMList;
    }
}
