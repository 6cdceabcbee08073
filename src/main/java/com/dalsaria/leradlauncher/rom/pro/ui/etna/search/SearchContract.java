package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;

/**
 * View2 receives a loaded result. Presenter2 starts a load for a search id.
 */
public interface SearchContract {
    interface View2 extends b.d.a.a.d.a_2 {
        void showSearchResult(TSearchEtnaExportRoot root);
    }

    interface Presenter2 extends b.d.a.a.c.a_2 {
        void loadSearch(int id);
    }
}
