package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicItemType;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The star topic page shows only the feed sections it has a holder for.
 */
@RunWith(RobolectricTestRunner.class)
public class StarTopicFeedAdapterTest {

    @Test
    public void sectionsOfAnUnregisteredTypeAreDroppedFromTheFeed() {
        StarTopicFeedAdapter adapter = new StarTopicFeedAdapter();
        adapter.setTypeMapper(StarTopicFeedVM::getViewType);
        adapter.registerFactory(StarTopicItemType.TITLE.getCode(), new ViewHolderFactory(RuntimeEnvironment.getApplication()) {
            @Override
            public SeizeViewHolder createViewHolder(ViewGroup parent) {
                return null;
            }
        });

        List<StarTopicFeedVM> feeds = new ArrayList<>();
        feeds.add(feed(StarTopicItemType.TITLE.getCode()));
        feeds.add(feed(7));
        adapter.setItems(feeds);

        assertEquals(1, adapter.getSourceItemCount());
        assertEquals(StarTopicItemType.TITLE.getCode(), adapter.getItem(0).getViewType());
        assertNull(adapter.getItem(1));
    }

    private static StarTopicFeedVM feed(int type) {
        StarTopicFeed feed = new StarTopicFeed();
        feed.setType(type);
        return new StarTopicFeedVM(feed);
    }
}
