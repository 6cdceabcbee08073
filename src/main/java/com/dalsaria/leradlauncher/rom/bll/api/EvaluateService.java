/*
 * Emits a list of EvaluateComb items for an entity given as a long and a type given as an int.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;

import io.reactivex.Observable;

import java.util.List;

public interface EvaluateService {
    Observable<List<EvaluateComb>> getEvaluateList(long entity, int type);
}
