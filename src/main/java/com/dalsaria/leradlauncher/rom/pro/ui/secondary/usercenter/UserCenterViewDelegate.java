/*
 * Switches the user-center content area between views, one per UcViewType, each created on first
 * use and then reused. showList picks the view for a type, gives it the listener and the data, and
 * reports it through ViewListener.onViewReady. showFilmEmpty does the same with a single shared
 * FilmEmptyView. Call setListener before showing anything: without a listener, showFilmEmpty does
 * nothing, and showList loads the view but reports nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.empty.FilmEmptyView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.collection.CollectionFilmListView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.UserCenterCollectionView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar.FavoriteStarView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.panel.topic.UserCenterTopicPanel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.view.UserCenterVipView;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class UserCenterViewDelegate {
    /**
     * Passed to every view created here and set as the FilmEmptyView's listener.
     */
    private FocusGate control;
    private Context context;

    /**
     * The view chosen by the latest showList call; it is replaced on each call.
     */
    private UserCenterBaseView currentView;
    private ViewListener listener;

    private UserCenterTopicPanel recentFilmView;
    private CollectionFilmListView collectionFilmView;
    private UserCenterCollectionView topicView;
    private FavoriteStarView actorView;
    private UserCenterVipView vipView;
    private FilmEmptyView filmEmptyView;

    public UserCenterViewDelegate(Context context, FocusGate control) {
        this.context = context;
        this.control = control;
        init();
    }

    private void init() {
    }

    /**
     * Returns early only for an empty list on page 1; an empty list on a later page, such as page
     * 2, still reaches the view's loadData.
     */
    public <T> void showList(@Nullable List<T> items, UcViewType type, int page, int pageNum) {
        if (CollectionHelper.isEmpty(items) && page == 1) {
            return;
        }
        // createView returns the cached instance, so showing a type again reloads data into the
        // same view object.
        currentView = createView(type, context, control);
        currentView.setListener(listener);
        currentView.loadData(items, type, page, pageNum);

        if (listener != null) {
            listener.onViewReady(currentView);
        }
    }

    /**
     * Calls dumpItems only if the VIP view has already been created; otherwise nothing happens.
     */
    public void releaseVipView() {
        if (vipView != null) {
            vipView.dumpItems();
        }
    }

    /**
     * Lazily creates one FilmEmptyView and rebinds it on every call with the VM and the type the
     * presenter stored in it. The view is neither built nor reported when no listener is set.
     */
    public void showFilmEmpty(@NonNull FilmEmptyVM vm) {
        if (listener != null) {
            if (filmEmptyView == null) {
                filmEmptyView = new FilmEmptyView(context);
                filmEmptyView.setListener(control);
            }
            filmEmptyView.bind(vm, vm.getType());
            listener.onViewReady(filmEmptyView);
        }
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }


    /**
     * Each case creates its view once and caches it in its field; UC_VIEW_TYPE_RECENT is served by
     * the UserCenterTopicPanel kept in recentFilmView. UC_VIEW_TYPE_EMPTY has no case and returns
     * null, and empty pages go through showFilmEmpty.
     */
    public UserCenterBaseView createView(UcViewType type, Context context, FocusGate control) {
        switch (type) {
            case UC_VIEW_TYPE_RECENT:
                if (recentFilmView == null) {
                    recentFilmView = new UserCenterTopicPanel(context, control);
                }
                return recentFilmView;
            case UC_VIEW_TYPE_COLLECTION_FILM:
                if (collectionFilmView == null) {
                    collectionFilmView = new CollectionFilmListView(context, control);
                }
                return collectionFilmView;
            case UC_VIEW_TYPE_COLLECTION_TOPIC:
                if (topicView == null) {
                    topicView = new UserCenterCollectionView(context, control);
                }
                return topicView;
            case UC_VIEW_TYPE_COLLECTION_ACTOR:
                if (actorView == null) {
                    actorView = new FavoriteStarView(context, control);
                }
                return actorView;
            case UC_VIEW_TYPE_VIP:
                if (vipView == null) {
                    vipView = new UserCenterVipView(context, control);
                }
                return vipView;
            default:
                return null;
        }
    }

    /**
     * Shared by the presenter, which tags view models with it, and by createView, which picks the
     * view from it.
     */
    public enum UcViewType {
        UC_VIEW_TYPE_COLLECTION_FILM,
        UC_VIEW_TYPE_RECENT,
        UC_VIEW_TYPE_COLLECTION_ACTOR,
        UC_VIEW_TYPE_COLLECTION_TOPIC,
        UC_VIEW_TYPE_VIP,
        UC_VIEW_TYPE_EMPTY
    }

    public interface ViewListener {

        void onViewTypeChanged(int menuPosition, UcViewType type);

        void onViewReady(View view);

    }
}
