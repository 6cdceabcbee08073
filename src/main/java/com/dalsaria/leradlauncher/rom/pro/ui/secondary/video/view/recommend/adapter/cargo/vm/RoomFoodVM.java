/*
 * Wraps a RoomFood model in the shared VM base without adding any fields, accessors or behaviour
 * of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.cargo.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;

public class RoomFoodVM extends VM<RoomFood> {

    public RoomFoodVM(@NonNull RoomFood model) {
        super(model);
    }
}
