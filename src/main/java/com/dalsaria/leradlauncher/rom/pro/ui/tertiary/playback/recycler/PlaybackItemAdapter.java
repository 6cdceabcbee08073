package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.recycler;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;

/**
 * 节目源 Item Adapter.
 */
public class PlaybackItemAdapter extends LazyAdapter<PlaybackItemComb> {

}
