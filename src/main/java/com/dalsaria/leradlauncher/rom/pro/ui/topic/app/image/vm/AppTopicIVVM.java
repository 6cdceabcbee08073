/*
 * View model that wraps a non-null AppTopicIV entity through VM and adds no state of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.image.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;

public class AppTopicIVVM extends VM<AppTopicIV> {

    public AppTopicIVVM(@NonNull AppTopicIV appTopicIV) {
        super(appTopicIV);
    }
}
