package com.dalsaria.leradlauncher.rom.common.inject.module;

import android.content.Context;
import android.support.annotation.Nullable;

import base.mvp.ui.core.view.BaseView;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leradlauncher.rom.common.inject.scope.FragmentScope;

import java.lang.ref.WeakReference;

@Module
@FragmentScope
public class ContextHolder {
    /**
     * Weak so this holder does not keep the view, and the context behind it, from being collected.
     */
    private WeakReference<BaseView> reference;

    public ContextHolder(BaseView client) {
        reference = new WeakReference<>(client);
    }

    @Nullable
    @Provides
    public Context getContext() {
        // Returns null once the view has been collected or if it was null when passed in.
        if (null != reference) {
            BaseView client = reference.get();
            if (null != client) {
                return client.context();
            }
            return null;
        }
        return null;
    }

    @Provides
    public BaseView getClient() {
        if (null == reference) {
            return null;
        }
        // Null after the view has been collected.
        return reference.get();
    }
}
