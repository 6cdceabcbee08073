/*
 * Lazy adapter for AppTopicFeedItemVM items that adds nothing to LazyAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicFeedItemVM;

public class AppTopicFeedAdapter extends LazyAdapter<AppTopicFeedItemVM> {
}
