package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;

import io.reactivex.functions.Function;

public final class MineAppErrorHandler implements Function {
  private final MineAppItemComb comb;

  public MineAppErrorHandler(final MineAppItemComb comb) {
    this.comb = comb;
  }

  @Override
  public final Object apply(final Object error) throws Exception {
    // LauncherSettingsRepository.fetchUpdateInfo's onErrorReturn lambda (access$3400) only hands back the item
    return comb;
  }
}
