/*
 * Dagger provider that asks a ContextHolder for the viewer's Context on each get(). Unlike the
 * Viewer provider, it passes null through.
 */
package com.dalsaria.leradlauncher.rom.common.inject.module;

import android.content.Context;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
    private final ContextHolder holder;

    public ContextFactory(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    @Nullable
    public Context get() {
        // This is null when the holder's viewer has been collected.
        return holder.getContext();
    }

    public static Factory<Context> create(ContextHolder holder) {
        return new ContextFactory(holder);
    }
}
