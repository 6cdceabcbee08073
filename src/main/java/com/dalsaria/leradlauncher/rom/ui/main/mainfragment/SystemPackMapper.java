/*
 * Singleton RxJava map step that saves each SystemPackEntity through
 * MainFragmentPresenter.saveSystemPack and passes the same object downstream.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;

import io.reactivex.functions.Function;

public final class SystemPackMapper implements Function {

  public static final SystemPackMapper INSTANCE = new SystemPackMapper();

  private SystemPackMapper() {
  }

  @Override
  public final Object apply(Object entity) throws Exception {
    // Any other input type throws ClassCastException here.
    SystemPackEntity entity1 = (SystemPackEntity) entity;
    MainFragmentPresenter.saveSystemPack(entity1);
    return entity1;
  }

}
