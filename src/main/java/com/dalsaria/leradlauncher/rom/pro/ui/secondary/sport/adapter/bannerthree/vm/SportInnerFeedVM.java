package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;

/**
 * Wraps a feed item whose row type is carried by the item itself rather than fixed by the class.
 */
public class SportInnerFeedVM extends VM<SportFeedItemWithInnerType> {

    public SportInnerFeedVM(@NonNull SportFeedItemWithInnerType sportFeedItemWith3Type) {
        super(sportFeedItemWith3Type);
    }

    /**
     * Adapters read getViewType as the row view type (see setItemTypeGetter(VM::getViewType)). Here it
     * is the model's inner type, queried with the UNKNOWN type code.
     */
    @Override
    public int getViewType() {
        return getModel().getInnerType(SportFeedItemInnerType.UNKNOWN.getType());
    }
}
