package com.dalsaria.leradlauncher.rom.statistics;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;

public class StatisticsTracker {

    private static class InstanceHolder {
        static StatisticsTracker instance = new StatisticsTracker();
    }

    public static StatisticsTracker getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Maps a home-page recommend menuId to its event name. Ids not listed, and 112, report
     * nothing.
     */
    public void trackRecommendClick(Context mContext,int menuId){
        // The same ids map to different event names in trackMenuClick, with a "homepage" segment
        // here.
        switch (menuId) {
            case 101:
                StatisticsManager.getInstance().reportCustomEvent(mContext,"click_homepage_movice");
                String temp = StatisticsTracker.class.getName()+"---------------统计recommend电影";
                break;
            case 102:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_tvplay");
                String temp2 = StatisticsTracker.class.getName()+"---------------统计recommend电视剧";
                break;
            case 103:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_variety");
                String temp3 = StatisticsTracker.class.getName()+"---------------统计recommend综艺";
                break;
            case 104:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_sport");
                String temp4 = StatisticsTracker.class.getName()+"---------------统计recommend体育";
                break;
            case 120:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_child");
                String temp6 = StatisticsTracker.class.getName()+"---------------统计recommend少儿";
                break;
            case 113:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_appmarket");
                String temp9 = StatisticsTracker.class.getName()+"---------------统计recommend应用";
                break;
            case 119:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_homepage_documentary");
                String temp11 = StatisticsTracker.class.getName()+"---------------统计recommend纪录片";
                break;
            case 112:
                String temp5 = StatisticsTracker.class.getName()+"---------------统计recommend健身";
                break;
        }
    }

    /**
     * Menu counterpart of trackRecommendClick, using the same ids. Unlisted ids and 112 report
     * nothing.
     */
    public void trackMenuClick(Context mContext,int menuId){
        switch (menuId) {
            case 101:
                StatisticsManager.getInstance().reportCustomEvent(mContext,"click_movie");
                String temp = StatisticsTracker.class.getName()+"---------------统计menu电影";
                break;
            case 102:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_tvplay");
                String temp2 = StatisticsTracker.class.getName()+"---------------统计menu电视剧";
                break;
            case 103:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_variety");
                String temp3 = StatisticsTracker.class.getName()+"---------------统计menu综艺";
                break;
            case 104:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_sport");
                String temp4 = StatisticsTracker.class.getName()+"---------------统计menu体育";
                break;
            case 120:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_child");
                String temp6 = StatisticsTracker.class.getName()+"---------------统计menu少儿";
                break;
            case 113:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_appmarket");
                String temp9 = StatisticsTracker.class.getName()+"---------------统计menu应用";
                break;
            case 119:
                StatisticsManager.getInstance().reportCustomEvent(mContext, "click_documentary");
                String temp11 = StatisticsTracker.class.getName()+"---------------统计menu纪录片";
                break;
            case 112:
                String temp5 = StatisticsTracker.class.getName()+"---------------统计menu健身";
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
        // The two remaining arguments are always passed as empty strings.
        AppContextHolder.AppDetailOpener.reportAssetPlay(mContext, appId,"","");
    }

    public void trackEventWithParams(Context mContext,String source,String type,String pCaAndAd){
        AppContextHolder.AppDetailOpener.reportSearch(mContext,source,type,pCaAndAd);
    }

    /**
     * Null Integers reach the opener as the string "null", because String.valueOf(Object) renders
     * null that way. The last argument is always empty.
     */
    public void trackSecondaryListRecommend(Context mContext, Integer templateId, Integer row, Integer column, Integer appId){
        String temp = StatisticsTracker.class.getName()+"--------------统计二级列表推荐数据:"
                +" "+templateId
                +" "+row
                +" "+column
                +" "+appId;
        AppContextHolder.AppDetailOpener.reportListClick(mContext,
                String.valueOf(templateId), String.valueOf(row), String.valueOf(column), String.valueOf(appId),"");
    }

}
