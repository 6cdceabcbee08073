/*
 * Dagger members injector that fills three service fields of a MediaDetailPresenter after it has
 * been constructed. Each provider is read through get() once per injection, and the static inject
 * methods set a single field on its own. Provider names and field names do not match: the
 * MediaDetailService provider fills detailRepository, the PlayRecordService provider fills
 * mediaRepository, and the UserCenterService provider fills playbackRepository.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import javax.inject.Provider;

public final class MediaDetailMembersInjector implements MembersInjector<MediaDetailPresenter> {
    private final Provider<MediaDetailService> dataManagerProvider;
    private final Provider<PlayRecordService> recordManagerProvider;
    private final Provider<UserCenterService> settingsProvider;

    public MediaDetailMembersInjector(
            Provider<MediaDetailService> dataManagerProvider,
            Provider<PlayRecordService> recordManagerProvider,
            Provider<UserCenterService> settingsProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.recordManagerProvider = recordManagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void injectMembers(MediaDetailPresenter instance) {
        // A null instance fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.detailRepository = dataManagerProvider.get();
        instance.mediaRepository = recordManagerProvider.get();
        instance.playbackRepository = settingsProvider.get();
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the Dagger
     * interface.
     */
    public static MembersInjector<MediaDetailPresenter> create(
            Provider<MediaDetailService> dataManagerProvider,
            Provider<PlayRecordService> recordManagerProvider,
            Provider<UserCenterService> settingsProvider) {
        return new MediaDetailMembersInjector(dataManagerProvider, recordManagerProvider, settingsProvider);
    }

    /**
     * Unlike injectMembers, these per-field helpers do not check instance for null.
     */
    public static void injectDataManager(MediaDetailPresenter instance, Provider<MediaDetailService> dataManagerProvider) {
        instance.detailRepository = dataManagerProvider.get();
    }

    public static void injectRecordManager(MediaDetailPresenter instance, Provider<PlayRecordService> recordManagerProvider) {
        instance.mediaRepository = recordManagerProvider.get();
    }

    public static void injectSettings(MediaDetailPresenter instance, Provider<UserCenterService> settingsProvider) {
        instance.playbackRepository = settingsProvider.get();
    }
}
