/*
 * Shows one app in a rank row as a GAppCoverItemView and splits binding into two steps. bindView
 * sets the quick parts at once (the title with its rank text and the install tag) and clears the
 * previous icon. loadData, run by the lazy-load mechanism, fills in the icon, description, score
 * and download count. Clicks are forwarded to an OnRankItemClickListener with the icon view and
 * the item at the holder's current position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBaseRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankItemVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppRankItemHolder extends LazyViewHolder implements View.OnClickListener {

    private static final String TAG = "AppRankItemHolder";
    GAppCoverItemView coverView;
    private OnRankItemClickListener listener;
    private LazyAdapter<AppRankItemVM> itemAdapter;


    /**
     * The click listener is attached once here; the item is looked up at click time, so a recycled
     * view reports the row it currently shows.
     */
    public AppRankItemHolder(ViewGroup parent, LazyAdapter<AppRankItemVM> itemAdapter) {
        super(new GAppCoverItemView(parent.getContext()));
        this.itemAdapter = itemAdapter;
        coverView = (GAppCoverItemView) itemView;
        coverView.setOnClickListener(this);
    }


    void setListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppRankItemVM vm = itemAdapter.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        // Clears the icon left from a previous item, because the new icon is only set in loadData.
        coverView.clearIcon();
        AppBaseRecommend appBaseRecommend = vm.getModel();
        //支持跑马灯title
        coverView.bindTitle(appBaseRecommend.getAppName(), vm.getRankStr());

        // Tag text and colour come from the view model.
        coverView.bindInstallTag(vm.getTagStr(), vm.getTagColor());
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        AppRankItemVM appRankItem = itemAdapter.getItem(position.getSourcePosition());
        // Re-reads itemView into coverView; it is the same view that the constructor stored.
        coverView = (GAppCoverItemView) itemView;
        if (appRankItem == null) {
            return;
        }
        AppBaseRecommend appBaseRecommend = appRankItem.getModel();
        coverView.bindRank(appBaseRecommend.getIcon(), appBaseRecommend.getDes(), appBaseRecommend.getScore(), appBaseRecommend.getDownloadsNum());
    }

    @Override
    public void onClick(View v) {
        // Without a listener set through setListener, clicks are ignored.
        if (listener == null) return;
        // When the holder has no position, no click is reported.
        ClickHelper.ifNotNull(getSeizePosition(), (seizePosition) -> {
            listener.onItemClick(coverView.icon, itemAdapter.getItem(seizePosition.getSourcePosition()));
        });
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
    }

    /**
     * Implemented by AppRankItemAdapter to open the clicked app.
     */
    interface OnRankItemClickListener {
        void onItemClick(CImageView icon, AppRankItemVM vm);
    }
}
