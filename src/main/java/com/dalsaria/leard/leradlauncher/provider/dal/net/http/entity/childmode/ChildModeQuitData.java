package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode;

import java.io.Serializable;

/**
 * Data of ChildModeFinishResponse: the text shown when child mode ends.
 */
public class ChildModeQuitData implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ChildModeQuitData{" +
                "title='" + title + '\'' +
                '}';
    }
}
