package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;

import io.reactivex.Observable;

/**
 * getPlayRecord takes page as an int, while deletePlayRecord takes a long named
 * page.
 */
public interface PlayRecordService {
    Observable<MediaPlayRecordResponse> getPlayRecord(long userId, int page);
    Observable<Boolean> setFavoriteStatus(long userId, int type, int vid, int status);
    Observable<Boolean> deletePlayRecord(long page, int entityId, int max);
}
