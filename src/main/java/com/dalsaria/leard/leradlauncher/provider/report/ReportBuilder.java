/*
 * Gathers parameters through chained add calls, then passes the map to the Alps singleton as a
 * click report or, through reportTo, as an event under an id; both skip an empty map and swallow
 * any exception.
 */
package com.dalsaria.leard.leradlauncher.provider.report;

import com.dalsaria.alps.Alps;

import java.util.HashMap;

public class ReportBuilder {
    private HashMap<String, String> params;

    public ReportBuilder() {
        params = new HashMap<>();
    }

    public ReportBuilder add(String key, String value) {
        // Adding the same key again replaces its earlier value.
        params.put(key, value);
        return this;
    }

    public void report() {
        try {
            if (params.size() > 0) {
                Alps.getInstance().reportClick(params);
            }
        } catch (Exception e) {

        }
    }


    public void reportTo(String id) {
        try {
            if (params.size() > 0) {
                Alps.getInstance().reportEvent(params, id);
            }
        } catch (Exception e) {

        }
    }

}
