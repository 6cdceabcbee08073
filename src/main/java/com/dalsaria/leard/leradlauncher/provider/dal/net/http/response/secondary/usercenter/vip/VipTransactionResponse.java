/*
 * Wraps a single VIP transaction alongside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipTransaction;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class VipTransactionResponse extends BaseHttpResponse {

    /**
     * The field is unannotated, so a name-based binder reads it from a key called "data"; it stays
     * null until bound or set.
     */
    private VipTransaction data;

    public VipTransaction getData() {
        return data;
    }

    public void setData(VipTransaction data) {
        this.data = data;
    }
}
