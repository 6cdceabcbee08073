/*
 * Creates SportMatchItemHolder views for sport-match results and ties a SportMatchReserveHandler
 * to the shared FocusRefreshAdapter. The handler is subscribed in the constructor and unsubscribed
 * in onDetach, so it stays active for as long as the factory stays attached.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.ui.sport.match.SportMatchReserveHandler;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SportMatchItemAdapter extends ViewHolderFactory {
    private FocusRefreshAdapter list;
    private SportMatchReserveHandler sportMatchInjector;

    public SportMatchItemAdapter(Context context, FocusRefreshAdapter list) {
        super(context);
        this.list = list;

        // Each factory instance gets its own handler. Subscribing here makes it active before any
        // holder is created.
        sportMatchInjector = new SportMatchReserveHandler();
        sportMatchInjector.subscribe(list);
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SportMatchItemHolder(parent, list);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // super.onDetach runs first, and then the subscription made in the constructor is
        // released.
        sportMatchInjector.unsubscribe();
    }
}
