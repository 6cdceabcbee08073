/*
 * Holds an injected RequestFactory and implements SimpleMarker, declaring no methods of its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.api.SimpleMarker;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import javax.inject.Inject;

public class HttpDataRepository extends RxTransformers implements SimpleMarker {
    /**
     * Assigned during construction by the inject call.
     */
    @Inject
    RequestFactory httpClient;

    public HttpDataRepository() {
        // Fills httpClient as soon as the object is built.
        getAppComponent().inject(this);
    }

}
