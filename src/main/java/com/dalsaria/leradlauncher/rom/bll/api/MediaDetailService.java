/*
 * Loads three views of one media item by its integer mediaId: pay film info, the detail root, and
 * the star list. The detail root call also takes a media key and a term id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;

import io.reactivex.Observable;

public interface MediaDetailService {
    Observable<PayFilmInfo> getPayFilmInfo(int mediaId);
    Observable<MediaDetailRoot> getMediaDetail(int mediaId, String mediakey, int termId);
    Observable<StarListRoot> getStarList(int mediaId);
}
