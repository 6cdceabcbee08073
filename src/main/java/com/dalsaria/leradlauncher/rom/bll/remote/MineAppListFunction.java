package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import io.reactivex.functions.Function;

import java.util.List;

public final class MineAppListFunction implements Function {
  private final MineAppRootComb comb;

  public MineAppListFunction(MineAppRootComb comb) {
    this.comb = comb;
  }

  @Override
  public final Object apply(Object p1) throws Exception {
    MineAppRootComb comb = this.comb;
    LauncherSettingsRepository.access$3500(comb, (List) p1);
    return comb;
  }
}
