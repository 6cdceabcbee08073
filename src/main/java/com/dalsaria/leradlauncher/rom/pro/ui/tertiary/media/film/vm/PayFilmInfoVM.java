/*
 * Wraps a PayFilmInfo model as a view model whose isPay reports whether the model's pay status
 * equals the paid constant, so 1 means paid and any other value means unpaid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;

public class PayFilmInfoVM extends VM<PayFilmInfo> {

    /**
     * 支付状态，已支付
     */
    private static final int PAY_STATUS_PAID = 1;


    public PayFilmInfoVM(@NonNull PayFilmInfo model) {
        super(model);
    }

    public boolean isPay() {
        return getModel().getIsPay() == PAY_STATUS_PAID;
    }
}
