/*
 * Serializable event holding a single flag that reports whether a payment succeeded.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event;

import java.io.Serializable;

/**
 * 支付成功事件
 */
public class PaySuccessEvent implements Serializable {


    private boolean isSuccess;

    public PaySuccessEvent(boolean success) {
        this.isSuccess = success;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

}
