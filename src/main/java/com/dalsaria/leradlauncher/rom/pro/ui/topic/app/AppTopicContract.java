package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import mvp.support.base.core.presenter.BasePresenter;
import mvp.support.base.core.view.BaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicRootVM;

/**
 * The presenter loads a topic by id and hands the built root VM to the view.
 */
public interface AppTopicContract {

    interface View extends BaseView {
        void showTopic(AppTopicRootVM appTopicRootVM);
    }

    interface Presenter extends BasePresenter {
        void loadFeed(int topicId);
    }
}
