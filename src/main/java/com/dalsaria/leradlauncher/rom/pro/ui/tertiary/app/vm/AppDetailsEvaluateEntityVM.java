package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;

/**
 * View model over the rating query's answer. isSuccess tells whether this user's rating is on
 * record (status TYPE_SCORED or TYPE_SCORE_SUCCESS); TYPE_UNSCORE or no status is false.
 */
public class AppDetailsEvaluateEntityVM extends VM<AppDetailsEvaluateEntity> {

    public AppDetailsEvaluateEntityVM(@NonNull AppDetailsEvaluateEntity model) {
        super(model);
    }

    public boolean isSuccess() {
        int status = getModel().getStatus();
        return status == AppDetailsEvaluateEntity.TYPE_SCORED || status == AppDetailsEvaluateEntity.TYPE_SCORE_SUCCESS;
    }
}
