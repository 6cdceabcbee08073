/*
 * Describes one rank category with a boxed id, a name and a fid string. Gson can build it through
 * the no-argument constructor, and code can build one directly from an id and a name.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank;

import java.io.Serializable;

public class AppRankType implements Serializable {
    private Integer id;
    private String name;
    private String fid;

    public String getFid() {
        return fid;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AppRankType{" +
                "fid='" + fid + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Leaves fid null, and the int id is boxed into the Integer field.
     */
    public AppRankType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public AppRankType() {
    }
}
