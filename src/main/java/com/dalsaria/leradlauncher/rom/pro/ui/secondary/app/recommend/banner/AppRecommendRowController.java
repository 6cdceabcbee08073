/*
 * Adapter of row-level AppRecommendVM items that also holds a visibility flag, starting true;
 * refreshFocus just reports that flag as last set by setVisible.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;

public class AppRecommendRowController extends LazyAdapter<AppRecommendVM> {
    public boolean visible = true;

    public boolean refreshFocus() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
