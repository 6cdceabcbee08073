/*
 * Groups the report string constants into nested interfaces that serve only as namespaces;
 * interface fields are implicitly public static final, so callers write ReportKeys.AppKeys.OPEN
 * without an instance, and the same string can appear in more than one group.
 */
package com.dalsaria.leard.leradlauncher.provider.report;

/**
 * Holds no state; the outer class has no members besides the nested interfaces.
 */
public class ReportKeys {
    public interface DeviceKeys {
        String MODEL = "model";
        String FUNCTION = "function";
        /**
         * The value is "funtype", without the underscore that the constant name has.
         */
        String FUN_TYPE = "funtype";
        String OPERATE = "operate";
        String POSITION = "position";
        String CONTENT_STATUS = "content_status";
        String CLICK = "click";
        String INIT = "init";
        String NETWORK_CONNECTED = "network_connected";
        String VIDEO = "video";
        String DEVICE_STATUS = "device_status";
        String SELECT = "select";
        String APP = "app";
    }

    /**
     * Values mostly match the lower-cased constant name, but PACKAGE_NAME and APP_ID drop their
     * underscores, and so do their _rec variants.
     */
    public interface AppKeys {
        String PACKAGE_NAME = "packagename";
        String APP_ID = "appid";
        String PACKAGE_NAME_REC = "packagename_rec";
        String APP_ID_REC = "appid_rec";
        String TRIGGER_EVALUATE = "triger_evaluate";
        String SUBMIT_EVALUATE = "submit_evaluate";
        String MORE_EVALUATE = "more_evaluate";
        String ENTER = "enter";
        String APP_RECOMMEND = "app_recommend";
        String OPEN = "open";
        String UPDATE = "update";
        String DOWNLOAD = "download";
        String PAUSE = "pause";
        String RESUME = "resume";
        String UNINSTALLING = "uninstalling";
        String INSTALLING = "installing";
        String INSTALLED = "installed";
        String UNINSTALLED = "uninstalled";
        String UPDATED = "updated";
        String CANCEL = "cancel";
    }

    public interface PlayKeys {
        /*列表页面*/
        String FULL_SCREEN = "full_screen";
        String VIP_MARKET = "vip_market";

        /*首页点击事件*/
        String FOCUS = "focus";
        String UNFOCUS = "unfocus";

        /*短视频页面*/
        String SINGLE_BUY = "single_buy";
        String VIDEO_SCREEN = "video_screen";

        /*视频详情*/
        String DETAIL = "detail";
        String MEDIA_VIDEO_REC_HOR_PLAY = "media_video_rec_hor_play";
        String MEDIA_VIDEO_REC_VER_PLAY = "media_video_rec_ver_play";
        String MEDIA_REC = "media_rec";
        String MEDIA_PEOPLE = "media_people";
    }

    public interface LocalAppKeys {
        String LOCAL_ALL_INSTALL_APP = "local_all_install_app";
        /**
         * 点击模式切换1-应用2-游戏
         */
        String PATTERN = "pattern";
        String STORAGE_SIZE = "storagesize";
        String MEMORY_SIZE = "memorysize";
        /**
         * These are digit strings, not ints, so compare them with equals rather than ==.
         */
        String MODE_1 = "1";
        String MODE_2 = "2";
    }

    public interface HomeKeys {
        String MSG_TYPE = "home_msg";
        /**
         * STATE_ON and SUB_STATE_ON both hold "1", and both OFF constants hold "0", so a value
         * read back cannot show which pair produced it.
         */
        String STATE_ON = "1";
        String STATE_OFF = "0";
        String SUB_STATE_ON = "1";
        String SUB_STATE_OFF = "0";
    }

    /**
     * This is the largest group, and some of its strings also appear elsewhere; SEARCH here and
     * NavKeys.SEARCH are both "search", so a string alone does not identify its group.
     */
    public interface SportKeys {
        String ADD_TEAM = "addteam";
        String LIST = "list";
        String SPORT_RANK = "sportrank";
        String MATCH_BOOK = "match_book";

        /*体育播放上报命名*/
        String MATCH_ONLINE = "match_online";
        String MATCH_REVIEW = "match_review";
        String MATCH_HIGHLIGHTS = "match_highlights";

        /*相关人物*/
        String MATCH_PEOPLE = "match_people";

        /*更多*/
        String MATCH_MORE = "match_more";
        String FOCUS_TEAM = "focus_team";
        String UNFOCUS_TEAM = "unfocus_team";

        /*相关推荐*/
        String RECOMMEND = "recommend";
        String CID = "cid";
        String MENU_ID = "menuid";
        String CLASS_NAME = "classname";
        String ACTION = "action";

        /*选角埋点*/
        String AUTH = "auth";
        String AREA = "area";
        String CATE = "cate";
        String YEAR = "year";
        String SORT = "sort";
        String METHOD = "method";
        String AGE = "age";

        /*人物库搜索接口*/
        String RANK = "rank";
        String PEOPLE_NAME = "peoplename";
        String PID = "pid";
        String ROW_ID = "rowid";
        String AID = "aid";
        /*人物详情页面*/
        String PAGE = "page";

        String TEAM_NAME = "teamname";
        String LEAGUE_NAME = "leaguename";
        /**
         * The value is "teamid" with no underscore, like "teamname" and "leaguename" above.
         */
        String TEAM_ID = "teamid";
        //首页二级分类筛选器
        String SEC_NAV = "sec_nav";
        String SEC_CONTENT = "sec_content";
        //体育搜索页面
        String SEARCH = "search";
        //球队页面
        String FILTER = "filter";
        String TAB = "tab";
        String TEAM = "team";
    }

    public interface NavKeys {
        String URL = "url";
        /**
         * Holds "packname", which differs from AppKeys.PACKAGE_NAME ("packagename"), so the two
         * constants are not interchangeable despite the shared name.
         */
        String PACKAGE_NAME = "packname";
        String HOME_TOP = "home_top";
        String HOME_RE = "home_re";
        String HOME_NAV = "home_nav";
        String HOME_NAV_CONTENT = "home_nav_content";
        String SEARCH = "search";
        String MESSAGE = "message";
        String FILE = "file";
        String HDMI = "hdmi";
        String SETTING = "setting";
        String NAV_MANAGER = "nav_manager";
        String USER_CENTER = "user_center";
        String HOME_MY_APP = "home_myapp";

        /**
         * STATE_0 and STATE_1 repeat the same "0" and "1" strings as FLAG_0 and FLAG_1, and
         * INDEX_2 to INDEX_5 are the digits "2" to "5" as strings; picking one over another
         * changes only the name in code, not the string value.
         */
        String STATE_0 = "0";
        String STATE_1 = "1";

        String FLAG_0 = "0";
        String FLAG_1 = "1";

        String INDEX_2 = "2";
        String INDEX_3 = "3";
        String INDEX_4 = "4";
        String INDEX_5 = "5";
    }
}
