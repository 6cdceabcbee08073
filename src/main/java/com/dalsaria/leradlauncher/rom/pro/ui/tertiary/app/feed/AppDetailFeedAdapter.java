/*
 * A LazyAdapter over AppDetailFeedVM items with no members of its own; section holders look up
 * feed entries in it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;

public class AppDetailFeedAdapter extends LazyAdapter<AppDetailFeedVM> {
}
