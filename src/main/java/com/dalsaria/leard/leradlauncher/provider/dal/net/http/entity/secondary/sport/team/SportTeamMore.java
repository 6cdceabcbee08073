/*
 * A SportFeedItem that pairs a title with a SportTeamMoreParam, the keyword, type and page values
 * carried for opening a fuller list.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

/**
 * 跳转更多UI需要的参数实体对象
 */
public class SportTeamMore extends SportFeedItem {
    private String title;
    /**
     * May be null until setParam is called, so readers must check it before reading keyWord, type
     * or page from it.
     */
    private SportTeamMoreParam param;

    public SportTeamMoreParam getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public void setParam(SportTeamMoreParam param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SportTeamMore{" +
                "title='" + title + '\'' +
                ", param=" + param +
                '}';
    }
}
