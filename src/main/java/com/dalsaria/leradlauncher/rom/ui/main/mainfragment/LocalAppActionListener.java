/*
 * Runs a supplied callback on action only when the flag given at construction is true.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.LocalAppRowVM;
import com.dalsaria.xfunc.func.Callback2;

class LocalAppActionListener implements LocalAppRowVM.ActionListener {

  LocalAppActionListener(MainFragmentPresenter mainPresenter,Boolean b) {
    presenter = mainPresenter;
    condition = b;
  }

  final MainFragmentPresenter presenter;

  final Boolean condition;

  @Override
  public void onAction(Callback2 callback) {
    // Unboxing throws NullPointerException if the flag was passed as null.
    if (condition.booleanValue()) {
      callback.call();
    }
  }

}
