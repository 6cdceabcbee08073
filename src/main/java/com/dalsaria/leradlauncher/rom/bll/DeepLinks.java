/*
 * Defines deep-link URI strings as constants, grouped by scheme: db in AppLinks, dbl in
 * SystemLinks and dbt in PhotoPreviewLinks. It also tells whether a Uri uses one of these schemes.
 * Each public constant is a scheme, then "://", then a private path or host. All of them are
 * constant expressions folded at compile time, so the nested classes hold no run-time state.
 * Constants ending in '?' are ready for a query string to follow; the rest are complete links as
 * they stand.
 */
package com.dalsaria.leradlauncher.rom.bll;

import android.net.Uri;

public class DeepLinks {

    /**
     * Holds a key string, not a link; it carries no scheme and isDeepLink never sees it.
     */
    public static final class LinkExtras {
        public static final String TRANSITION_IMAGE_URL = "transitionImageUrl";
    }

    /**
     * db://
     */
    public static final class AppLinks {
        /**
         * This scheme is private, but isDeepLink repeats it as the literal "db". Changing it here
         * alone would make isDeepLink reject every AppLinks URI.
         */
        private static final String SCHEME = "db";

        private static final String START_TOPIC_PATH = "startopic?";
        public static final String START_TOPIC = SCHEME + "://" + START_TOPIC_PATH;

        private static final String APP_TOPIC_PATH = "apptopic?";
        public static final String APP_TOPIC = SCHEME + "://" + APP_TOPIC_PATH;

        private static final String SHORT_VIDEO_TOPIC_PATH = "shortvideotopic?";
        public static final String SHORT_VIDEO_TOPIC = SCHEME + "://" + SHORT_VIDEO_TOPIC_PATH;

        private static final String FILM_TOPIC_PATH = "filmtopic?";
        public static final String FILM_TOPIC = SCHEME + "://" + FILM_TOPIC_PATH;

        private static final String USER_CENTER_PATH = "usercenter";
        public static final String USER_CENTER = SCHEME + "://" + USER_CENTER_PATH;

        private static final String MESSAGE_LIST_PATH = "messagelist";
        public static final String MESSAGE_LIST = SCHEME + "://" + MESSAGE_LIST_PATH;

        private static final String CHILD_RECENT_PATH = "childrecent";
        public static final String CHILD_RECENT = SCHEME + "://" + CHILD_RECENT_PATH;

        private static final String PARENT_SETTINGS_PATH = "parentsettings";
        public static final String PARENT_SETTINGS = SCHEME + "://" + PARENT_SETTINGS_PATH;

        private static final String PAY_FILM_PATH = "payfilm";
        public static final String PAY_FILM = SCHEME + "://" + PAY_FILM_PATH;

        private static final String TOUR_DETAIL_PATH = "tourdetail?";
        public static final String TOUR_DETAIL = SCHEME + "://" + TOUR_DETAIL_PATH;

        private static final String SERVER_DETAIL_PATH = "serverdetail?";
        public static final String SERVER_DETAIL = SCHEME + "://" + SERVER_DETAIL_PATH;

        private static final String ETNA_SEARCH_PATH = "etnasearch";
        public static final String ETNA_SEARCH = SCHEME + "://" + ETNA_SEARCH_PATH;

        private static final String APP_LIST_PATH = "applist";
        public static final String APP_LIST = SCHEME + "://" + APP_LIST_PATH;

        private static final String MEDIA_LIST_PATH = "medialist";
        public static final String MEDIA_LIST = SCHEME + "://" + MEDIA_LIST_PATH;


        private static final String SPORT_LIST_PATH = "sportlist";
        public static final String SPORT_LIST = SCHEME + "://" + SPORT_LIST_PATH;

        private static final String SPORT_TEAM_PATH = "sportteam";
        public static final String SPORT_TEAM = SCHEME + "://" + SPORT_TEAM_PATH;

        private static final String APP_DETAIL_PATH = "appdetail";
        public static final String APP_DETAIL = SCHEME + "://" + APP_DETAIL_PATH;

        private static final String MEDIA_DETAIL_PATH = "mediadetail";
        public static final String MEDIA_DETAIL = SCHEME + "://" + MEDIA_DETAIL_PATH;

        private static final String USER_LOGIN_PATH = "userlogin";
        public static final String USER_LOGIN = SCHEME + "://" + USER_LOGIN_PATH;

        private static final String VIP_TRANSACTION_PATH = "viptransaction";
        public static final String VIP_TRANSACTION = SCHEME + "://" + VIP_TRANSACTION_PATH;

        private static final String FOOTBALL_PLAYER_DETAIL_PATH = "footballplayerdetail?";
        public static final String FOOTBALL_PLAYER_DETAIL = SCHEME + "://" + FOOTBALL_PLAYER_DETAIL_PATH;

        private static final String STAR_LIST_PATH = "starlist?";
        public static final String  STAR_LIST = SCHEME + "://" + STAR_LIST_PATH;

        private static final String MINE_APP_PATH = "mineapp";
        public static final String  MINE_APP = SCHEME + "://" + MINE_APP_PATH;
    }

    /**
     * dbl://
     */
    public static final class SystemLinks {
        /**
         * Same rule as in AppLinks: isDeepLink checks the literal "dbl", which has to stay equal
         * to this scheme.
         */
        private static final String SCHEME = "dbl";

        private static final String BASE_VERSION_MAIN_PATH = "baseversionmain";
        public static final String BASE_VERSION_MAIN = SCHEME + "://" + BASE_VERSION_MAIN_PATH;

        private static final String BOOT_GUIDE_PATH = "bootguide";
        public static final String BOOT_GUIDE = SCHEME + "://" + BOOT_GUIDE_PATH;

        private static final String SEARCH_PATH = "search";
        public static final String SEARCH = SCHEME + "://" + SEARCH_PATH;

        private static final String SHUTDOWN_PATH = "shutdown";
        public static final String SHUTDOWN = SCHEME + "://" + SHUTDOWN_PATH;

        private static final String SPECIAL_KEY_PATH = "specialkey";
        public static final String SPECIAL_KEY = SCHEME + "://" + SPECIAL_KEY_PATH;

        private static final String HEAD_HOLE_PATH = "headhole";
        public static final String HEAD_HOLE = SCHEME + "://" + HEAD_HOLE_PATH;

        private static final String PLAYBACK_SOURCE_PATH = "playbacksousrce?";
        public static final String PLAYBACK_SOURCE = SCHEME + "://" + PLAYBACK_SOURCE_PATH;

        private static final String EVALUATE_DETAIL_PATH = "evaluatedetail?";
        public static final String EVALUATE_DETAIL = SCHEME + "://" + EVALUATE_DETAIL_PATH;

        private static final String LOW_POWER_PATH = "lowpower";
        public static final String LOW_POWER = SCHEME + "://" + LOW_POWER_PATH;

        private static final String SHUTDOWN_ANIM_PATH = "shutdownanim";
        public static final String SHUTDOWN_ANIM = SCHEME + "://" + SHUTDOWN_ANIM_PATH;
    }

    /**
     * dbt://
     */
    public static final class PhotoPreviewLinks {
        private static final String SCHEME = "dbt";

        private static final String HOST = "photo.preview";
        public static final String PHOTO_PREVIEW_URI = SCHEME + "://" + HOST;
    }

    public static boolean isDeepLink(Uri uri) {
        String scheme = uri.getScheme();
        return "db".equalsIgnoreCase(scheme) || "dbl".equalsIgnoreCase(scheme)
                || PhotoPreviewLinks.SCHEME.equalsIgnoreCase(scheme);
    }

}
