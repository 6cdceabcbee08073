/*
 * Holds one app cover view and fills it from the row's shared LazyAdapter by source position.
 * bindView sets the title and install tag straight away, while loadData fills the icon, remark,
 * score and download count in a separate lazy pass. A click looks up the holder's current item and
 * passes the icon view and the view model to the registered OnCoverClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.appsrow.cover;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchBaseItemAppVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppCoverHolder extends LazyViewHolder implements View.OnClickListener {
    private LazyAdapter<SearchBaseItemAppVM> adapter;
    private AppCoverHolder.OnCoverClickListener coverClickListener;

    public AppCoverHolder(ViewGroup parent, LazyAdapter<SearchBaseItemAppVM> adapter) {
        // The cover view is created in code and becomes itemView, and the later casts to
        // GAppCoverItemView depend on that.
        super(new GAppCoverItemView(parent.getContext()));
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    public void setOnCoverClickListener(AppCoverHolder.OnCoverClickListener listener) {
        this.coverClickListener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        SearchBaseItemAppVM vm = adapter.getItem(position.getSourcePosition());
        if (vm == null) return;
        SearchBaseItemApp app = vm.getModel();
        GAppCoverItemView coverItemView = (GAppCoverItemView) itemView;
        coverItemView.bindTitle(app.getName(), null);
        coverItemView.bindInstallTag(vm.getTag(), vm.getTagColor());
        // Marks every cover as installed-activated, whatever tag the item carries.
        coverItemView.setInstalledActivated(true);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        SearchBaseItemAppVM vm = adapter.getItem(position.getSourcePosition());
        if (vm == null) return;
        SearchBaseItemApp app = vm.getModel();
        ((GAppCoverItemView) itemView).bindRank(app.getIcon(), app.getRemark(), app.getScore(), app.getDownloads());
    }

    @Override
    public void onClick(View view) {
        // With no listener the click is ignored. The position is read at click time, so a recycled
        // holder reports the item it currently shows.
        ClickHelper.ifNotNull(this.coverClickListener, coverListener -> {
            SearchBaseItemAppVM vm = adapter.getItem(getSeizePosition().getSourcePosition());
            if (vm == null) return;
            coverListener.onCoverClick(((GAppCoverItemView) itemView).icon, vm);
        });
    }

    /**
     * AppCoverAdapter implements this; onClick checks the view model for null before calling it,
     * so a null is never passed from there.
     */
    public interface OnCoverClickListener {
        void onCoverClick(CImageView ivIcon, @NonNull SearchBaseItemAppVM searchBaseItemAppVM);
    }
}
