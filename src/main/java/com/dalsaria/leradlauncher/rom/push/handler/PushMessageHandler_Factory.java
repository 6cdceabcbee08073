/*
 * Dagger factory for PushMessageHandler. Each get() builds a new handler with the no-argument
 * constructor and runs it through the members injector, which sets interactor before the handler
 * is returned.
 */
package com.dalsaria.leradlauncher.rom.push.handler;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PushMessageHandler_Factory implements Factory<PushMessageHandler> {
    private final dagger.MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector;

    public PushMessageHandler_Factory(dagger.MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector) {
        this.pushMessageHandlerMembersInjector = pushMessageHandlerMembersInjector;
    }

    @Override
    public PushMessageHandler get() {
        // injectMembers applies the injector to the new instance and returns that same instance.
        return MembersInjectors.injectMembers(pushMessageHandlerMembersInjector, new PushMessageHandler());
    }

    /**
     * Same as calling the constructor with the given injector.
     */
    public static Factory<PushMessageHandler> create(dagger.MembersInjector<PushMessageHandler> pushMessageHandlerMembersInjector) {
        return new PushMessageHandler_Factory(pushMessageHandlerMembersInjector);
    }
}
