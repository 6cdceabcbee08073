/*
 * View holder for one mine-app entry, bound in two phases: bindView caches the item and shows its
 * download state, and the lazy loadData later binds the full item from that cache. A click reports
 * the current item to the adapter's listener. A menu key press opens the item's menu dialog and
 * sends two analytics events.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leradlauncher.rom.ui.main.mine.menu.MineAppMenuDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mine.view.MineAppItemView;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class MineAppViewHolder extends LazyViewHolder implements View.OnClickListener, PalaemonKeyListener {
    private MineAppAdapter adapter;

    private MineAppItemView appItemView;

    private MineAppItemComb item;

    MineAppViewHolder(ViewGroup parent, MineAppAdapter adapter) {
        super(new MineAppItemView(parent.getContext()));
        this.adapter = adapter;

        this.appItemView = (MineAppItemView) itemView;
        this.appItemView.setOnPalaemonKeyListener(this);
        this.appItemView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The cached item is what loadData binds; if this position yields null, loadData does
        // nothing.
        item = adapter.getItem(position.getSourcePosition());
        if(item == null)return;
        AppDownloadComb downloadComb = item.getAppDownloadComb();
        // A missing download entry and one without an app entity both go to resetViews; only a
        // complete entry updates the download state.
        if (downloadComb != null){
            if(downloadComb.getAppEntity() == null){
                appItemView.resetViews();
                return;
            }
            appItemView.updateDownloadState(downloadComb);
        }else {
            appItemView.resetViews();
        }
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        // Relies on bindView having run first for the same position.
        if(item == null) return;
        appItemView.bind(item);
    }


    @Override
    public void onClick(View view) {
        // Looks the item up by the current source position rather than using the cached one, so it
        // matches the adapter's data at click time.
        adapter.getListener().onMoreClick(adapter.getItem(getSeizePosition().getSourcePosition()));
    }

    @Override
    public boolean onPalaemonKeyListener(View v, int keyCode, KeyEvent event) {
        // Only a key-down of the menu key is handled and consumed; key-up and other keys return
        // false, so normal key handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                MineAppItemComb target = adapter.getItem(getSeizePosition().getSourcePosition());
                if(target == null) return false;
                appItemView.stopNameMarquee();
                // The dialog is created in a posted Runnable, after the marquee has stopped, and
                // its dismiss listener restarts the marquee.
                appItemView.post(new Runnable() {
                    @Override
                    public void run() {
                        MineAppMenuDialog dialog = MineAppMenuDialog.create(itemView.getContext(), target, target.isUnInstallDisable());
                        dialog.setMenuListener(adapter.getListener());
                        dialog.setOnDismissListener(dialog1 -> appItemView.startNameMarquee());
                        dialog.showAt(appItemView);
                    }
                });
                // Position is reported 1-based: an item at index 2 is sent as "3".
                new ReportBuilder()
                        .add("model", "home_myapp")
                        .add("funtype", "0")
                        .add("function",target.getApp().getPackageName())
                        .add("position", String.valueOf(adapter.getItems().indexOf(target) + 1))
                        .add("operate", "1")
                        .report();
                StatisticsManager.getInstance().reportCustomEvent(v.getContext(), "myapp_allmenu");
                return true;
            }
        }
        return false;
    }
}
