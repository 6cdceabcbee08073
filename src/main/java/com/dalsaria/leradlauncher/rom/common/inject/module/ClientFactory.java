/*
 * Dagger provider for the Viewer held by a ContextHolder. Each get() asks the holder again and
 * throws instead of returning null.
 */
package com.dalsaria.leradlauncher.rom.common.inject.module;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<Viewer> {
    private final ContextHolder holder;

    public ClientFactory(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Viewer get() {
        // checkNotNull throws a NullPointerException with this message when getClient() returns
        // null, for example after the weakly held viewer has been garbage collected.
        return Preconditions.checkNotNull(holder.getClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Viewer> create(ContextHolder holder) {
        return new ClientFactory(holder);
    }
}
