package com.dalsaria.ralrerix.hades.framework.data.http.request;

import com.allalor.dal.request.core.request.XRequest;

/**
 * Builds hades' HTTP requests: one new XRequest per address.
 */
public class DataSource2 {

    public XRequest request(String url) {
        return XRequest.create(url);
    }
}
