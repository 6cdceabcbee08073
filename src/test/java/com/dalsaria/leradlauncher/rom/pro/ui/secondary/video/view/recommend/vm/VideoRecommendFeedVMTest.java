package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The video channel page picks each row's holder by the row's view type, and finds the
 * new-release row by that type to redraw it after a reservation; the row's items are reported
 * under the row's channel menu id.
 */
public class VideoRecommendFeedVMTest {

    @Test
    public void rowTypeIsTheFeedTypeAndItemsCarryTheFeedMenuId() {
        VideoFeed feed = new VideoFeed();
        feed.setType(VideoFeedItemType.VIDEO_RELEASE.getCode());
        feed.setVodid(5);
        feed.setFeedItemList(Arrays.asList(new VideoItem(), new VideoItem()));
        VideoRecommendFeedVM vm = new VideoRecommendFeedVM(feed);

        assertEquals(VideoFeedItemType.VIDEO_RELEASE.getCode(), vm.getViewType());
        List<VideoItem> items = vm.getItemList(VideoItem.class);
        assertEquals(2, items.size());
        assertEquals(Integer.valueOf(5), items.get(1).getVodid());
    }

    @Test
    public void rowWithoutTypeFallsBackToUnknown() {
        assertEquals(VideoFeedItemType.UNKNOWN.ordinal(), new VideoRecommendFeedVM(new VideoFeed()).getViewType());
    }
}
