/*
 * List adapter holding ShortVideoFeedItemVM rows; all of its behavior comes from LazyAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoFeedItemVM;

public class ShortVideoAdapter extends LazyAdapter<ShortVideoFeedItemVM> {

}
