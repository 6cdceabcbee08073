/*
 * SeizeAdapter with stable ids turned on, where each item's id is its adapter position; create
 * builds one and installs a single item factory.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeItemFactory;

public class StableIdAdapter extends SeizeAdapter {

    public StableIdAdapter() {
        super();
        setHasStableIds(true);
    }

    public static StableIdAdapter create(SeizeItemFactory factory){
        StableIdAdapter seizeAdapter = new StableIdAdapter();
        seizeAdapter.setItemFactories(new SeizeItemFactory[]{factory});
        return seizeAdapter;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an item that moves to another position gets a different id.
        return position;
    }

}
