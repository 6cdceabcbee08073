/*
 * Process-wide holder that sets up dependency injection and the HTTP client. init stores the
 * configuration, builds the AppComponent and configures the shared XHttpManager with its request
 * and response interceptors and a Gson response converter. initDataComponent then builds the
 * DataComponent on top of that AppComponent, so it must be called after init. config, appComponent
 * and dataComponent are public fields that stay null until those calls run.
 */
package com.dalsaria.leradlauncher.rom.bll.manager;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leradlauncher.rom.bll.di.AppComponent;
import com.dalsaria.leradlauncher.rom.bll.di.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.bll.di.DaggerDataComponent;
import com.dalsaria.leradlauncher.rom.bll.di.component.DataComponent;
import com.dalsaria.leradlauncher.rom.bll.di.module.AppModule;
import com.dalsaria.leradlauncher.rom.bll.di.module.DaoModule;
import com.dalsaria.leradlauncher.rom.bll.request.interceptor.ParamsEncryptInterceptor;
import com.dalsaria.leradlauncher.rom.bll.request.interceptor.PublicParamsInterceptor;
import com.dalsaria.leradlauncher.rom.bll.request.interceptor.RequestUrlInterceptor;
import com.dalsaria.leradlauncher.rom.bll.response.interceptor.ForbiddenResponseInterceptor;
import com.dalsaria.leradlauncher.rom.bll.response.interceptor.ResponseLogInterceptor;
import com.dalsaria.leradlauncher.rom.bll.response.interceptor.RetryInterceptor;
import com.allalor.dal.request.XHttpManager;
import com.allalor.dal.request.gson.DefaultGsonResponseConverter;

public class RomManager {

    public ApplicationConfiguration config;
    public AppComponent appComponent;
    public DataComponent dataComponent;

    public static RomManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(ApplicationConfiguration config) {
        this.config = config;
        // Only DaoModule is supplied; the builder creates default PrefsModule and FileModule
        // instances.
        appComponent = AppComponentImpl.builder().daoModule(new DaoModule())
                .build();
        // Requests go through the URL, public-params and params-encrypt interceptors; responses go
        // through the log, retry and forbidden interceptors. Conversion uses the shared Gson
        // instance, and debug mode follows the configuration's build-config debug flag.
        XHttpManager.getInstance()
                .addRequestHeadInterceptor(new RequestUrlInterceptor())
                .addRequestParamsInterceptor(new PublicParamsInterceptor())
                .setRequestSubmitParamsInterceptor(new ParamsEncryptInterceptor())
                .setOriginResponseInterceptor(new ResponseLogInterceptor())
                .setResponseRetryInterceptor(new RetryInterceptor())
                .addResponseInterceptor(new ForbiddenResponseInterceptor())
                .setResponseConverter(DefaultGsonResponseConverter.create(GsonFactory.getGson()))
                .setDebug(config.isBuildConfigDebug());
    }

    private static class InstanceHolder {
        private static RomManager INSTANCE = new RomManager();
    }

    private RomManager() {
    }

    public void initDataComponent() {
        // Passes the existing appComponent in as a dependency, so init must have run first. A
        // fresh AppModule is created on each call.
        dataComponent = DaggerDataComponent.builder()
                .componentModule(appComponent)
                .appModule(new AppModule()).build();
    }

}
