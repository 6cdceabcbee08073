/*
 * Declares the two sides of the search screen: loadSearch(id) starts fetching a result, and
 * showSearchResult(root) receives the fetched TSearchEtnaExportRoot.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;

public interface SearchContract {
    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showSearchResult(TSearchEtnaExportRoot root);
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadSearch(int id);
    }
}
