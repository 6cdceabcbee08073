/*
 * Wraps a WallpaperBean with a selection marker that the wallpaper grid reads when it binds each
 * item.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;

public class WallpaperBeanVm extends VM<WallpaperBean> {
    /**
     * Boxed, so it can be null when nothing is set. The holder passes it unchanged to the item
     * view's setSelectTag.
     */
    private Integer select;

    public WallpaperBeanVm(@NonNull WallpaperBean wallpaperBean) {
        super(wallpaperBean);
    }

    public void setSelect(Integer select) {
        this.select = select;
    }

    public Integer getSelect() {
        return select;
    }
}
