/*
 * Holds one shared ProviderApplication, created on the first call to getInstance, that keeps the
 * host Application and sets up shared services. init must run before the schedulers or the HTTP
 * manager are used. It initializes ProviderSchedulers, installs a response interceptor on
 * XHttpManager, and turns that manager's debug mode off.
 */
package com.dalsaria.yggdrasill.filemanager.config;

import android.app.Application;

import com.dalsaria.yggdrasill.filemanager.support.scheduler.ProviderSchedulers;
import com.allalor.dal.request.XHttpManager;
import com.allalor.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.allalor.dal.request.core.request.XRequest;

public class ProviderApplication {
    private Application application;

    public static ProviderApplication getInstance() {
        if (null == instance) {
            instance = new ProviderApplication();
        }
        return instance;
    }

    public static ProviderApplication instance;

    public void init(Application application) {
        this.application = application;
        ProviderSchedulers.initialize();
        XHttpManager.getInstance().setOriginResponseInterceptor(new IOriginResponseInterceptor() {
            @Override
            public byte[] onOriginResponseIntercept(XRequest xRequest, byte[] response) throws Throwable {
                String result = new String(response);
                String log = "url = " + xRequest.getUrl() + "  response = " + result;
                // Returns the same bytes it was given, so every response passes through unaltered.
                return response;
            }
        }).setDebug(false);
    }
}
