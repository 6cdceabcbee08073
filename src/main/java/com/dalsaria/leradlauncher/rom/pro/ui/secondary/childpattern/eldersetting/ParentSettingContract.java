package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

/**
 * Interfaces between the parent settings screen and its presenter.
 */
public interface ParentSettingContract {
    /**
     * Presenter 层
     */
    interface Presenter extends b.d.a.a.c.a_2 {
        void loadChildInfo();

        /**
         * Receives the remaining time.
         */
        void onTimeLeft(long time);
    }

    /**
     * View 层
     */
    interface View extends b.d.a.a.d.a_2 {
        void showChildInfo(ChildInfo event);

        void showTip(String msg);
    }
}
