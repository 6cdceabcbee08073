/*
 * Contract pairing the convenient-key presenter and view: Presenter2 starts the loads, the memory
 * cleanup and message saving, and View2 receives each result. ConvenientKeyPresenter implements
 * the first and ConvenientKeyActivity the second, and the presenter casts its injected Viewer to
 * View2.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;
import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import java.util.List;

public interface ConvenientKeyContracts {

    interface Presenter2 extends Presenter {
        void loadFunctions();

        void loadWeather();


        void updateMessage(Message data);

        void loadMessages();
        void cleanMemory();
    }

    interface View2 extends Viewer {
        void showFunctions(@Nullable List<ConvenientKeyMajorFunctionBeanVM> data);

        void onIndexSelected(int index);

        void showWeather(WeatherEnEntity weather);

        void showMessages(MessageListHolder list);

        void showCleanResult(String result);
    }
}
