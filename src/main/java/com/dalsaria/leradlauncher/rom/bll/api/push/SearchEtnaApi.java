/*
 * Declares one reactive call that emits an export root as an Observable for an integer type.
 */
package com.dalsaria.leradlauncher.rom.bll.api.push;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;

import io.reactivex.Observable;

public interface SearchEtnaApi {
    Observable<TSearchEtnaExportRoot> etnaExport(int type);
}
