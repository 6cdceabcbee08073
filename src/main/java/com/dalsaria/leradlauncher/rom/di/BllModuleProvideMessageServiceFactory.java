package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideMessageServiceFactory implements Factory<MessageService> {
  private final BllModule module;

  public BllModuleProvideMessageServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public MessageService get() {
    return Preconditions.checkNotNull(module.provideMessageService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageService> create(BllModule module) {
    return new BllModuleProvideMessageServiceFactory(module);
  }
}
