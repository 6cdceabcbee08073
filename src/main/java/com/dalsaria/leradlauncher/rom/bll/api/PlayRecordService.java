package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;

import io.reactivex.Observable;

/**
 * getPlayRecord takes page as an int, while savePlayRecord and deletePlayRecord take a long named
 * page.
 */
public interface PlayRecordService {
    Observable<MediaPlayRecordResponse> getPlayRecord(long userId, int page);
    Observable<Boolean> savePlayRecord(long page, int entityId, int max, int min);
    Observable<Boolean> deletePlayRecord(long page, int entityId, int max);
}
