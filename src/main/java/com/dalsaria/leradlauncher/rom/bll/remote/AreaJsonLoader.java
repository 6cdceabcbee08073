/*
 * RxJava function that turns an IP string into an area lookup. It delegates to
 * HomeDataRepository.loadCityFromAssets with the fixed asset name china_area.json, and its shape
 * fits flatMap.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class AreaJsonLoader implements Function<String, ObservableSource<? extends String>> {
    final HomeDataRepository areaSource;

    AreaJsonLoader(HomeDataRepository areaSource) {
        this.areaSource = areaSource;
    }

    @Override
    public ObservableSource<? extends String> apply(String ip) throws Exception {
        return areaSource.loadCityFromAssets("china_area.json", ip);
    }
}
