/*
 * Emits a SuggestPlayDurationEntity through an Observable, from a call that takes no arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;

import io.reactivex.Observable;

public interface SuggestPlayDurationService {
    Observable<SuggestPlayDurationEntity> getSuggestPlayDuration();
}
