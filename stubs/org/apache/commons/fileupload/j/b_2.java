// Stand-in for the absent commons-fileupload RequestContext over an org.apache.http request.
package org.apache.commons.fileupload.j;

import org.apache.commons.fileupload.UploadContext;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.InputStream;

public class b_2 implements UploadContext {

    private final HttpEntity entity;

    public b_2(HttpRequest request) {
        this.entity = ((HttpEntityEnclosingRequest) request).getEntity();
    }

    @Override
    public String getCharacterEncoding() {
        return EntityUtils.getContentCharSet(entity);
    }

    @Override
    public String getContentType() {
        Header contentType = entity.getContentType();
        return contentType == null ? null : contentType.getValue();
    }

    @Override
    public int getContentLength() {
        return (int) entity.getContentLength();
    }

    @Override
    public long contentLength() {
        return entity.getContentLength();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return entity.getContent();
    }
}
