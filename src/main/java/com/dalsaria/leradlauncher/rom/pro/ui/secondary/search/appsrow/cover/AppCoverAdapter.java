/*
 * Creates the cover holders for an app row and handles clicks on them. A click always opens the
 * app's jump target first, animated from the icon view. After that, and only once setSelectedIndex
 * has been called, the click also records a statistics event. With a result listener it is
 * recorded as a search result, and without one it is recorded as a recommended app whose event
 * name carries the selected position. The row holder sets the selected index when focus changes
 * within the row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.appsrow.cover;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchBaseItemAppVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppCoverAdapter extends ViewHolderFactory implements AppCoverHolder.OnCoverClickListener {
    /**
     * Sentinel meaning no cover has been selected yet; while it is set, clicks still navigate but
     * report nothing.
     */
    private int selectedIndex = -100;
    private LazyAdapter<SearchBaseItemAppVM> adapter;
    private final SearchResultView.ResultListener listener;

    public AppCoverAdapter(Context context, LazyAdapter<SearchBaseItemAppVM> adapter, SearchResultView.ResultListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        AppCoverHolder holder = new AppCoverHolder(parent, adapter);
        // This adapter receives the clicks from every holder it creates.
        holder.setOnCoverClickListener(this);
        return holder;
    }

    @Override
    public void onCoverClick(CImageView ivIcon, @NonNull SearchBaseItemAppVM searchBaseItemAppVM) {
        SearchBaseItemApp app = searchBaseItemAppVM.getModel();
        JumpRouter.jumpWithView(context, app.getJumpConfig(), ivIcon, null, app.getIcon());
        if (selectedIndex == -100) {
            return;
        }
        // With a listener, the click counts as a search result tied to the listener's search keyword.
        // Without one, it counts as a recommended app with an empty search keyword.
        if (listener != null) {
            AlpsStatisticsHelper.recordSearchResult(String.valueOf(2), String.valueOf(app.getId()), app.getName(),
                    String.valueOf(SearchFeedItemType.SEARCH_APP.getCode()), listener.getSearchKeyword());
            // Passes the listener the same 2 that was used as the first argument of the report
            // above, along with the app id.
            listener.onItemChosen(2, app.getId());
        } else {
            AlpsStatisticsHelper.recordSearchResult(String.valueOf(1), String.valueOf(app.getId()), app.getName(),
                    String.valueOf(SearchFeedItemType.RECOMMEND_APP.getCode()), "");
            // The event name uses the 1-based position, so selectedIndex 0 gives "commend_app_1"
            // and selectedIndex 4 gives "commend_app_5".
            String builder = "commend_app_" + (selectedIndex + 1);
            StatisticsManager.getInstance().reportCustomEvent(context, builder);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
