/*
 * Wraps a VideoFilter entity and lazily builds, then caches, lists from its filter item strings.
 * castItems casts each string to the requested type, and convertItems also runs each one through a
 * converter. getItemVMs returns that converted list, which is null until convertItems has run. The
 * focus flag is only stored and read back.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterVM extends VM<VideoFilter> {

    private static final String TAG = VideoFilterVM.class.getSimpleName();

    /**
     * 获取焦点状态
     **/
    private boolean focus;
    private List itemList;
    private List itemVMList;

    public VideoFilterVM(@NonNull VideoFilter model) {
        super(model);
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public List<VideoFilterItemVM> getItemVMs(){
        return itemVMList;
    }

    public boolean isFocus() {
        return focus;
    }

    public <T>List<T> castItems(Class<T> clazz) {
        // The list is built only on the first call. Later calls return the cached list whatever
        // class is passed, and a null source gives an empty list.
        if (itemList == null) {
            List<String> sourceItemList = getModel().getFilterItemList();
            itemList = new ArrayList<>();

            if (sourceItemList != null) {
                for (String str : sourceItemList) {
                    try {
                        itemList.add(clazz.cast(str));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemList;
    }

    /**
     * 将源数据逐项转换并缓存结果
     */
    public <T, V>List<V> convertItems(Class<T> clazz, @NonNull Converter<T, V> converter) {
        if (itemVMList == null) {
            List<String> sourceItemList = getModel().getFilterItemList();
            itemVMList = new ArrayList<>();

            if (sourceItemList != null) {
                for (String str : sourceItemList) {
                    // A failed cast or a converter exception silently drops that one entry, so the
                    // result can be shorter than the source.
                    try {
                        itemVMList.add(converter.convert(clazz.cast(str)));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemVMList;
    }

}
