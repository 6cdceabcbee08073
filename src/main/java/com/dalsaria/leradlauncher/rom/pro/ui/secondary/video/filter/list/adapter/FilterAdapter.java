package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;

/**
 * 过滤列表Adapter
 *
 */

public class FilterAdapter extends FocusRefreshAdapter<VideoFilterVM> {

}
