/*
 * Builds flat string maps of analytics parameters for launcher events and sends them through the
 * Alps client, either directly with reportEvent or reportClick, or through ReportBuilder.reportTo.
 * Each method sets a model key for the area and a function key for the action, then adds caller
 * values. Optional keys are often left out when their value is empty or equals a marker such as
 * "0". Three methods are static; the rest are instance methods reached through getInstance. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.dalsaria.leard.leradlauncher.provider.report;

import android.support.annotation.Nullable;

import com.dalsaria.alps.Alps;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bean.AlpsVipTransaction;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

import java.util.HashMap;
import java.util.Map;

public class AlpsStatisticsHelper {

    /**
     * The JVM initializes this holder only on the first getInstance call, so INSTANCE is created
     * once and only when first needed.
     */
    public static class InstanceHolder {
        private static AlpsStatisticsHelper INSTANCE = new AlpsStatisticsHelper();
    }

    public static AlpsStatisticsHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain an object for the instance methods.
     */
    private AlpsStatisticsHelper() {
    }

    /**
     * 会员交易统计
     */
    public static void recordVipTransaction(AlpsVipTransaction alpsVipTransaction) {
        // Every numeric field is turned into a string with String.valueOf. The transaction's
        // author id is sent under order_no, and the event name comes from getAction rather than a
        // fixed value.
        HashMap<String, String> paramsMap = new HashMap<>(16);
        paramsMap.put("function", alpsVipTransaction.getFunction());
        paramsMap.put("model", "film_single_or_vip");
        paramsMap.put("action_type", String.valueOf(alpsVipTransaction.getActionType()));
        paramsMap.put("from", String.valueOf(alpsVipTransaction.getFrom()));
        paramsMap.put("enter_type", String.valueOf(alpsVipTransaction.getEnterType()));
        paramsMap.put("order_no", alpsVipTransaction.getAuthorId());
        paramsMap.put("cid", String.valueOf(alpsVipTransaction.getCid()));
        paramsMap.put("fid", String.valueOf(alpsVipTransaction.getFid()));
        paramsMap.put("user_id", String.valueOf(alpsVipTransaction.getUserId()));

        Alps.getInstance().reportEvent(paramsMap, alpsVipTransaction.getAction());
        String logMessage = "AlpsHelper: " + alpsVipTransaction;
    }

    //    登录登出
    public static void recordAppControl() {
        HashMap<String, String> paramsMap = new HashMap<>(3);
        // The current user is read at call time. When isLogin is true the event is reported as
        // user_loginout, otherwise as user_login.
        User user = UserUtil.getCurrentUser();
        paramsMap.put("model", "film_single_or_vip");
        paramsMap.put("function", user.isLogin() ? ("user_loginout") : ("user_login"));
        paramsMap.put("user_id", String.valueOf(user.getUserId()));
        Alps.getInstance().reportEvent(paramsMap, "click");
    }

    /**
     * 应用评分
     */
    public void recordAppEvaluate(String model, String function, String packageName) {
        // Arguments are reported by position: the first under function, the second under
        // packageName, and the third under appId, but only when it is non-empty. Model is always
        // detail_app_evaluate.
        HashMap<String, String> paramsMap = new HashMap<>(4);
        paramsMap.put("model", "detail_app_evaluate");
        paramsMap.put("function", model);
        paramsMap.put("packageName", function);
        if (!TextFormatUtil.isEmpty(packageName))
            paramsMap.put("appId", packageName);
        Alps.getInstance().reportEvent(paramsMap, "click");
    }

    /**
     * 去影视监听
     * @param cid
     * @param type
     * @param aid
     */
    public void recordMediaEnter(String cid, String type, String aid) {
        // Nothing is reported when cid is empty or equals "-10". Type and aid are put as given,
        // even when null.
        if ("-10".equals(cid) || TextFormatUtil.isEmpty(cid))
            return;
        HashMap<String, String> paramsMap = new HashMap<>(5);
        paramsMap.put("model", "detail_media_enter");
        paramsMap.put("function", "enter");
        paramsMap.put("cid", cid);
        paramsMap.put("type", type);
        paramsMap.put("aid", aid);
        Alps.getInstance().reportEvent(paramsMap, "click");
    }

    /**
     * 本地包名
     * @param localApp
     */
    public void recordLocalAppInstalled(String localApp) {
        if (TextFormatUtil.isEmpty(localApp))
            return;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("model", "content_status");
        paramsMap.put("function", "local_all_install_app");
        paramsMap.put("localapp", localApp);
        Alps.getInstance().reportEvent(paramsMap, "content_status");
    }

    /**
     * 本地\线上视频观看信息
     *
     * @param function        行为，为空时不上报
     * @param stopType        停止方式
     * @param startType       开始方式
     * @param total_live_time 集数
     */
    public void recordMediaPlay(String function, @Nullable String stopType, @Nullable String startType, String cid, String aid, String videoId, String videoTimePoint, String total_live_time) {
        // Returns without reporting when function is empty, so callers can pass an empty action to
        // suppress the event.
        if (TextFormatUtil.isEmpty(function))
            return;
        HashMap<String, String> paramsMap = new HashMap<>(8);
        paramsMap.put("model", "detail_media_play");
        paramsMap.put("function", function);
        paramsMap.put("cid", cid);
        // A videoId or total_live_time equal to "0" is left out. A null value does not equal "0"
        // and is still put into the map.
        if (!"0".equals(videoId))
            paramsMap.put("videoid", videoId);
        paramsMap.put("aid", aid);
        paramsMap.put("video_time_point", videoTimePoint);
        if (!"0".equals(total_live_time))
            paramsMap.put("ep_num", total_live_time);
        if (!TextFormatUtil.isEmpty(stopType))
            paramsMap.put("stop_type", stopType);
        if (!TextFormatUtil.isEmpty(startType))
            paramsMap.put("start_type", startType);
        Alps.getInstance().reportEvent(paramsMap, "video");
    }

    /**
     * 搜索结果及关键词
     */
    public static void recordSearchResult(String rec_position, String id_alps, String rec_video_id_n, String ctype, String search_key) {
        // The result name is required; with an empty name nothing is sent. Id and searchkey are
        // optional, and the map goes to reportClick instead of reportEvent.
        if (TextFormatUtil.isEmpty(rec_video_id_n))
            return;
        HashMap<String, String> paramsMap = new HashMap<>(8);
        paramsMap.put("model", "search");
        paramsMap.put("function", "search_result");
        paramsMap.put("itype", rec_position);

        if (!TextFormatUtil.isEmpty(id_alps))
            paramsMap.put("id", id_alps);
        paramsMap.put("name", rec_video_id_n);

        paramsMap.put("ctype", ctype);
        if (!TextFormatUtil.isEmpty(search_key))
            paramsMap.put("searchkey", search_key);
        Alps.getInstance().reportClick(paramsMap);
    }

    /**
     * 详情页基础信息
     */
    public void recordMediaTop(String job, String menuid, String packageName, String mChildSource, String pic_url) {
        HashMap<String, String> paramsMap = new HashMap<>(5);
        paramsMap.put("model", "detail_media_top");
        paramsMap.put("function", job);
        paramsMap.put("cid", menuid);
        paramsMap.put("type", packageName);
        paramsMap.put("aid", mChildSource);
        if (!TextFormatUtil.isEmpty(pic_url))
            paramsMap.put("video_screen_by_vip", pic_url);
        Alps.getInstance().reportEvent(paramsMap, "click");
    }

    public void recordMediaTopDefault(String mTypeCode, String menuid, String packageName, String mChildSource) {
        // Forwards with pic_url set to null, keeping the other arguments in the same order.
        recordMediaTop(mTypeCode, menuid, packageName, mChildSource, null);
    }

    /**
     * 独立二级荐片
     */
    public void recordSecContentDefault(String cid, String menuid, String pid, String rowid, String aid, Map<String, String> paramsMap, Map<String, String> picParamsMap) {
        // Passes null as function so that recordSecContent can derive it from pid and rowid.
        recordSecContent(null, cid, menuid, pid, rowid, aid, paramsMap, picParamsMap);
    }

    /**
     * 独立二级荐片
     */
    public void recordSecContent(String function, String cid, String menuid, String pid, String rowid, String aid, Map<String, String> paramsMap, Map<String, String> picParamsMap) {
        boolean probably = TextFormatUtil.isEmpty(pid) || TextFormatUtil.isEmpty(rowid) || "null".equals(pid) || "null".equals(rowid);
        // When no function is given, it is derived. Both ids equal to "0", or either id empty or
        // the literal "null", gives list; anything else gives recommend. For example, pid "12"
        // with rowid "0" gives recommend, and pid "null" with rowid "3" gives list.
        if (TextFormatUtil.isEmpty(function)) {
            if (("0".equals(pid) && "0".equals(rowid)) || probably) {
                function = "list";
            } else {
                function = "recommend";
            }
        }
        ReportBuilder reportBuilder = new ReportBuilder()
                .add("model", "sec_content")
                .add("function", function)
                .add("cid", cid)
                .add("menuid", menuid)
                .add("pid", pid)
                .add("rowid", rowid)
                .add("aid", aid);
        // Entries from paramsMap and then picParamsMap are added after the fixed keys, in each
        // map's iteration order. How a repeated key is handled depends on ReportBuilder.add.
        if (paramsMap != null && paramsMap.size() > 0)
            for (Map.Entry<String, String> map : paramsMap.entrySet()) {
                reportBuilder.add(map.getKey(), map.getValue());
            }
        if (picParamsMap != null && picParamsMap.size() > 0) {
            for (Map.Entry<String, String> map : picParamsMap.entrySet()) {
                reportBuilder.add(map.getKey(), map.getValue());
            }
        }

        reportBuilder.reportTo("click");

    }

    /**
     * 终端信息
     */
    public void recordDeviceInfo(String model, String function, HashMap<String, String> mCurChannelInfoMap) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("model", "device_status");
        paramsMap.put("function", "device_info");
        // The model argument is sent as cache_total and the function argument as space_total. The
        // model and function keys themselves are fixed.
        paramsMap.put("cache_total", model);
        paramsMap.put("space_total", function);
        // Channel entries are put last, so a channel key such as model or function replaces the
        // fixed value already in the HashMap.
        if (mCurChannelInfoMap != null && mCurChannelInfoMap.size() > 0) {
            for (Map.Entry<String, String> map : mCurChannelInfoMap.entrySet()) {
                paramsMap.put(map.getKey(), map.getValue());
            }
        }
        Alps.getInstance().reportEvent(paramsMap, "device_status");
    }

    /**
     * 本地模式
     */
    public void recordLocalPattern(String localPattern) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("model", "content_status");
        paramsMap.put("function", "pattern");
        paramsMap.put("localpattern", localPattern);
        Alps.getInstance().reportEvent(paramsMap, "content_status");
    }

    public void recordPositionClick(String model, String function, String mPosition, String job, String mChildSource, String codeFlag,String currentPageId) {
        // Sends the fields through ReportBuilder with currentPageId as the name passed to
        // reportTo, where most other methods use a fixed name such as click. Job becomes cid,
        // mChildSource becomes menuid, and codeFlag becomes classname.
        ReportBuilder reportBuilder = new ReportBuilder()
                .add("model", model)
                .add("function", function)
                .add("position", mPosition)
                .add("cid", job)
                .add("menuid", mChildSource)
                .add("classname", codeFlag);
        reportBuilder.reportTo(currentPageId);
    }

    /**
     * 菜单点击，附带额外参数
     */
    public void recordMenuClick(String model, String function, String cid, String menuid, Map<String, String> paramsMap, String classname, String currentPageId) {
        ReportBuilder reportBuilder = new ReportBuilder()
                .add("model", model)
                .add("function", function)
                .add("cid", cid)
                .add("menuid", menuid)
                .add("classname", classname);
        // Extra entries are added after classname, and the report again goes to currentPageId
        // rather than a fixed event name.
        if (paramsMap != null && paramsMap.size() > 0) {
            for (Map.Entry<String, String> map : paramsMap.entrySet()) {
                reportBuilder.add(map.getKey(), map.getValue());
            }
        }
        reportBuilder.reportTo(currentPageId);
    }

    public void recordDownloadInstall(String function, String packageName, String taskId) {
        HashMap<String, String> paramsMap = new HashMap<>(4);
        paramsMap.put("model", "downloadInstall");
        paramsMap.put("function", function);
        paramsMap.put("packageName", packageName);
        if (!TextFormatUtil.isEmpty(taskId)) {
            // 形如 "xxx_appId" 时取下划线后的部分
            String[] parts = taskId.split("_");
            if (parts.length >= 2) {
                paramsMap.put("appId", parts[1]);
            } else {
                paramsMap.put("appId", taskId);
            }
        }
        Alps.getInstance().reportEvent(paramsMap, "app");
    }

    /**
     * 详情页影视主体统计，不带人物名称
     */
    public void recordMediaBodyBasic(String pic_url, String mChildSourceInfo, String job, String cid_clicked, @Nullable String video_id, @Nullable String actorId, @Nullable String rec_video_id, @Nullable StatisticParamsInfo pageInfo) {
        // Arguments pass by position, so pic_url becomes function, mChildSourceInfo becomes cid,
        // job becomes type and cid_clicked becomes aid. Null fills the people_name slot.
        recordMediaBody(pic_url, mChildSourceInfo, job, cid_clicked, video_id, actorId, rec_video_id, null, pageInfo);
    }

    /**
     * 详情页影视主体统计
     * @param pageInfo   页面信息
     */
    public void recordMediaBody(String job, String mPosition, String codeFlag, String job1, @Nullable String menuid, @Nullable String caid, @Nullable String aid, @Nullable String autopaly, @Nullable StatisticParamsInfo pageInfo) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Job is sent as function, mPosition as cid, codeFlag as type and job1 as aid. Menuid,
        // caid, aid and autopaly map to tid, peopleid, rec_video_id and people_name when
        // non-empty.
        paramsMap.put("model", "detail_media_body");
        paramsMap.put("function", job);
        paramsMap.put("cid", mPosition);
        paramsMap.put("type", codeFlag);
        paramsMap.put("aid", job1);
        if (!TextFormatUtil.isEmpty(menuid))
            paramsMap.put("tid", menuid);
        if (!TextFormatUtil.isEmpty(caid))
            paramsMap.put("peopleid", caid);
        if (!TextFormatUtil.isEmpty(aid))
            paramsMap.put("rec_video_id", aid);
        if (!TextFormatUtil.isEmpty(autopaly))
            paramsMap.put("people_name", autopaly);
        // pageInfo entries are put last, so any key they share with the values above overwrites
        // them.
        if (pageInfo != null)
            for (Map.Entry<String, String> stringStringEntry : pageInfo.toMap().entrySet()) {
                paramsMap.put(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        Alps.getInstance().reportEvent(paramsMap, "click");
    }


    public void recordTeamFocus(boolean focus, String teamId, String teamName, String leaguename) {
        // Focus chooses between focus_team and unfocus_team. The team fields go out under a fixed
        // cid and model sec_content through reportClick.
        String function = focus ? "focus_team" : "unfocus_team";
        HashMap<String, String> paramsMap = new HashMap<>(12);
        paramsMap.put("model", "sec_content");
        paramsMap.put("function", function);
        paramsMap.put("cid", "2263");
        paramsMap.put("teamname", teamName);
        paramsMap.put("leaguename", leaguename);
        paramsMap.put("teamid", teamId);
        Alps.getInstance().reportClick(paramsMap);
    }

    /**
     * 详情页应用基础\推荐
     * @param job          行为
     * @param mPosition    包名
     * @param codeFlag     应用ID
     * @param job1         同类推荐 应用包名
     * @param menuid       同类推荐　同类ID
     */
    public void recordDetailAppEntire(String job, String mPosition, String codeFlag, String job1, String menuid) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Only model, function and packageName are always present. The recommendation fields and
        // appId are added only when non-empty.
        paramsMap.put("model", "detail_app_entire");
        paramsMap.put("function", job);
        paramsMap.put("packageName", mPosition);
        if (!TextFormatUtil.isEmpty(job1))
            paramsMap.put("packagename_rec", job1);
        if (!TextFormatUtil.isEmpty(menuid))
            paramsMap.put("appid_rec", menuid);
        if (!TextFormatUtil.isEmpty(codeFlag))
            paramsMap.put("appId", codeFlag);
        Alps.getInstance().reportEvent(paramsMap, "click");
    }
}
