// Stand-in for the absent HttpRequest-aware FileUpload of org.apache.commons.fileupload.j (multipart check only).
package org.apache.commons.fileupload.j;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;

public class a_2 {

    /**
     * A POST request with an entity whose content type is multipart.
     */
    public static boolean d(HttpRequest request) {
        if (!"POST".equalsIgnoreCase(request.getRequestLine().getMethod())) {
            return false;
        }
        if (!(request instanceof HttpEntityEnclosingRequest)) {
            return false;
        }
        Header contentType = request.getFirstHeader("Content-Type");
        return contentType != null && contentType.getValue() != null
                && contentType.getValue().toLowerCase().startsWith("multipart/");
    }
}
