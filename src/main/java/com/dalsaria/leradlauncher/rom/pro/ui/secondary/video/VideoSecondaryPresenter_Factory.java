/*
 * Factory that builds a presenter by passing the provided Viewer to its constructor, then running
 * the members injector over it to fill its injected fields such as channelRepository. Each get
 * call creates a new presenter. The field named presenterProvider supplies the Viewer, not a
 * presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public final class VideoSecondaryPresenter_Factory implements Factory<VideoSecondaryPresenter> {
  private final MembersInjector<VideoSecondaryPresenter> membersInjector;

  private final Provider<Viewer> presenterProvider;

  public VideoSecondaryPresenter_Factory(
      MembersInjector<VideoSecondaryPresenter> membersInjector,
      Provider<Viewer> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoSecondaryPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VideoSecondaryPresenter(presenterProvider.get()));
  }

  public static Factory<VideoSecondaryPresenter> create(
      MembersInjector<VideoSecondaryPresenter> membersInjector,
      Provider<Viewer> presenterProvider) {
    return new VideoSecondaryPresenter_Factory(membersInjector, presenterProvider);
  }
}
