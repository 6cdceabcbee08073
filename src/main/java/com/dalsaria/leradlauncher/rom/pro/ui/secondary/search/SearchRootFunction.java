/*
 * Single shared RxJava Function that passes a SearchRootVM to a SearchPresenter hook and returns
 * the same object.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchRootVM;

import io.reactivex.functions.Function;

public final class SearchRootFunction implements Function {

    public static final SearchRootFunction $instance = new SearchRootFunction();

    private SearchRootFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        SearchRootVM searchRootVM = (SearchRootVM) obj;
        // Called only for its side effect on the view model; the input is returned unchanged, and
        // a non-SearchRootVM input throws ClassCastException.
        SearchPresenter.access$3700(searchRootVM);
        return searchRootVM;
    }
}
