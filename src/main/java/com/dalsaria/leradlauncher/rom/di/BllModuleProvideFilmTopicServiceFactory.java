/*
 * Dagger factory that asks its stored BllModule for a FilmTopicService on each get().
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideFilmTopicServiceFactory implements Factory<FilmTopicService> {
  private final BllModule module;

  public BllModuleProvideFilmTopicServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public FilmTopicService get() {
    // No instance is kept. Every call returns a new FilmTopicRepository, and a null result throws
    // with this message.
    return Preconditions.checkNotNull(module.provideFilmTopicService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilmTopicService> create(BllModule module) {
    return new BllModuleProvideFilmTopicServiceFactory(module);
  }
}
