/*
 * Feed item that wraps one local entry of type HomeItemLocal together with its own boxed type
 * value. It adds no logic beyond accessors, and getType may return null because no default is
 * applied.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocal;

public class HomeFeedLocal extends HomeFeedItem {

    private HomeItemLocal item;

    private Integer type;

    public HomeFeedLocal() {
    }

    public HomeItemLocal getItem() {
        return item;
    }

    public Integer getType() {
        return type;
    }

    public void setItem(HomeItemLocal item) {
        this.item = item;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HomeFeedLocal{" +
                "type=" + type +
                ", item=" + item +
                '}';
    }
}
