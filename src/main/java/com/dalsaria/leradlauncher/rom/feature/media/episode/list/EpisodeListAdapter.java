/*
 * Adapter for the episode list dialog's rows; all its behaviour comes from LazyAdapter over
 * EpisodeInfoFeedVM items.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;

public class EpisodeListAdapter extends LazyAdapter<EpisodeInfoFeedVM> {

}
