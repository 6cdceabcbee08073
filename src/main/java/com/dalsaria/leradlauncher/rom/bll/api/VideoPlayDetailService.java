/*
 * Loads a VideoPlayDetailRoot for a content id given as a String, through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;

import io.reactivex.Observable;

public interface VideoPlayDetailService {
    Observable<VideoPlayDetailRoot> getVideoDetail(String contentId);
}
