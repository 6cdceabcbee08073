package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.spcbase;


import java.io.Serializable;

/**
 * The understood query a voice command carries (JSON "nlu").
 */
public class TEtnaSpcCommonInfo implements Serializable {
    private String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return "TEtnaSpcCommonInfo{" +
                "query='" + query + '\'' +
                '}';
    }
}
