/*
 * Fills the channelRepository field of a VideoSecondaryPresenter from a VideoChannelService
 * provider, in Dagger's members-injection style, calling provider.get() on each injection. The
 * instance method rejects a null target with a NullPointerException.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelService;

import javax.inject.Provider;

public final class VideoMembersInjector implements MembersInjector<VideoSecondaryPresenter> {
  private final Provider<VideoChannelService> provider;

  public VideoMembersInjector(Provider<VideoChannelService> provider) {
    this.provider = provider;
  }

  public static MembersInjector<VideoSecondaryPresenter> create(Provider<VideoChannelService> provider) {
    return new VideoMembersInjector(provider);
  }

  @Override
  public void injectMembers(VideoSecondaryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.channelRepository = provider.get();
  }

  public static void injectMembers(VideoSecondaryPresenter instance,
      Provider<VideoChannelService> provider) {
    // This static overload has no null check, so a null instance fails on this field write.
    instance.channelRepository = provider.get();
  }
}
