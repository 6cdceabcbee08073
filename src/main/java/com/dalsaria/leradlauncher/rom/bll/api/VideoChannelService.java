/*
 * Loads video channel data: a ChildInfo, a Boolean status per channel code, and a paged
 * VideoChannel filtered by a string map and ordered by an integer code.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;

import io.reactivex.Observable;

import java.util.Map;

public interface VideoChannelService {
    Observable<ChildInfo> getChildInfo();
    Observable<Boolean> getChannelStatus(int channelCode);
    Observable<VideoChannel> getChannels(int channelCode, int pages, int pageSize,Map<String, String> webFilterValue ,int orderCode);
}
