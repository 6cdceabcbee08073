/*
 * Serializable wrapper around a list of FeatureBean items; toString prints the list through each
 * item's own toString.
 */
package com.dalsaria.alps.test.bean;

import java.io.Serializable;
import java.util.List;

public class FeatureRoot implements Serializable {
     /**
      * Package-private and unset until setList is called, so getList can return null.
      */
     List<FeatureBean> list ;

    public List<FeatureBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "FeatureRoot{" +
                "list=" + list +
                '}';
    }

    public void setList(List<FeatureBean> list) {
        this.list = list;
    }
}
