/*
 * Wraps a SearchFeedPeople model and adds one flag, isAll, which starts false and changes only
 * through setAll.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.directorcrew.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedPeople;

public class SearchFeedPeopleVM extends VM<SearchFeedPeople> {

    private boolean isAll;

    public SearchFeedPeopleVM(@NonNull SearchFeedPeople model) {
        super(model);
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        this.isAll = all;
    }
}
