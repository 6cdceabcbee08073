package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;

import org.junit.Test;

import java.util.List;

/**
 * App store page: each row of the back end's answer is drawn by the factory registered for
 * its type code, and its cards carry the row's vodid for the click report.
 */
public class AppRecommendVMTest {

    @Test
    public void rowTypeSelectsItsFactoryAndCardsCarryTheRowVodid() {
        AppRecommendRoot root = GsonFactory.getGson().fromJson("{\"list\":["
                + "{\"type\":11,\"vodid\":7,\"items\":[{\"id\":1},{\"id\":2}]}]}", AppRecommendRoot.class);
        AppRecommendVM row = new AppRecommendVM(root.getFeedList().get(0));

        assertEquals(AppFeedItemType.BANNER_ONE.getCode(), row.getViewType());
        List<AppBannerOne> cards = row.getItemsAs(AppBannerOne.class);
        assertEquals(2, cards.size());
        assertEquals(7, (int) cards.get(1).getVodid());
    }
}
