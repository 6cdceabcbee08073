/*
 * Pairs the two interfaces of the film-topic screen: FilmTopicView is what the presenter calls
 * back into, and FilmTopicPresenter is what the activity calls.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import android.support.annotation.Nullable;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;

import java.util.List;

public class FilmTopicContract {

    public interface FilmTopicView extends Viewer {

        void showNetError(boolean isError);

        /**
         * updateCollect carries the starting collect state from queryCollect, while
         * onCollectResult carries the outcome of a setCollect toggle.
         */
        void updateCollect(boolean isCollected);

        void onCollectResult(boolean result);

        void showLists(@Nullable List<FilmTopicFilmVM> filmEntityList, @Nullable List<FilmTopicTopicVM> topicEntityList);

        void showHead(@Nullable FilmTopicFilmHead filmTopicFilmHead, @Nullable String bgImgUrl);
    }

    public interface FilmTopicPresenter extends Presenter {

        /**
         * Both arguments may be null; a topic selection passes a null head.
         */
        void loadHead(@Nullable FilmTopicFilmHead filmTopicFilmHead, @Nullable String bgImgUrl);

        void loadTopic(String id);

        void setCollect(int id, boolean collect);

        void queryCollect(int id);
    }
}
