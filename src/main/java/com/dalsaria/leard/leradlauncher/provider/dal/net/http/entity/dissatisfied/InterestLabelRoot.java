package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied;


import java.io.Serializable;
import java.util.List;

/**
 * The interest labels a user can pick.
 */
public class InterestLabelRoot implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "InterestLabelRoot{" +
                "list=" + list +
                '}';
    }
}
