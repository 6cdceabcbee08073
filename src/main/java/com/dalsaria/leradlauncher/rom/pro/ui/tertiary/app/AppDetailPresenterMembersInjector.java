/*
 * Sets the two service fields of an AppDetailPresenter, each from its own provider. injectMembers
 * refuses a null presenter with a NullPointerException. It then assigns the detail service before
 * the download service, requesting a value from each provider on every call. create returns a new
 * injector over the given providers, and the two static inject methods set one field each without
 * the null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import javax.inject.Provider;

public final class AppDetailPresenterMembersInjector
    implements MembersInjector<AppDetailPresenter> {
  private final Provider<AppDetailService> detailInteractorProvider;

  private final Provider<AppDownloadService> downloadManagerProvider;

  public AppDetailPresenterMembersInjector(
      Provider<AppDetailService> detailInteractorProvider,
      Provider<AppDownloadService> downloadManagerProvider) {
    this.detailInteractorProvider = detailInteractorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(AppDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the presenter's load and download methods run, since those
    // methods call these services.
    instance.detailInteractor = detailInteractorProvider.get();
    instance.downloadManager = downloadManagerProvider.get();
  }

  public static MembersInjector<AppDetailPresenter> create(
      Provider<AppDetailService> detailInteractorProvider,
      Provider<AppDownloadService> downloadManagerProvider) {
    return new AppDetailPresenterMembersInjector(
        detailInteractorProvider, downloadManagerProvider);
  }

  public static void injectDetailInteractor(
      AppDetailPresenter instance, Provider<AppDetailService> detailInteractorProvider) {
    instance.detailInteractor = detailInteractorProvider.get();
  }

  public static void injectDownloadManager(
      AppDetailPresenter instance, Provider<AppDownloadService> downloadManagerProvider) {
    instance.downloadManager = downloadManagerProvider.get();
  }
}
