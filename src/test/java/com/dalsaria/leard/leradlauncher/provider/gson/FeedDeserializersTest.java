package com.dalsaria.leard.leradlauncher.provider.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport.TEtnaSportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeEntrance;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicList;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Each type-switch deserializer registered in GsonFactory, fed a JSON document written for the test.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedDeserializersTest {

    private static <T> T parse(String json, Class<T> type) {
        return GsonFactory.getGson().fromJson(json.replace('\'', '"'), type);
    }

    // --- video feeds: one class per feed type, the feed's ids stamped on every item

    @Test
    public void videoFeedItemsTakeTheFeedTypeAndTheFeedIds() {
        VideoFeed feed = parse("{'type':11,'pid':7,'vodid':9,'items':[{'pic':'a.png','title':'News','aid':4}]}", VideoFeed.class);
        VideoBannerOne item = (VideoBannerOne) feed.getFeedItemList().get(0);
        assertEquals("a.png", item.getBannerUrl());
        assertEquals("News", item.getTitle());
        assertEquals(Integer.valueOf(7), item.getPid());
        assertEquals(Integer.valueOf(9), item.getVodid());
    }

    @Test
    public void videoFeedOfAnUnknownTypeKeepsANullSlotPerItem() {
        VideoFeed feed = parse("{'type':5,'items':[{},{}]}", VideoFeed.class);
        assertEquals(2, feed.getFeedItemList().size());
        assertNull(feed.getFeedItemList().get(0));
    }

    @Test
    public void childModeItemsBecomeEntrancesOnlyForTheChildInnerType() {
        VideoFeed feed = parse("{'type':34,'items':[{'innerType':1,'inner':[{}]},{'innerType':2}]}", VideoFeed.class);
        ChildVideoBannerThreeEntrance entrance = (ChildVideoBannerThreeEntrance) feed.getFeedItemList().get(0);
        assertEquals(1, entrance.getInner().size());
        assertSame(ChildVideoBannerThree.class, feed.getFeedItemList().get(1).getClass());
    }

    // --- sport rows nested in a page: typed items, unmapped types dropped

    @Test
    public void sportPageRowsHoldTypedItemsAndDropUnmappedOnes() {
        SportRoot root = parse("{'bg':'b.png','list':[{'type':100,'pid':3,'rid':4,'items':[{'title':'Goals'}]},"
                + "{'type':999,'items':[{'title':'x'}]}]}", SportRoot.class);
        SportBannerTitle title = (SportBannerTitle) root.getFeedList().get(0).getItems().get(0);
        assertEquals("Goals", title.getTitle());
        assertEquals(Integer.valueOf(3), title.getPid());
        assertEquals(Integer.valueOf(4), title.getRid());
        assertTrue(root.getFeedList().get(1).getItems().isEmpty());
    }

    @Test
    public void sportTeamPeopleCarryNameAndPortrait() {
        SportTeamFeed feed = parse("{'type':3,'pid':2,'items':[{'title':'Li','pic':'li.png'}]}", SportTeamFeed.class);
        SportTeamPeople people = (SportTeamPeople) feed.getItems().get(0);
        assertEquals("Li", people.getName());
        assertEquals("li.png", people.getImageUrl());
        assertEquals(Integer.valueOf(2), people.getPid());
    }

    // --- app, search, user center and VIP feeds

    @Test
    public void appFeedTitleRow() {
        AppFeed feed = parse("{'type':100,'items':[{'title':'Games'}]}", AppFeed.class);
        assertEquals("Games", ((AppTitle) feed.getFeedItemList().get(0)).getTitle());
    }

    @Test
    public void searchFeedTitleRow() {
        SearchFeed feed = parse("{'type':100,'items':[{'title':'Films'}]}", SearchFeed.class);
        assertEquals("Films", ((SearchFeedTitle) feed.getFeedItemList().get(0)).getName());
    }

    @Test
    public void userCenterFilmFeedTitleRow() {
        UserCenterFilmFeed feed = parse("{'type':100,'items':[{'title':'Watched'}]}", UserCenterFilmFeed.class);
        assertTrue(feed.getItemList().get(0) instanceof UserCenterFilmFeedTitle);
    }

    @Test
    public void vipLineTitleRow() {
        VipLineData line = parse("{'type':100,'items':[{'title':'VIP'}]}", VipLineData.class);
        assertEquals("VIP", ((UserVipTitle) line.getUserVipItems().get(0)).getTitle());
    }

    // --- detail pages

    @Test
    public void appDetailTitleRow() {
        AppDetailFeed feed = parse("{'type':0,'items':[{'title':'Related'}]}", AppDetailFeed.class);
        assertEquals("Related", ((AppDetailTitle) feed.getItemList().get(0)).getTitle());
    }

    @Test
    public void footballPlayerHeadRow() {
        FootballPlayerFeed feed = parse("{'type':203,'items':[{'title':'Wu','team':'Espanyol','no':'7'}]}", FootballPlayerFeed.class);
        FootballPlayerHead head = (FootballPlayerHead) feed.getItemList().get(0);
        assertEquals("Espanyol", head.getTeam());
        assertEquals("7", head.getNo());
    }

    @Test
    public void mediaDetailCoverCarriesNamePosterLabelsAndTheFeedPid() {
        MediaDetailFeed feed = parse("{'type':1,'pid':12,'items':[{'title':'Ep 1','pic':'e1.png','extra':{'score':8.5}}]}", MediaDetailFeed.class);
        MediaDetailCover cover = (MediaDetailCover) feed.getItems().get(0);
        assertEquals("Ep 1", cover.getName());
        assertEquals("e1.png", cover.getPic());
        assertEquals(8.5, cover.getExtraInfo().getScore(), 0.0);
        assertEquals(Integer.valueOf(12), cover.getPid());
    }

    @Test
    public void mediaDetailFeedWithoutItemsParsesWithNone() {
        MediaDetailFeed feed = parse("{'type':1,'pid':12}", MediaDetailFeed.class);
        assertEquals(Integer.valueOf(12), feed.getPid());
        assertTrue(feed.getItems().isEmpty());
    }

    @Test
    public void videoPlayDetailTitleRow() {
        VideoPlayDetailFeed feed = parse("{'type':100,'items':[{'title':'Episodes','subtitle':'24'}]}", VideoPlayDetailFeed.class);
        VideoPlayTitle title = (VideoPlayTitle) feed.getItems().get(0);
        assertEquals("Episodes", title.getTitle());
        assertEquals("24", title.getSubtitle());
    }

    @Test
    public void starListPeopleRow() {
        StarListFeed feed = parse("{'type':3,'items':[{}]}", StarListFeed.class);
        assertTrue(feed.getItems().get(0) instanceof StarListItemPeople);
    }

    // --- topics

    @Test
    public void starTopicHeadRow() {
        StarTopicFeed feed = parse("{'type':102,'items':[{'name':'Zhou','describe':'Singer'}]}", StarTopicFeed.class);
        StarTopicHead head = (StarTopicHead) feed.getFeedItemList().get(0);
        assertEquals("Zhou", head.getName());
        assertEquals("Singer", head.getDescribe());
    }

    @Test
    public void filmTopicNextTopicTile() {
        FilmTopicList list = parse("{'type':104,'items':[{'title':'Next','pic':'n.png','bg':'bg.png'}]}", FilmTopicList.class);
        FilmTopicTopic topic = (FilmTopicTopic) list.getItems().get(0);
        assertEquals("n.png", topic.getPicture());
        assertEquals("bg.png", topic.getBg());
    }

    @Test
    public void appTopicImageTile() {
        AppTopicFeed feed = parse("{'type':104,'items':[{'title':'Pic','pic':'p.png'}]}", AppTopicFeed.class);
        assertTrue(feed.getTopicFeedItems().get(0) instanceof AppTopicIV);
    }

    // --- voice search results: every entry takes the root's kind

    @Test
    public void voiceSearchVideosAreFilmEntries() {
        TSearchEtnaVideoRoot root = parse("{'type':7,'list':[{'pic':'f.png'}]}", TSearchEtnaVideoRoot.class);
        TSearchEtnaVideoItem item = (TSearchEtnaVideoItem) root.getItemList().get(0);
        assertEquals("f.png", item.getPic());
        assertEquals(TSearchEtnaType.FILM.getCode(), item.getSearchEtnaType());
    }

    @Test
    public void voiceSearchAppsAreAppEntries() {
        TSearchEtnaAppRoot root = parse("{'list':[{}]}", TSearchEtnaAppRoot.class);
        assertTrue(root.getItemList().get(0) instanceof TSearchEtnaAppItem);
        assertEquals(TSearchEtnaType.APP.getCode(), root.getItemList().get(0).getSearchEtnaType());
    }

    @Test
    public void voiceSearchSportAnswersAreMatchEntries() {
        TEtnaSportRoot root = parse("{'list':[{}]}", TEtnaSportRoot.class);
        assertTrue(root.getItemList().get(0) instanceof TSearchEtnaSportMatchItem);
    }

    @Test
    public void voiceSearchFitnessAnswersAreFitnessEntries() {
        TSearchEtnaFitnessRoot root = parse("{'list':[{}]}", TSearchEtnaFitnessRoot.class);
        assertTrue(root.getItemList().get(0) instanceof TSearchEtnaFitnessItem);
    }

    // --- home page

    @Test
    public void homeFeedItemsCarryTheFeedIdAndSurviveBeingWrittenBack() {
        HomeFeed feed = parse("{'id':5,'type':1,'menu':{'title':'Films'},'items':[{'imgUrl':'bg.png','category':'Hot'}]}", HomeFeed.class);
        HomeFeedTM item = (HomeFeedTM) feed.getItemList().get(0);
        assertEquals("bg.png", item.getBackground());
        assertEquals(Integer.valueOf(5), item.getHomeTypeId());

        HomeFeed again = GsonFactory.getGson().fromJson(GsonFactory.getGson().toJson(feed, HomeFeed.class), HomeFeed.class);
        assertEquals("Hot", ((HomeFeedTM) again.getItemList().get(0)).getCategory());
        assertEquals("Films", again.getHomeMenu().getTitle());
    }

    @Test
    public void homePagePagingItemsCarryThePageId() {
        HomePagePaging paging = parse("{'id':8,'type':1,'page':2,'items':[{'category':'Hot'}]}", HomePagePaging.class);
        assertEquals(2, paging.getCurPage());
        HomeFeedTM item = (HomeFeedTM) paging.getItemList().get(0);
        assertEquals("Hot", item.getCategory());
        assertEquals(Integer.valueOf(8), item.getHomeTypeId());
    }
}
