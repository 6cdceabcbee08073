/*
 * Creates drawer item holders for the seize recycler view. Each new CargoDrawerItemViewHolder gets
 * the same adapter and order callback passed in here, so every row reads its order from that one
 * adapter and reports its clicks to that one callback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.OrderActionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter.CargoDrawerMenuAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class CargoDrawerItemViewHolderFactory extends ViewHolderFactory {

    private CargoDrawerMenuAdapter adapter;
    private OrderActionListener callback;

    public CargoDrawerItemViewHolderFactory(Context context, CargoDrawerMenuAdapter adapter, OrderActionListener callback) {
        super(context);
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new CargoDrawerItemViewHolder(viewGroup, adapter, callback);
    }

}
