/*
 * Pairs the favorite dialog's presenter and view. The presenter starts clear and delete requests,
 * and the view gets each outcome back as a boolean callback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface FavoriteDialogContract {
    interface FavoritePresenter extends Presenter {
        /**
         * 清空用户收藏
         *
         * @param autoType 收藏类型
         */
        void clearFavorites(int autoType);

        /**
         * 删除用户收藏
         *
         * @param topicId      收藏ID
         * @param favoriteType 收藏类型
         */
        void deleteFavorite(int topicId, int source, int favoriteType);
    }

    interface FavoriteDialogView extends Viewer {
        /**
         * Receives the boolean emitted by the delete request.
         */
        void onDeleteResult(boolean result);

        /**
         * Receives the boolean emitted by the clear request.
         */
        void onClearResult(boolean result);
    }
}
