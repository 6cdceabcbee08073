package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

import java.io.Serializable;

/**
 * Base of the local items of the home page (apps, manager, mine, recent); they are built in code,
 * not read from JSON.
 */
public class HomeItemLocal implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "HomeItemLocal{" +
                "title='" + title + '\'' +
                '}';
    }
}
