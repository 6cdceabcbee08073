package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelitem.ChannelItem;

import java.util.List;

/**
 * The type Home contract.
 */
public class HomeContract {

    /**
     * The interface Home presenter.
     */
    public interface HomePresenter extends com.dalsaria.mvparchitecture.presenter.Presenter {

        /**
         * load  records.
         */
        void loadRecords();

        /**
         * 保存排序
         */
        void saveOrder();

        /***
         * save data record,按照数据库表格顺序重新排序
         *
         * @param mItems the items
         **/
        void saveRecords(List<ChannelItem> mItems);
    }

    /**
     * The interface Home view.
     */
    public interface HomeView extends com.dalsaria.mvparchitecture.viewer.Viewer {

        /**
         * 显示records
         *
         * @param records the records
         */
        void showRecords(List<ChannelItem> records);

        /**
         * 获取当前下标
         *
         * @return the sort index
         */
        int getSortIndex();

        /**
         * 内容显隐
         */
        void showContent();

        /**
         * error
         */
        void showError();
    }
}
