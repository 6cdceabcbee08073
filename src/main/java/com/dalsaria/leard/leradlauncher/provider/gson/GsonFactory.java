/*
 * Builds two shared Gson instances once, when the class is initialized, and hands out the same
 * objects on every getter call. One instance uses default settings. The other applies the
 * SerializeOption-driven exclusion strategies and binds each feed, search, topic and JumpConfig
 * entity class to its own serializer or deserializer. Gson instances can be used from several
 * threads, so callers share these instances instead of building their own. createGsonBuilder gives
 * callers a fresh builder with the same exclusion strategies but none of the type adapters, so
 * anything they register stays out of the shared instance.
 */
package com.dalsaria.leard.leradlauncher.provider.gson;

import com.dalsaria.leard.leradlauncher.provider.gson.adapter.jump.JumpConfigDeserializer;
import com.dalsaria.leard.leradlauncher.provider.gson.adapter.jump.JumpConfigSerializer;
import com.dalsaria.leard.leradlauncher.provider.deserializer.topic.AppTopicFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.deserializer.topic.FilmTopicListDeserializer;
import com.dalsaria.leard.leradlauncher.provider.deserializer.topic.StarTopicFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.deserializer.video.VideoFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.etna.search.SearchEtnaAppDeserializer;
import com.dalsaria.leard.leradlauncher.provider.etna.search.SearchEtnaFitnessDeserializer;
import com.dalsaria.leard.leradlauncher.provider.etna.search.SearchEtnaSportDeserializer;
import com.dalsaria.leard.leradlauncher.provider.etna.search.SearchEtnaVideoDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.deserializer.AppDetailFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.deserializer.FootballPlayerFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.deserializer.MediaDetailFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.deserializer.StarListFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.deserializer.VideoPlayDetailFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.AppFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.SearchFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.SportFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.SportTeamFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.UserCenterFilmFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.VipLineDataDeserializer;
import com.dalsaria.leard.leradlauncher.provider.feed.json.VideoFeedSerializer;
import com.dalsaria.leard.leradlauncher.provider.gson.strategy.DeserializeExclusionStrategy;
import com.dalsaria.leard.leradlauncher.provider.gson.strategy.SerializeExclusionStrategy;
import com.dalsaria.leard.leradlauncher.provider.homefeed.HomeFeedDeserializer;
import com.dalsaria.leard.leradlauncher.provider.homefeed.HomeFeedSerializer;
import com.dalsaria.leard.leradlauncher.provider.homefeed.HomePagePagingDeserializer;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport.TEtnaSportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicList;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeed;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * <br> ClassName:   GsonFactory
 */
public final class GsonFactory {

    /**
     * Has no exclusion strategies and no adapters, so SerializeOption annotations are ignored and
     * every entity is read and written through Gson's reflective field mapping.
     */
    private static Gson plainGson = new GsonBuilder().create();
    /**
     * The static method createBaseBuilder can be called here because it needs no static state.
     * registerTypeAdapter matches the exact class only, so a subclass of, say, VideoFeed falls
     * back to reflective mapping. HomeFeed, VideoFeed and JumpConfig each get one adapter object
     * for reading and a separate one for writing.
     */
    private static Gson gson = createBaseBuilder()
            .registerTypeAdapter(HomeFeed.class, new HomeFeedDeserializer())
            .registerTypeAdapter(HomeFeed.class, new HomeFeedSerializer())
            .registerTypeAdapter(HomePagePaging.class, new HomePagePagingDeserializer())
            .registerTypeAdapter(AppFeed.class, new AppFeedDeserializer())
            .registerTypeAdapter(SportFeed.class, new SportFeedDeserializer())
            .registerTypeAdapter(VideoFeed.class, new VideoFeedDeserializer())
            .registerTypeAdapter(VideoFeed.class, new VideoFeedSerializer())
            .registerTypeAdapter(StarListFeed.class, new StarListFeedDeserializer())
            .registerTypeAdapter(MediaDetailFeed.class, new MediaDetailFeedDeserializer())
            .registerTypeAdapter(AppDetailFeed.class, new AppDetailFeedDeserializer())
            .registerTypeAdapter(SearchFeed.class, new SearchFeedDeserializer())
            .registerTypeAdapter(UserCenterFilmFeed.class, new UserCenterFilmFeedDeserializer())
            .registerTypeAdapter(StarTopicFeed.class, new StarTopicFeedDeserializer())
            .registerTypeAdapter(FilmTopicList.class, new FilmTopicListDeserializer())
            .registerTypeAdapter(AppTopicFeed.class, new AppTopicFeedDeserializer())
            .registerTypeAdapter(VipLineData.class, new VipLineDataDeserializer())
            .registerTypeAdapter(SportTeamFeed.class, new SportTeamFeedDeserializer())
            .registerTypeAdapter(FootballPlayerFeed.class, new FootballPlayerFeedDeserializer())
            .registerTypeAdapter(JumpConfig.class, new JumpConfigDeserializer())
            .registerTypeAdapter(JumpConfig.class, new JumpConfigSerializer())

            .registerTypeAdapter(TSearchEtnaVideoRoot.class, new SearchEtnaVideoDeserializer())
            .registerTypeAdapter(TSearchEtnaAppRoot.class, new SearchEtnaAppDeserializer())
            .registerTypeAdapter(TEtnaSportRoot.class, new SearchEtnaSportDeserializer())
            .registerTypeAdapter(VideoPlayDetailFeed.class, new VideoPlayDetailFeedDeserializer())
            .registerTypeAdapter(TSearchEtnaFitnessRoot.class, new SearchEtnaFitnessDeserializer())
            .create();


    /**
     * Private so the class is used only through its static members.
     */
    private GsonFactory() {
    }

    /**
     * 创建带排除策略的GsonBuilder
     *
     * @return GsonBuilder GsonBuilder
     */
    private static GsonBuilder createBaseBuilder() {
        // Uses new strategy instances for each builder. Fields whose SerializeOption has
        // serialize() false are left out of output, and those with deserialize() false are left
        // unset when reading.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
                .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy());
    }

    /**
     * Returns the single adapter-configured instance built above, the same object on every call.
     */
    public static Gson getGson() {
        return gson;
    }

    /**
     * Use this when entity classes must be mapped field by field, ignoring the custom adapters and
     * the SerializeOption exclusions.
     */
    public static Gson getPlainGson() {
        return plainGson;
    }

    /**
     * 创建GsonBuilder
     *
     * @return GsonBuilder GsonBuilder
     */
    public static GsonBuilder createGsonBuilder() {
        // Returns a new builder on each call, configured like createBaseBuilder, so callers can
        // add adapters without touching the shared gson. Any change to the exclusion setup must be
        // made in both methods to keep the two paths consistent.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
                .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy());
    }
}
