/*
 * Groups the two MVP interfaces of the launcher's main screen. View declares what the screen
 * renders: home feed rows, weather, messages, channel rows, red-dot state and app-market updates.
 * Presenter declares the loads and actions behind it, from weather and home rows to messages,
 * pinning or removing rows, user-data sync and refresh handling. Several row loads take a
 * Callback2 and a safe flag alongside cache, database or network choices.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.appmarket.AppMarketRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.vm.ChannelVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.xfunc.func.Callback2;

import java.util.List;

public class MainFragmentContract {

    /**
     * Extends Viewer, so an implementation must also offer the loading, toast, dialog and bind
     * methods that BaseMainFragment relays.
     */
    public interface View extends Viewer {

        void showMessageOverlay();

        void showWeather(WeatherEnEntity homeWeather);

        void renderRows(List<HomeFeedRow> rows, boolean hasMore, boolean firstTime);

        void addRow(HomeFeedRow row);

        /**
         * updateRow, showRedDot, onRowsRefresh and onAppMarketUpdated take a boxed Boolean, so
         * null is a possible argument for implementations to handle.
         */
        void updateRow(Boolean isRed, HomeFeedRow row);

        void updateRowState(boolean loading, HomeFeedRow row);

        void showRedDot(Boolean isRed);

        void refreshMainRows();

        void onRowsRefresh(Boolean isRed);

        void updateChannelRows(List<ChannelVM> channels);

        void showMessages(MessageListHolder holder);

        void onAppMarketUpdated(Boolean isRed);


    }

    /**
     * Fully qualified because the simple name Presenter refers to this nested interface itself.
     */
    public interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadWeather(int delay);

        void loadHomeRowsFromDb(boolean databaseFirst,boolean safe, Callback2 callback);

        void loadHomeRows(boolean safe, boolean hasNetWork, Callback2 callback);

        void loadHomeRowsCached(boolean safe, boolean forceRefresh, Callback2 callback);

        void refreshIfStale(Callback2 callback);

        void loadLocalAppRows(boolean safe, boolean hasNetWork, Callback2 callback);

        void loadMessages(boolean clear);

        void readMessage(Message message);

        void updateAppMarketState(AppMarketRowPresenter p, String simpleName);

        void pinRow(HomeFeedRow row);

        void syncUserData();

        void joinSportMatch(int matchId);

        void checkRedDot();

        void loadSystemPacks();

        void refreshWeather();

        void recordRefreshTime();

        void loadRefreshFlag();

        void removeRow(HomeFeedRow row);

        void handleRefreshEvent(MainRefreshDataEvent event);
    }
}
