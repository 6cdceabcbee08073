/*
 * Pairs the star dialog's two result callbacks with the presenter's collect and delete requests,
 * so each request ends in its matching result method.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface StarContract {
    interface StarView extends Viewer {
        void onDeleteResult(boolean isSuccess);

        void onCollectResult(boolean isSuccess);
    }

    interface StarPresenterApi extends Presenter {
        void deleteStar(int starId);//删除(取消)收藏任务
        void collectStar(int starId, int what, int type);//单条收藏操作
    }
}
