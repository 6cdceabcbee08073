package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

/**
 * Head row of a star topic: the star's name, details and description.
 */
public class StarTopicHead extends StarTopicFeedItem {
    private String name;
    private String detail;
    private String describe;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public String getDescribe() {
        return describe;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    @Override
    public String toString() {
        return "StarTopicHead{" +
                "name='" + name + '\'' +
                ", detail='" + detail + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }
}
