package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import com.wangjie.seizerecyclerview.a_2;
import com.wangjie.seizerecyclerview.f;

/**
 * Adapter that reports stable ids derived from the position.
 */
public class StableIdAdapter extends a_2 {

    public StableIdAdapter() {
        super();
        setHasStableIds(true);
    }

    public static StableIdAdapter create(f factory){
        StableIdAdapter seizeAdapter = new StableIdAdapter();
        // The single factory is wrapped in a one-element array.
        seizeAdapter.a(new f[]{factory});
        return seizeAdapter;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so inserting or removing an item shifts the ids of every item
        // after it.
        return position;
    }

}
