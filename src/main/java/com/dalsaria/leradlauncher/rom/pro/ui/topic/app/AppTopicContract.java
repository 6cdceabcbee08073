/*
 * Pairs the topic screen's parts: the presenter's loadFeed fetches a topic by id, and the view's
 * showTopic receives the built root view model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicRootVM;

public interface AppTopicContract {

    interface View extends Viewer {
        void showTopic(AppTopicRootVM appTopicRootVM);
    }

    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadFeed(int topicId);
    }
}
