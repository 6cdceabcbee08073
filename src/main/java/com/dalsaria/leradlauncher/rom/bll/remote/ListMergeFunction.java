package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Hands the held list and each emitted list to {@link ListMergeRepo}, then emits the held list.
 */
public final class ListMergeFunction implements Function {
  private final List list;

  public ListMergeFunction(List list) {
    this.list = list;
  }

  @Override
  public final Object apply(Object arg1) throws Exception {
    List list = this.list;
    ListMergeRepo.access$3300(list, (List) arg1);
    return list;
  }
}
