package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.ui.sport.match.SportMatchReserveHandler;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * One SportMatchReserveHandler per adapter, subscribed to the shared list at construction.
 */
public class SportMatchItemAdapter extends d {
    private FocusRefreshAdapter list;
    private SportMatchReserveHandler sportMatchInjector;

    public SportMatchItemAdapter(Context context, FocusRefreshAdapter list) {
        super(context);
        this.list = list;

        sportMatchInjector = new SportMatchReserveHandler();
        sportMatchInjector.subscribe2(list);
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new SportMatchItemHolder(parent, list);
    }

    @Override
    public void b() {
        super.b();
        sportMatchInjector.unsubscribe();
    }
}
