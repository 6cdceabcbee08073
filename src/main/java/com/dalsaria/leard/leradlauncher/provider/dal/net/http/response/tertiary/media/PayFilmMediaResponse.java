/*
 * Wraps pay-film info next to the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class PayFilmMediaResponse extends BaseHttpResponse {
    /**
     * The field is unannotated, so a name-based binder takes it from the key "data".
     */
    private PayFilmInfo data;

    public PayFilmInfo getData() {
        return data;
    }

    public void setData(PayFilmInfo data) {
        this.data = data;
    }

    /**
     * Prints only the wrapped data and leaves out the inherited status.
     */
    @Override
    public String toString() {
        return "PayFilmMediaResponse{" +
                "data=" + data +
                '}';
    }
}
