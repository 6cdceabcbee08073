/*
 * One entry of WatchConfig's "noreport" list, pairing a domain string with a filter string.
 * Neither field has @SerializedName, so under Gson's default naming the JSON keys are domain and
 * filter.
 */
package com.dalsaria.alps.tools.http.entity;

import java.io.Serializable;

public class WatchFilter implements Serializable {

    private String domain;
    private String filter;

    public String getDomain() {
        return domain;
    }

    public String getFilter() {
        return filter;
    }

    @Override
    public String toString() {
        super.toString();
        final StringBuilder sb = new StringBuilder("WatchFilter{");
        sb.append("domain='").append(domain).append('\'');
        sb.append(", filter='").append(filter).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
