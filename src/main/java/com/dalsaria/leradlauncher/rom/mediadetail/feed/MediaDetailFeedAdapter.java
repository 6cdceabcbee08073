/*
 * Declares the outer feed adapter as a LazyAdapter of MediaDetailFeedVM rows, adding nothing of
 * its own.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.feed;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;

public class MediaDetailFeedAdapter extends LazyAdapter<MediaDetailFeedVM> {
}
