package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;

/**
 * 体育二级页列表adapter
 *
 */

public class SportFeedPresenter extends LazyAdapter<SportFeedVM> {
}
