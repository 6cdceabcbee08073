/*
 * Specializes LazyAdapter to VideoRecommendFeedVM items with no members of its own;
 * VideoContentView registers its row factories on it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;

public class RecommendFeedProvider extends LazyAdapter<VideoRecommendFeedVM> {
}
