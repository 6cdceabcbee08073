/*
 * Member injector that fills the activity's package-private presenter field from a provider.
 * injectMembers rejects a null activity with a NullPointerException, and the static
 * injectPresenter makes the same assignment without that check. Each call takes a value from the
 * provider via get.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSecondaryActivity_MembersInjector
    implements MembersInjector<VideoSecondaryActivity> {
  private final Provider<VideoSecondaryPresenter> presenterProvider;

  public VideoSecondaryActivity_MembersInjector(
      Provider<VideoSecondaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoSecondaryActivity> create(
      Provider<VideoSecondaryPresenter> presenterProvider) {
    return new VideoSecondaryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoSecondaryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VideoSecondaryActivity instance,
      Provider<VideoSecondaryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
