/*
 * Creates an XRequest for the given URL and sets a minimum request time of 300 on it before
 * returning it.
 */
package com.dalsaria.leard.leradlauncher.provider.request;

import com.allalor.dal.request.core.request.XRequest;

/**
 * <br> ClassName:   RequestFactory
 */
public class RequestFactory {

    public XRequest createRequest(String url) {
        XRequest request = XRequest.create(url);
        request.setMinRequestTime(300);
        return request;
    }
}
