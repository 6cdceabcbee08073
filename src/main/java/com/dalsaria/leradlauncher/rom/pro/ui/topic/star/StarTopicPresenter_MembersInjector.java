/*
 * Fills StarTopicPresenter's two @Inject service fields from providers. injectMembers sets both
 * fields after rejecting a null instance. The static injectTopicRepository and
 * injectCollectRepository each set one field, without the null check. StarTopicPresenter_Factory
 * applies a MembersInjector of this type after constructing the presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicService;

import javax.inject.Provider;

public final class StarTopicPresenter_MembersInjector implements MembersInjector<StarTopicPresenter> {
    private final Provider<StarTopicService> topicRepositoryProvider;
    private final Provider<PlayRecordService> collectRepositoryProvider;

    public StarTopicPresenter_MembersInjector(
            Provider<StarTopicService> topicRepositoryProvider,
            Provider<PlayRecordService> collectRepositoryProvider) {
        this.topicRepositoryProvider = topicRepositoryProvider;
        this.collectRepositoryProvider = collectRepositoryProvider;
    }

    public static MembersInjector<StarTopicPresenter> create(
            Provider<StarTopicService> topicRepositoryProvider,
            Provider<PlayRecordService> collectRepositoryProvider) {
        return new StarTopicPresenter_MembersInjector(topicRepositoryProvider, collectRepositoryProvider);
    }

    @Override
    public void injectMembers(StarTopicPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its own get() call, and the topic service is set before the collect
        // service.
        instance.topicRepository = topicRepositoryProvider.get();
        instance.collectRepository = collectRepositoryProvider.get();
    }

    public static void injectTopicRepository(
            StarTopicPresenter instance, Provider<StarTopicService> topicRepositoryProvider) {
        instance.topicRepository = topicRepositoryProvider.get();
    }

    public static void injectCollectRepository(
            StarTopicPresenter instance, Provider<PlayRecordService> collectRepositoryProvider) {
        instance.collectRepository = collectRepositoryProvider.get();
    }
}
