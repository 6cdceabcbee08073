/*
 * Wraps the recent-item model. Unlike its siblings, it keeps no typed copy and leaves getModel as
 * inherited.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalRecent;

/**
 * 描述：本地应用 最近放映
 */

public class HomeLocalRecentVM extends HomeLocalItemVM {
    public HomeLocalRecentVM(@NonNull HomeItemLocalRecent model) {
        super(model);
    }
}
