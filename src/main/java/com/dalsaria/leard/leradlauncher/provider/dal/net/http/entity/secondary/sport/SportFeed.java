package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import java.io.Serializable;
import java.util.List;

/**
 * One feed row from a "list" array: a type code, ids, a height and the items under "items".
 * The items are built by SportFeedDeserializer, which replaces whatever the plain read put here.
 */
public class SportFeed implements Serializable {
    private List<SportFeedItem> items;
    private Integer type;
    private Integer pid;
    private Integer rid;
    private Integer height;

    public List<SportFeedItem> getItems() {
        return items;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    public Integer getHeight() {
        return height;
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

    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Returns defValue when the server leaves out type.
     */
    public Integer getType(int defValue) {
        return type == null ? defValue : type;
    }

    @Override
    public String toString() {
        return "SportFeed{" +
                "items=" + items +
                ", type=" + type +
                ", pid=" + pid +
                ", rid=" + rid +
                ", height=" + height +
                '}';
    }
}
