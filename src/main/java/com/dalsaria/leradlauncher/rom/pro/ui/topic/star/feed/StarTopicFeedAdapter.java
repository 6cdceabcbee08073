package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;

/**
 * 明星专题列表adapter
 */
public class StarTopicFeedAdapter extends LazyAdapter<StarTopicFeedVM> {

}
