package com.dalsaria.yggdrasill.filemanager.http;

import com.allalor.dal.request.core.request.XRequest;

/**
 * Makes the file manager's requests through the request library.
 */
public class XRequestCreator {
    public XRequest createRequest(String url) {
        return XRequest.create(url);
    }
}
