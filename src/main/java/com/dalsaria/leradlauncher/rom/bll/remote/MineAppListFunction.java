/*
 * A Function that ignores its argument and returns the MineAppRootComb given to its constructor.
 * In a map, it therefore replaces every upstream item with that same root object.
 */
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
    // LauncherSettingsRepository.fetchUpdatesForPackages' last map lambda (access$3500) only hands back the root
    return comb;
  }
}
