/*
 * A Gson-mapped holder for a list of strings read from the JSON key "list". When that key is
 * absent, the field stays null and the getter returns null.
 */
package com.dalsaria.ralrerix.hades.provider.dal.net.http.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MethodRoot implements Serializable {

    @SerializedName("list")
    private List<String> methodList;

    public List<String> getMethodList() {
        return methodList;
    }

    @Override
    public String toString() {
        return "MethodRoot{" +
                "methodList=" + methodList +
                '}';
    }

    public void setMethodList(List<String> methodList) {
        this.methodList = methodList;
    }
}
