/*
 * Pairs the view and presenter interfaces for the star topic detail screen. The presenter loads
 * the topic and its collect state and toggles collection. It calls back into the view to set the
 * head image, topic id, feed list, collect result and loading state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;

import java.util.List;

public interface StarTopicContract {


    interface StarTopicViewContract extends com.dalsaria.mvparchitecture.viewer.Viewer, FocusGate, View.OnClickListener {

        void setCollected(Boolean isCollected);

        void setTopicId(Integer topicId);

        void showHeadImage(String icon);

        void onCollectResult(Boolean result);

        void showFeeds(List<StarTopicFeedVM> feedVMS);

        void setLoadingState(boolean loading);
    }

    interface StarTopicPresenterContract extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadTopic(int topicId, String title);

        /**
         * collect is the target state; the activity passes 1 to collect and 0 to cancel.
         */
        void toggleCollect(int topicId, int collect);

        void loadCollectState(int topicId);

    }

}
