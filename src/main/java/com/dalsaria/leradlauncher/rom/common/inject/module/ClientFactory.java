package com.dalsaria.leradlauncher.rom.common.inject.module;

import base.mvp.ui.core.view.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory implements Factory<BaseView> {
    private final ContextHolder holder;

    public ClientFactory(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public BaseView get() {
        // Throws NullPointerException with this message if the view was collected, rather than
        // injecting null.
        return Preconditions.checkNotNull(holder.getClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseView> create(ContextHolder holder) {
        return new ClientFactory(holder);
    }
}
