/*
 * Offers two views of playback data for the same integer tag, plain PlaybackItem entries and
 * PlaybackItemComb wrappers, each emitted as a list through an Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;

import io.reactivex.Observable;

import java.util.List;

public interface PlaybackService {
    Observable<List<PlaybackItem>> getPlaybacks(int tag);
    Observable<List<PlaybackItemComb>> getPlaybackCombs(int tag);
}
