/*
 * Declares one reactive call that emits short-video data as an Observable for two integer
 * arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;

import io.reactivex.Observable;

public interface ShortVideoApi {

    /**
     * 获取短点视频数据
     */
    Observable<ShortVideoEntity> shortVideos(int fenid, int typetype);
}
