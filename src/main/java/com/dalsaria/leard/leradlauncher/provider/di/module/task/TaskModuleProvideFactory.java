/*
 * Builds a RequestFactory through TaskModule. The static create method and the constructor produce
 * equivalent factories that share no state beyond the module reference.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

/**
 * Factory for the task module. It defers to TaskModule.provideRequestFactory on each get().
 */
public final class TaskModuleProvideFactory implements Factory<RequestFactory> {
  private final TaskModule module;

  public TaskModuleProvideFactory(TaskModule module) {
    this.module = module;
  }

  public static Factory<RequestFactory> create(TaskModule module) {
    return new TaskModuleProvideFactory(module);
  }

  @Override
  public RequestFactory get() {
    // If the module returns null, this throws NullPointerException with the fixed message instead
    // of passing null on.
    return Preconditions.checkNotNull(
        module.provideRequestFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
