/*
 * Wraps a PayFilmEntity for the pay screen and derives whether the film is discounted.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;

public class PayFilmVM extends VM<PayFilmEntity> {
    public PayFilmVM(@NonNull PayFilmEntity payFilmEntity) {
        super(payFilmEntity);
    }

    private static final int DISCOUNT_YES = 1;

    /**
     * 判断是否打折
     */
    public boolean isDiscounted() {
        // Only a discount value of exactly 1 counts; 0, 2 or any other value returns false.
        return getModel().getDiscount() == DISCOUNT_YES;
    }
}
