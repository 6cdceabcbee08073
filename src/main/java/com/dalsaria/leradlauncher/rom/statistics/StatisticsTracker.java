/*
 * Sends analytics events from a lazily created singleton. The two click methods map a numeric menu
 * id to a fixed custom-event name and report it through StatisticsManager, using click_homepage_
 * names in one and plain click_ names in the other. The remaining methods hand their arguments to
 * the report methods of AppContextHolder.AppDetailOpener, turning numbers into strings and filling
 * unused fields with empty strings.
 */
package com.dalsaria.leradlauncher.rom.statistics;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;

public class StatisticsTracker {

    private static class InstanceHolder {
        /**
         * The instance is created when getInstance() first loads the holder class, so none exists
         * before first use.
         */
        static StatisticsTracker instance = new StatisticsTracker();
    }

    public static StatisticsTracker getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Ids 101–104, 113, 119 and 120 each report one event. Id 112 and any other id report nothing;
     * for example, menuId 105 falls through the switch silently.
     */
    public void trackRecommendClick(Context mContext,int menuId){
        switch (menuId) {
            case 101:
                StatisticsManager.getInstance().reportCustomEvent(mContext,"click_homepage_movice");
                break;
            case 102:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_tvplay");
                break;
            case 103:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_variety");
                break;
            case 104:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_sport");
                break;
            case 120:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_child");
                break;
            case 113:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_appmarket");
                break;
            case 119:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_documentary");
                break;
            case 112:
                break;
        }
    }

    /**
     * Uses the same ids as trackRecommendClick but event names without the homepage_ part, so 101
     * reports click_movie here and click_homepage_movice there.
     */
    public void trackMenuClick(Context mContext,int menuId){
        switch (menuId) {
            case 101:
                StatisticsManager.getInstance().reportCustomEvent(mContext,"click_movie");
                break;
            case 102:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_tvplay");
                break;
            case 103:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_variety");
                break;
            case 104:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_sport");
                break;
            case 120:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_child");
                break;
            case 113:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_appmarket");
                break;
            case 119:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_documentary");
                break;
            case 112:
                break;
        }
    }

    /**
     * This records an app-show statistics event through AppContextHolder's AppDetailOpener; it
     * opens no app detail.
     */
    public void trackEvent(Context mContext,String source){
        AppContextHolder.AppDetailOpener.reportAppShow(mContext,source);
    }

    public void trackEventWithDefaults(Context mContext,String appId){
        // The two trailing arguments are always empty strings, so only the context and appId vary.
        AppContextHolder.AppDetailOpener.reportAssetPlay(mContext, appId,"","");
    }

    public void trackEventWithParams(Context mContext,String source,String type,String pCaAndAd){
        AppContextHolder.AppDetailOpener.reportSearch(mContext,source,type,pCaAndAd);
    }

    /**
     * Each Integer goes through String.valueOf(Object), so a null row, for example, is sent as the
     * text "null" rather than throwing. The final field is always an empty string.
     */
    public void trackSecondaryListRecommend(Context mContext, Integer templateId, Integer row, Integer column, Integer appId){
        AppContextHolder.AppDetailOpener.reportListClick(mContext,
                String.valueOf(templateId), String.valueOf(row), String.valueOf(column), String.valueOf(appId),"");
    }

}
