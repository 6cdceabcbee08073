/*
 * Wraps a SearchFeedTitle model in the shared VM base class and adds no state or behaviour beyond
 * passing the model on.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.title.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;

public class SearchFeedTitleVM extends VM<SearchFeedTitle> {

    public SearchFeedTitleVM(@NonNull SearchFeedTitle model) {
        super(model);
    }
}
