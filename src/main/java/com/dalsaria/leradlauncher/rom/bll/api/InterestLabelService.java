/*
 * Loads an InterestLabelRoot for a type given as a String, emitted through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;

import io.reactivex.Observable;

public interface InterestLabelService {
    Observable<InterestLabelRoot> getInterestLabels(String type);
}
