/*
 * Carries transaction order data next to the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderData;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class TransactionOrderResponse extends BaseHttpResponse {

    /**
     * The field has no annotation, so binding by field name looks for a JSON key spelled "data",
     * and renaming the field changes that key.
     */
    private TransactionOrderData data;

    public TransactionOrderData getData() {
        return data;
    }

    public void setData(TransactionOrderData data) {
        this.data = data;
    }
}
