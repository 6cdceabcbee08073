/*
 * Dagger module carrying the FragmentScope annotation that provides a Viewer and its Context from
 * a weak reference. The graph therefore does not keep the viewer alive, and both providers return
 * null once it has been collected.
 */
package com.dalsaria.leradlauncher.rom.common.inject.module;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.Module;
import dagger.Provides;

import com.dalsaria.leradlauncher.rom.common.inject.scope.FragmentScope;

import java.lang.ref.WeakReference;

@Module
@FragmentScope
public class ContextHolder {
    /**
     * Weak so that injection never extends the viewer's lifetime. Every read must handle a cleared
     * reference.
     */
    private WeakReference<Viewer> reference;

    public ContextHolder(Viewer client) {
        reference = new WeakReference<>(client);
    }

    @Nullable
    @Provides
    public Context getContext() {
        if (null != reference) {
            Viewer client = reference.get();
            if (null != client) {
                // The context is read from the viewer on each call, so it is never cached here.
                return client.context();
            }
            return null;
        }
        return null;
    }

    @Provides
    public Viewer getClient() {
        if (null == reference) {
            return null;
        }
        return reference.get();
    }
}
