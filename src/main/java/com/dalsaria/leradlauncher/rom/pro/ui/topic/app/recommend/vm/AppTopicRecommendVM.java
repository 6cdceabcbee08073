/*
 * Wraps an AppTopicRecommend as a view model so a cover click can hand it to the listener, which
 * reads its jump config and icon.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;

public class AppTopicRecommendVM extends VM<AppTopicRecommend> {
    public AppTopicRecommendVM(@NonNull AppTopicRecommend model) {
        super(model);
    }
}
