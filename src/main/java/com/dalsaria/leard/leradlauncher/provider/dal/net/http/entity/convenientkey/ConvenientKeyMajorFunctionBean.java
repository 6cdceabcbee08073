package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey;

import java.io.Serializable;

/**
 * One major function of the convenient-key panel: its title, icon resource and index.
 */
public class ConvenientKeyMajorFunctionBean implements Serializable {
    private String name;
    private int resource;
    private int id;

    public ConvenientKeyMajorFunctionBean() {
    }

    public ConvenientKeyMajorFunctionBean(String name, int resource, int id) {
        this.name = name;
        this.resource = resource;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getResource() {
        return resource;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ConvenientKeyMajorFunctionBean{" +
                "name='" + name + '\'' +
                ", resource=" + resource +
                ", id=" + id +
                '}';
    }
}
