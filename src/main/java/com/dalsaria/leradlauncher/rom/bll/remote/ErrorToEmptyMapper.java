/*
 * Maps every Throwable to an empty string, ignoring its type and message, so a failed stream can
 * be turned into an empty-string value.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.functions.Function;

class ErrorToEmptyMapper implements Function<Throwable, String> {
    final HomeDataRepository areaSource;

    ErrorToEmptyMapper(HomeDataRepository areaSource) {
        this.areaSource = areaSource;
    }

    @Override
    public String apply(Throwable throwable) throws Exception {
        return "";
    }
}
