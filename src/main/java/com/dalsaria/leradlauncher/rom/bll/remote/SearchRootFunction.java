/*
 * A stateless singleton Function that casts its input to SearchRoot, lets
 * SearchRepository.limitSearchFeeds act on it, and returns the same object. Input of any other
 * type throws ClassCastException.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;

import io.reactivex.functions.Function;

public final class SearchRootFunction implements Function {
  public static final SearchRootFunction INSTANCE = new SearchRootFunction();

  private SearchRootFunction() {
  }

  @Override
  public final Object apply(Object p1) throws Exception {
    SearchRoot root = (SearchRoot) p1;
    SearchRepository.limitSearchFeeds(root);
    return root;
  }
}
