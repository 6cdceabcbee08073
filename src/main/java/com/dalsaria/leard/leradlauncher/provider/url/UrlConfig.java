/*
 * Keeps server hosts, ports and endpoint paths as public static strings, grouped into nested
 * classes by feature. Most paths join a prefix field, such as apiVersionPath, g1Path, skipPath or
 * b1Path, to an endpoint name. Java initializes each nested class separately on its first use, so
 * its paths copy the prefix values current at that moment and do not follow later reassignments.
 * UrlBuilder.ensureBaseUrl prepends the base URL built from the host and port fields to any path
 * that does not already contain it. Entries holding a full http URL name their own host instead.
 */
package com.dalsaria.leard.leradlauncher.provider.url;

/**
 * @ClassName:  UrlConfig
 * <br>
 * <br> Description:  url 配置
 */
public final class UrlConfig {

    /**
     * 获取当前时间的时间戳
     */
    public interface TimeUrl {
        /**
         * Interface fields are implicitly public, static and final, so this URL is a compile-time
         * constant that callers inline and cannot reassign.
         */
        String timeUrl = "http://api.example/time.php";
    }

    /**
     * Final and a complete URL with its own host, so the host and port fields below have no effect
     * on it.
     */
    public static final String uplistUrl = "http://api.example/thirdpart/uplist";


    /**
     * A version prefix with slashes on both sides. Endpoint names have no leading slash, so
     * navConfigPath becomes "/v1/" + "nav/navconfig" = "/v1/nav/navconfig" with no doubled
     * separator.
     */
    public static String apiVersionPath = "/v1/";
    /**
     * Prefix for the activation endpoints in NavUrls; for example, activatePath resolves to
     * /g1/core/activate.
     */
    public static String g1Path = "/g1/";
    /**
     * Prefix for endpoints such as UserUrls.userCenterPath, which resolves to
     * /skip/center/usercenter.
     */
    public static String skipPath = "/skip/";
    /**
     * Used in this class only by NavUrls.navIndexPath, which resolves to /b1/nav/index.
     */
    public static String b1Path = "/b1/";
    public static String romApiHost = "romapi-a.example";
    public static String romApiFallbackHost = "romapi-b.example";
    public static String testHost = "testapi.example";
    /**
     * Static fields initialize from top to bottom, so testHost must stay declared above this line.
     * The value is copied once, so reassigning testHost later leaves testBaseUrl unchanged.
     */
    public static String testBaseUrl = "http://" + testHost;
    public static int testPort = 80;
    public static String romBaseUrl = "http://" + romApiFallbackHost;
    public static int romPort = 80;

    public static class BlankUrl {
        public static String emptyPath = "";
    }

    /**
     * 配置URL
     */
    public static class NavConfigUrls {
        /**
         * 获取导航配置
         */
        public static String navConfigPath = UrlConfig.apiVersionPath + "nav/navconfig";
        /**
         * Ends with a slash, unlike navConfigPath, so text appended directly becomes its own path
         * segment after /v1/boot/mobile/.
         */
        public static String bootMobilePath = UrlConfig.apiVersionPath + "boot/mobile/";
        /**
         * 获取helper信息
         */
        public static String helperInfoPath = UrlConfig.apiVersionPath + "boot/gethelperinfo/";
        /**
         * Resolves to /v1/nav/rowlist/, which also ends with a slash, so appended text forms the
         * last path segment.
         */
        public static String rowListPath = UrlConfig.apiVersionPath + "nav/rowlist/";

        /**
         * Private because the class only holds static fields.
         */
        private NavConfigUrls() {
        }
    }

    /**
     * 导航相关URL
     */
    public static class NavUrls {
        /**
         * 获取天气
         */
        public static String weatherPath = UrlConfig.apiVersionPath + "core/weather";
        /**
         * 首页数据获取
         */
        public static String navIndexPath = UrlConfig.b1Path + "nav/index";
        /**
         * A complete URL on its own host rather than a prefix-built path, so changes to skipPath
         * or the host fields do not reach it.
         */
        public static String ridListUrl = "http://apitest.example/skip/nav/getridlist";
        /**
         * 升级
         */
        public static String downAppPath = UrlConfig.apiVersionPath + "core/downapp";
        /**
         * 获取服务器时间
         */
        public static String timePath = UrlConfig.apiVersionPath + "core/time";
        /**
         * 探测是否激活设备
         */
        public static String checkActivatePath = UrlConfig.g1Path + "core/checkisactivate";
        /**
         * 检查激活码是否合法
         */
        public static String checkActivationCodePath = UrlConfig.g1Path + "core/checkactivationcode";
        /**
         * 激活设备请求
         */
        public static String activatePath = UrlConfig.g1Path + "core/activate";

        /**
         * 首页提示词
         */
        public static final String navPromptUrl = "http://apitest.example/v1/nav/navprompt";

        /**
         * 首页固定位
         */
        public static final String navFixedUrl = "http://apitest.example/v1/nav/navfixed";

    }

    /**
     * 资源搜索相关
     */
    public static class SearchUrls {
        /**
         * Resolves to /v1/search/getresponse. The response fields below share this search/ stem
         * and differ only in their suffix.
         */
        public static String responsePath = UrlConfig.apiVersionPath + "search/getresponse";
        /**
         * 获取第三方跳转数据
         */
        public static String thirdPartyJumpPath = UrlConfig.apiVersionPath + "search/getthirdpartyjump";
        /**
         * 跳转第三方APP
         */
        public static String openThirdPartyAppPath = UrlConfig.apiVersionPath + "search/openthirdpartyapp";
        /**
         * 儿童商城入口
         */
        public static String childrenStorePath = UrlConfig.apiVersionPath + "search/getchildrensingstore";
        /**
         * Resolves to /v1/search/getresponseapp, the same string as responseAppAltPath on the next
         * line.
         */
        public static String responseAppPath = UrlConfig.apiVersionPath + "search/getresponseapp";
        public static String responseAppAltPath = UrlConfig.apiVersionPath + "search/getresponseapp";
        public static String responseLivePath = UrlConfig.apiVersionPath + "search/getresponselive";
        /**
         * 体育
         */
        public static String responseSportPath = UrlConfig.apiVersionPath + "search/getresponsesport";
        /**
         * Resolves to /v1/search/getresponsebuildbody.
         */
        public static String responseBuildBodyPath = UrlConfig.apiVersionPath + "search/getresponsebuildbody";
        /**
         * 内部间的直接跳转
         */
        public static String responseInternalJumpPath = UrlConfig.apiVersionPath + "search/getresponseinternaljump";
    }

    /**
     * 用户属性相关
     */
    public static class UserUrls {

        /**
         * 关联收藏视频列表
         */
        public static String relationCollectListPath = UrlConfig.apiVersionPath + "collect/relationcollectlist";
        /**
         * 获取视频播放记录列表
         */
        public static String playRecordListPath = UrlConfig.apiVersionPath + "collect/playrecordlist";
        /**
         * 获取登录URL
         */
        public static String loginUrlPath = UrlConfig.apiVersionPath + "user/loginurl";
        /**
         * 用户信息
         */
        public static String userInfoPath = UrlConfig.apiVersionPath + "user/userinfo";
        /**
         * 获取用户信息
         */
        public static String getUserInfoPath = UrlConfig.apiVersionPath + "user/getuserinfo";
        /**
         * 关联收藏视频
         */
        public static String relationCollectPath = UrlConfig.apiVersionPath + "collect/relationcollect";
        /**
         * 取消收藏视频
         */
        public static String delRelationCollectPath = UrlConfig.apiVersionPath + "collect/delrelationcollect";
        /**
         * 检查视频是否被收藏
         */
        public static String collectInfoPath = UrlConfig.apiVersionPath + "collect/collectinfo";
        /**
         * 添加视频播放记录
         */
        public static String playRecordPath = UrlConfig.apiVersionPath + "collect/playrecord";
        /**
         * 获取视频播放记录
         */
        public static String playRecordInfoPath = UrlConfig.apiVersionPath + "collect/playrecordinfo/";
        /**
         * 删除视频播放记录
         */
        public static String delPlayRecordPath = UrlConfig.apiVersionPath + "collect/delplayrecord";
        /**
         * 检查升级
         */
        public static String checkUpdatePath = UrlConfig.apiVersionPath + "nav/checkupdate";
        /**
         * Writes /g1/ out literally instead of using g1Path, as do the two paths after it, so
         * reassigning g1Path before UserUrls loads does not change these three.
         */
        public static String subAssemblyPath = "/g1/core/subassembly";
        /**
         * 探测是否已激活
         */
        public static String checkSubActivatePath = "/g1/core/checkissubactivate";
        /**
         * 记录设备相关信息
         */
        public static String recordDevicePath = "/g1/core/recordDevice";
        /**
         * Resolves to /v1/asset/star, an asset endpoint kept in the user group.
         */
        public static String assetStarPath = UrlConfig.apiVersionPath + "asset/star";
        /**
         * 表示用户中心路径
         */
        public static String userCenterPath = UrlConfig.skipPath + "center/usercenter";
        /**
         * 商品列表
         */
        public static String goodsListPath = UrlConfig.apiVersionPath + "center/goodslist";
        /**
         * 订单列表
         */
        public static String orderListPath = UrlConfig.skipPath + "center/orderlist";
        /**
         * 订单支付信息
         */
        public static String orderPayInfoPath = UrlConfig.apiVersionPath + "center/orderpayinfo/";

        private UserUrls() {
        }

    }

    /**
     * 预告片
     */
    public static class VideoClipUrls {
        /**
         * Resolves to /v1/asset/videoclipssubject/. The trailing slash means appended text forms
         * the last path segment.
         */
        public static String videoClipsSubjectPath = UrlConfig.apiVersionPath + "asset/videoclipssubject/";

        private VideoClipUrls() {
        }
    }

    /**
     * 专题相关
     */
    public static class SubjectUrls {
        /**
         * 影片专题信息
         */
        public static String filmSubjectPath = UrlConfig.apiVersionPath + "asset/filmsubject/";
        /**
         * 应用专题信息
         */
        public static String appSubjectPath = UrlConfig.apiVersionPath + "app/appsubject/";

        private SubjectUrls() {
        }
    }

    /**
     * 推荐
     */
    public static class RecommendUrls {

        /**
         * Resolves to /v1/search/recommend/. Both RecommendUrls paths end with a slash and share
         * the search/ stem.
         */
        public static String recommendPath = UrlConfig.apiVersionPath + "search/recommend/";
        public static String detailPath = UrlConfig.apiVersionPath + "search/detail/";

        private RecommendUrls() {
        }
    }

    /**
     * 有关儿童信息
     */
    public static class ChildInfoUrls {
        /**
         * 儿童信息
         */
        public static String childInfoPath = UrlConfig.apiVersionPath + "children/getchildinfo/";
        /**
         * 获取超时信息
         */
        public static String timeoutInfoPath = UrlConfig.apiVersionPath + "children/gettimeoutinfo/";
        /**
         * 儿童信息详情
         */
        public static String childInfoDetailPath = UrlConfig.apiVersionPath + "children/childinfo/";
    }

    /**
     * 视频详情
     */
    public static class AssetUrls {
        /**
         * Resolves to /v1/asset/getlist.
         */
        public static String assetListPath = UrlConfig.apiVersionPath + "asset/getlist";
        /**
         * 获取视频详情URL
         */
        public static String assetDetailPath = UrlConfig.apiVersionPath + "asset/detail/";
        /**
         * 影片播放URL获取
         */
        public static String playersPath = UrlConfig.apiVersionPath + "asset/getplayers";
        /**
         * 视频详情页推荐
         */
        public static String detailRecPath = UrlConfig.apiVersionPath + "asset/detailrec";
        /**
         * 明星相关视频URL获取
         */
        public static String actorPath = UrlConfig.apiVersionPath + "asset/getActor";
        /**
         * Sits under AssetUrls but points at a collect endpoint: /v1/collect/tvodinfo.
         */
        public static String tvodInfoPath = UrlConfig.apiVersionPath + "collect/tvodinfo";

    }

    /**
     * 关键词
     */
    public static class KeywordUrls {
        /**
         * 获取搜索关键字路径
         */
        public static String keywordPath = UrlConfig.apiVersionPath + "nav/getkeyword";
    }

    /**
     * 体育相关URL
     */
    public static class SportUrls {
        /**
         * 获取体育列表
         */
        public static String sportListPath = UrlConfig.apiVersionPath + "sport/getlist";
        /**
         * SportUrls mixes prefixes. This one resolves to /skip/sport/footballsubscribe, while the
         * next resolves to /v1/sport/footballteamlist.
         */
        public static String footballSubscribePath = UrlConfig.skipPath + "sport/footballsubscribe";
        public static String footballTeamListPath = UrlConfig.apiVersionPath + "sport/footballteamlist";
        /**
         * 球队数据
         */
        public static String footballTeamPath = UrlConfig.apiVersionPath + "sport/footballteam";
        /**
         * Resolves to /skip/sport/getvdlist, so it follows skipPath, not apiVersionPath.
         */
        public static String sportVdListPath = UrlConfig.skipPath + "sport/getvdlist";
        /**
         * 球员数据
         */
        public static String footballPlayerPath = UrlConfig.apiVersionPath + "sport/footballplayer";
        /**
         * Resolves to /v1/sport/sportsubscribe, unlike footballSubscribePath, which uses the skip
         * prefix.
         */
        public static String sportSubscribePath = UrlConfig.apiVersionPath + "sport/sportsubscribe";

        private SportUrls() {
        }
    }

    /**
     * 应用相关
     */
    public static class AppUrls {
        /**
         * 获取应用信息
         */
        public static String appInfoBySidPath = UrlConfig.apiVersionPath + "app/getinfobysid/";
        /**
         * 获取应用详情
         */
        public static String appDetailPath = UrlConfig.apiVersionPath + "app/getappdetail/";

        /**
         * 获取应用评论
         */
        public static String appReviewPath = UrlConfig.apiVersionPath + "app/appreview";
    }

    /**
     * 消息
     */
    public static class MessageUrls {
        /**
         * 获取新消息列表
         */
        public static String messageListPath = UrlConfig.apiVersionPath + "message/getnewlist";
    }

    /**
     * 启动广告
     */
    public static class StartupUrls {

        /**
         * Resolves to /v1/nav/getstartupad.
         */
        public static String startupAdPath = UrlConfig.apiVersionPath + "nav/getstartupad";

        private StartupUrls() {
        }
    }


    public static class TvodUrls {
        /**
         * Resolves to /v1/center/gettvodfilm.
         */
        public static String tvodFilmPath = UrlConfig.apiVersionPath + "center/gettvodfilm";
    }

    public static class TravelUrls {
        /**
         * Uses an /h1/ prefix that has no field in this class, so changing any prefix field leaves
         * it unchanged.
         */
        public static String travelDetailsPath = "/h1/travel/gettraveldetails";
    }

    /**
     * 家长管控地址
     */
    public static class ChildrenUrls {
        /**
         * 获取时间限制接口
         */
        public static String timeLimitPath = UrlConfig.apiVersionPath + "children/gettimelimit";
        /**
         * 获取主题接口
         */
        public static String subjectPath = UrlConfig.apiVersionPath + "children/getsubject";
        /**
         * 修改密码的地址
         */
        public static String changePasswordPath = UrlConfig.apiVersionPath + "children/changepassword";
    }
}
