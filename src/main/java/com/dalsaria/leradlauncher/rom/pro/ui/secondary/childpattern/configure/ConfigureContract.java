package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.TimePickerHelp;

/**
 * Contract between the child configure screen and its presenter.
 */
public interface ConfigureContract {
    interface ConfigureView extends com.dalsaria.mvparchitecture.viewer.Viewer {
        /**
         * Open picker view
         *
         * @param data birthday options
         */
        void showBirthdayPicker(TimePickerHelp data);

        /**
         * Show child data if "ever input child info before"
         *
         * @param data child info
         */
        void showChildInfo(ChildInfo data);

        /**
         * Call when save child info finish
         *
         * @param success result
         */
        void showSaveResult(boolean success);
    }

    /**
     * Each presenter call reports back through a matching view method: options to
     * showBirthdayPicker, save to showSaveResult, load to showChildInfo.
     */
    interface ConfigurePresenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        /**
         * Load birthday day options for picker
         */
        void loadBirthdayOptions();

        /**
         * Save child info
         */
        void saveChildInfo(String birthday, int sex);

        /**
         * Load child data
         */
        void loadChildInfo();
    }
}
