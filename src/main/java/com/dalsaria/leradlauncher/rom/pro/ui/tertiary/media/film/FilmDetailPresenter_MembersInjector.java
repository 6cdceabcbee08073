/*
 * Fills a FilmDetailPresenter's injected fields: three inherited ones through
 * MediaDetailMembersInjector and its own dataRepository directly. The providers are stored at
 * construction and queried only when injectMembers runs, so each injection asks them again.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.SimpleMarker;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailMembersInjector;

import javax.inject.Provider;

public final class FilmDetailPresenter_MembersInjector implements MembersInjector<FilmDetailPresenter> {
    /**
     * As injectMembers maps them, repositoryProvider feeds the data manager, pagerProvider the
     * record manager and episodeProvider the settings.
     */
    private final Provider<MediaDetailService> repositoryProvider;
    private final Provider<PlayRecordService> pagerProvider;
    private final Provider<UserCenterService> episodeProvider;
    private final Provider<SimpleMarker> dataRepositoryProvider;

    public FilmDetailPresenter_MembersInjector(Provider<MediaDetailService> repositoryProvider, Provider<PlayRecordService> pagerProvider, Provider<UserCenterService> episodeProvider, Provider<SimpleMarker> dataRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pagerProvider = pagerProvider;
        this.episodeProvider = episodeProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<FilmDetailPresenter> create(Provider<MediaDetailService> repositoryProvider, Provider<PlayRecordService> pagerProvider, Provider<UserCenterService> episodeProvider, Provider<SimpleMarker> dataRepositoryProvider) {
        return new FilmDetailPresenter_MembersInjector(repositoryProvider, pagerProvider, episodeProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(FilmDetailPresenter instance) {
        // A null instance throws before any provider is queried, so no provider runs for a failed
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The inherited fields are filled first, through the base class's static helpers, and
            // the subclass's own field last.
            MediaDetailMembersInjector.injectDataManager(instance, repositoryProvider);
            MediaDetailMembersInjector.injectRecordManager(instance, pagerProvider);
            MediaDetailMembersInjector.injectSettings(instance, episodeProvider);
            instance.dataRepository = this.dataRepositoryProvider.get();
        }
    }

    /**
     * Static single-field form. injectMembers sets the same field inline rather than calling this
     * method.
     */
    public static void injectDataRepository(FilmDetailPresenter instance, Provider<SimpleMarker> dataRepositoryProvider) {
        instance.dataRepository = dataRepositoryProvider.get();
    }
}
