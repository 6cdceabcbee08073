package com.dalsaria.leradlauncher.rom.router;

import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.PlaybackSourceActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity;
import com.wangjie.rapidrouter.c.g.b_2;

import java.util.HashMap;

public class DbRouteMapping extends com.wangjie.rapidrouter.c.b_2 {

    @Override
    public HashMap<String, b_2> b(HashMap<String, b_2> routeMaps) {
        // Each parameter map is sized to its entry count with load factor 1. A rehash happens only
        // when the entries exceed the capacity, so filling these maps never triggers one.
        HashMap<String, Class> clazzs = new HashMap<>(1, 1);
        clazzs.put("id", Integer.class);
        // Each route gets its own parameter map even where the contents match; the film topic and
        // app topic maps both hold only id as Integer.
        routeMaps.put("db://filmtopic", new b_2(FilmTopicActivity.class, clazzs));
        // A null type map marks a route with no declared parameters, as do the user login, message
        // list, parent settings, child recent and special key routes below.
        routeMaps.put("db://mineapp", new b_2(MineAppActivity.class, null));
        HashMap<String, Class> clazzz = new HashMap<>(1, 1);
        clazzz.put("id", Integer.class);
        routeMaps.put("db://apptopic", new b_2(AppTopicActivity.class, clazzz));
        HashMap<String, Class> clazzs1 = new HashMap<>(2, 1);
        clazzs1.put("id", Integer.class);
        clazzs1.put("title", String.class);
        routeMaps.put("db://startopic", new b_2(StarTopicDetailActivity.class, clazzs1));
        routeMaps.put("db://userlogin", new b_2(UserLoginActivity.class, null));
        routeMaps.put("db://messagelist", new b_2(MessageListActivity.class, null));
        HashMap<String, Class> clazz = new HashMap<>(1,1);
        clazz.put("sid",Integer.class);
        routeMaps.put("db://applist",new b_2(AppSecondaryActivity.class,clazz));
        HashMap<String, Class> clazzs2 = new HashMap<>(1,1);
        clazzs2.put("fid",Integer.class);
        routeMaps.put("dbl://search",new b_2(SearchActivity.class,clazzs2));
        HashMap<String, Class> clazzs3 = new HashMap<>(1,1);
        clazzs3.put("aid",Integer.class);
        routeMaps.put("db://payfilm",new b_2(PayFilmActivity.class,clazzs3));
        routeMaps.put("db://parentsettings",new b_2(ParentSettingActivity.class,null));
        routeMaps.put("db://childrecent",new b_2(ChildRecentActivity.class,null));
        // With load factor 1 and a capacity of at least 3, the three entries below stay under the
        // rehash limit.
        HashMap<String, Class> clazzs4 = new HashMap<>(3,1);
        clazzs4.put("vodid",Integer.class);
        clazzs4.put("skip",Integer.class);
        clazzs4.put("cid",Integer.class);
        routeMaps.put("db://medialist",new b_2(VideoSecondaryActivity.class,clazzs4));
        HashMap<String, Class> clazzs5 = new HashMap<>(2,1);
        clazzs5.put("id",Integer.class);
        // Not every parameter is an Integer: fromPlayVideo is Boolean here, title above is String
        // and topicId below is Long.
        clazzs5.put("fromPlayVideo",Boolean.class);
        routeMaps.put("db://viptransaction",new b_2(VipTransactionActivity.class,clazzs5));
        HashMap<String, Class> clazzs6 = new HashMap<>(1,1);
        clazzs6.put("cid",Integer.class);
        // cid also appears in the media list map; a name only needs to be unique within one
        // route's map, since each route has its own.
        routeMaps.put("db://usercenter",new b_2(UserCenterActivity.class,clazzs6));

        HashMap<String, Class> clazzs7 = new HashMap<>(3,1);
        clazzs7.put("pid",Integer.class);
        clazzs7.put("skip",Integer.class);
        clazzs7.put("type",Integer.class);
        routeMaps.put("db://sportlist",new b_2(SportSecondaryActivity.class,clazzs7));
        HashMap<String, Class> clazzs8 = new HashMap<>(1,1);
        clazzs8.put("appid",Integer.class);
        routeMaps.put("db://appdetail",new b_2(AppDetailActivity.class,clazzs8));
        HashMap<String, Class> clazzs9 = new HashMap<>(2,1);
        clazzs9.put("id",Integer.class);
        clazzs9.put("enterType",Integer.class);
        routeMaps.put("dbl://playbacksousrce",new b_2(PlaybackSourceActivity.class,clazzs9));
        HashMap<String, Class> clazzs10 = new HashMap<>(3,1);
        clazzs10.put("id",Integer.class);
        clazzs10.put("number",Integer.class);
        clazzs10.put("type",Integer.class);
        routeMaps.put("db://mediadetail",new b_2(FilmDetailActivity.class,clazzs10));
        HashMap<String, Class> clazzs11 = new HashMap<>(1,1);
        clazzs11.put("aid",Integer.class);
        routeMaps.put("db://starlist",new b_2(StarListActivity.class,clazzs11));
        HashMap<String, Class> clazzs12 = new HashMap<>(2,1);
        clazzs12.put("topicId",Long.class);
        clazzs12.put("sum",Integer.class);
        routeMaps.put("dbl://evaluatedetail",new b_2(EvaluateDetailActivity.class,clazzs12));
        HashMap<String, Class> clazzs13 = new HashMap<>(1,1);
        clazzs13.put("id",Integer.class);
        routeMaps.put("db://footballplayerdetail", new b_2(FootballPlayerDetailActivity.class,clazzs13));
        HashMap<String, Class> clazzs14 = new HashMap<>(1,1);
        clazzs14.put("pid", Integer.class);
        routeMaps.put("db://sportteam", new b_2(TEtnaSportTeamActivity.class,clazzs14));
        routeMaps.put("dbl://specialkey",new b_2(ConvenientKeyActivity.class,null));
        HashMap<String, Class> clazzs15 = new HashMap<>(1,1);
        clazzs15.put("id",Integer.class);
        routeMaps.put("db://shortvideotopic",new b_2(ShortVideoActivity.class,clazzs15));
        // The caller's own map is returned with all entries added, not a copy.
        return routeMaps;
    }

    /**
     * Leaves the passed map unchanged and returns it, so this class adds routes only through b().
     */
    @Override
    public HashMap<String, b_2> a(HashMap<String, b_2> routeMaps) {
        return routeMaps;
    }
}
