/*
 * Loads a PayFilmEntity for one media item, identified by an integer mediaId, through an
 * Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;

import io.reactivex.Observable;

public interface PayFilmService {
    Observable<PayFilmEntity> getPayFilm(int mediaId);
}
