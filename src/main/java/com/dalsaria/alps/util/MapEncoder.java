package com.dalsaria.alps.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MapEncoder {

    /**
     * Joins the entries as key=value pairs with "&", each value UTF-8 form-encoded, e.g. {a=x y}
     * gives "a=x+y". A null or empty map gives "", a null value an empty one.
     */
    public static String encode(HashMap<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (map == null) {
            return sb.toString();
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(entry.getKey()).append("=").append(URLEncoder.encode(value, "UTF-8"));
        }
        return sb.toString();
    }
}
