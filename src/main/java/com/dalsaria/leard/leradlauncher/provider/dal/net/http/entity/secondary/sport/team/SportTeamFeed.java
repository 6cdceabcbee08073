package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a sport team page: a type code, ids and the items under "items".
 * The items are built by SportTeamFeedDeserializer, which replaces whatever the plain read put here.
 */
public class SportTeamFeed implements Serializable {
    private List<SportFeedItem> items;
    private Integer type;
    private Integer pid;
    private Integer rid;

    public List<SportFeedItem> getItems() {
        return items;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    public void setItems(List<SportFeedItem> items) {
        this.items = items;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    /**
     * Returns defValue when the server leaves out type.
     */
    public Integer getType(int defValue) {
        return type == null ? defValue : type;
    }

    @Override
    public String toString() {
        return "SportTeamFeed{" +
                "items=" + items +
                ", type=" + type +
                ", pid=" + pid +
                ", rid=" + rid +
                '}';
    }
}
