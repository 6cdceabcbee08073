/*
 * Singleton RxJava map step that asks an InterestLabelRootVM to build its item view models as
 * InterestLabelItemVMs over String entries, then returns that same object.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelRootVM;

import io.reactivex.functions.Function;

public final class InterestLabelRootMapper implements Function {

  public static final InterestLabelRootMapper INSTANCE = new InterestLabelRootMapper();

  private InterestLabelRootMapper() {
  }

  @Override
  public final Object apply(Object entity) throws Exception {
    InterestLabelRootVM entity1 = (InterestLabelRootVM) entity;
    // Mutates in place, so later stages and getItemVMList see the built items.
    entity1.buildItemVMs(String.class, InterestLabelItemVM::new);
    return entity1;
  }

}
