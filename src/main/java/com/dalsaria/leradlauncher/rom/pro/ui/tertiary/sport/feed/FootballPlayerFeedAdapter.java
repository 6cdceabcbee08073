/*
 * Specializes LazyAdapter for feed view models; the head and highlights holders look up their feed
 * item in it by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;

public class FootballPlayerFeedAdapter extends LazyAdapter<FootballPlayerFeedVM> {
}
