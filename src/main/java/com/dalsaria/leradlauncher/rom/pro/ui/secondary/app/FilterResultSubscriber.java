/*
 * Handles each map of filter params produced from a filter event. It clears the recommend grid
 * only when that pane is visible, then reloads with the activity's sid, filterKey and page plus
 * the new params, and records a filter-select statistic.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterChangeEvent;

import java.util.Map;

class FilterResultSubscriber extends EventBus2<FilterChangeEvent>.EventSubscriber<Map<String, String>> {
    final AppSecondaryActivity activity;

    FilterResultSubscriber(AppSecondaryActivity activity, EventBus2<FilterChangeEvent> subscription) {
        // The qualified super call ties this inner-class instance to the given bus object, as Java
        // requires for subclasses of an inner class.
        subscription.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(Map<String, String> filterParams) {
        if (activity.recommendView != null && activity.recommendView.getVisibility() == View.VISIBLE) {
            activity.recommendView.clearRecommend();
        }
        // Reloading goes through the activity's presenter, so the request replaces any load still
        // in flight.
        activity.presenter.loadContent(activity.sid, activity.filterKey, activity.page, filterParams);

        AlpsStatisticsHelper.getInstance().recordMenuClick(
                "sec_content",
                "filter",
                "1",
                activity.sid + "",
                filterParams,
                AppSecondaryActivity.class.getSimpleName(),
                "select");
    }
}
