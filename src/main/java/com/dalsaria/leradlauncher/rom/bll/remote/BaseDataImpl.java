/*
 * Base service whose constructor asks the app component to inject its RequestFactory field, so
 * repository is set once construction finishes.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.BaseMarker;

import javax.inject.Inject;

public class BaseDataImpl extends RxTransformers implements BaseMarker {
    @Inject
    RequestFactory repository;

    public BaseDataImpl(){
        getAppComponent().inject(this);
    }

}
