/*
 * Presenter contract for the settings screen. Each operation is asynchronous and hands its result
 * to a Consumer2 callback instead of returning it, while Callback2 parameters register refresh or
 * data-change hooks. SettingDialog calls these from its click handlers and acts on the results;
 * for example, a Boolean true is what lets it flip a row's checked state.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.ui.setting.bean.SettingItem;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;

import java.util.List;


public interface SettingContract {
    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadItems(Consumer2<List<SettingItem>> consumer2);

        /**
         * targetState is the requested new state; the callback's Boolean reports whether applying
         * it succeeded.
         */
        void setSystemLauncher(boolean targetState, Consumer2<Boolean> consumer2);

        void setRefreshCallback(Callback2 refreshCallback);

        void switchSystemLauncher(Consumer2<Boolean> consumer2);

        void setSignalSource(boolean selected, Consumer2<Boolean> consumer2);

        void setDarkTheme(boolean dark, Consumer2<Boolean> consumer2);

        /**
         * Delivers an Integer launcher state to the callback.
         */
        void queryLauncherState(Consumer2<Integer> consumer2);

        void setDataListener(Callback2 dataChangeCallback);

        void checkUpdate(Consumer2<Boolean> consumer2);

        void unregister();

        void getAutoStartApp(Consumer2<String> getCallback);

        void setAutoStartApp(String selectedApp, Consumer2<Boolean> consumer2);

        /**
         * The type selects which sub list is built, for example the boot or hide-app lists opened
         * from the primary list.
         */
        void loadSettingItems(SettingItem.SettingType type, Consumer2<List<SettingItem>> consumer2);

        void hasPassword(Consumer2<Boolean> consumer2);

        void requestPassword(Consumer2<String> consumer2);

        void createPassword(String pwd1, Consumer2<Boolean> consumer2);

        void unlockAll(Consumer2<Boolean> consumer2);

        /**
         * Checks pwd for the given package and reports the outcome as a Boolean.
         */
        void verifyPasswordForApp(String pkg, String pwd, Consumer2<Boolean> consumer2);

        void setOptionEnabled(boolean enabled, Consumer2<Boolean> consumer2);

        void getMineApp(String pkg, Consumer2<MineAppItemComb> consumer2);

        void loadLockedItems(Consumer2<List<SettingItem>> consumer2);

        void setBooleanOption(boolean value, Consumer2<Boolean> consumer2);

        void getPassword(Consumer2<String> consumer2);

        void release();
    }
}
