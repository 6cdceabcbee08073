package com.dalsaria.phrike.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Makes a download url safe to open: spaces and non-ASCII characters are percent-encoded, the
 * rest of the url is kept as it is.
 */
public class UrlUtils {

    public static String toFileName(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == ' ') {
                builder.append("%20");
            } else if (c > 0x7f) {
                int end = Character.isHighSurrogate(c) && i + 1 < url.length()
                        && Character.isLowSurrogate(url.charAt(i + 1)) ? i + 2 : i + 1;
                try {
                    builder.append(URLEncoder.encode(url.substring(i, end), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    builder.append(url, i, end);
                }
                i = end - 1;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
