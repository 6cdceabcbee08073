/*
 * A view model for one short-video feed entity that builds a list of per-item view models from the
 * entity's items on demand. buildItemVMs casts each item to the caller's type, converts it and
 * caches the result, so every later call returns that same list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoEntityVM extends VM<ShortVideoEntity> {
    private static final String TAG = "ShortVideoEntityVM";
    private List<ShortVideoFeedItemVM> itemVMList;

    public ShortVideoEntityVM(@NonNull ShortVideoEntity shortVideoEntity) {
        super(shortVideoEntity);
    }

    public <T, V extends ShortVideoFeedItemVM>
    List<ShortVideoFeedItemVM> buildItemVMs(Class<T> tClass, @NonNull final Converter<T, V> converter) {
        if (itemVMList == null) {
            final List<ShortVideoFeedItem> itemList = getModel().getItems();
            itemVMList = new ArrayList<>();
            if (itemList != null) {
                for (ShortVideoFeedItem item : itemList) {
                    try {
                        final T t = tClass.cast(item);
                        final V v = converter.convert(t);
                        itemVMList.add(v);
                    } catch (Throwable tr) {
                        // items that cannot be cast or converted are skipped
                    }
                }
            }
        }
        return itemVMList;
    }

    public List<ShortVideoFeedItemVM> getItemVMList() {
        // Returns null until buildItemVMs has run once.
        return itemVMList;
    }
}
