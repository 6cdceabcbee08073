/*
 * Presenter and view contract for the parent settings screen. The presenter loads child info and
 * accepts remaining time, and the view shows child info and tips.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

public interface ParentSettingContract {
    /**
     * Presenter 层
     */
    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadChildInfo();

        void onTimeLeft(long time);
    }

    /**
     * View 层
     */
    interface View extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showChildInfo(ChildInfo event);

        void showTip(String msg);
    }
}
