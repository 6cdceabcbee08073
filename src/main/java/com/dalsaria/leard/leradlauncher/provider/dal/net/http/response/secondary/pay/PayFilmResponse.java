/*
 * Wraps a reply carrying one PayFilmEntity payload in a field named data, beside the fields
 * inherited from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class PayFilmResponse extends BaseHttpResponse{

    private PayFilmEntity data;

    public PayFilmEntity getData() {
        return data;
    }

    public void setData(PayFilmEntity data) {
        this.data = data;
    }

    /**
     * Prints only the payload, none of the inherited fields; a null payload appears as null.
     */
    @Override
    public String toString() {
        return "PayFilmResponse{" +
                "data=" + data +
                '}';
    }
}
