/*
 * Response body whose JSON "data" object is bound by Gson to a MethodRoot, alongside the inherited
 * code and message.
 */
package com.dalsaria.ralrerix.hades.provider.dal.net.http.response;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.MethodRoot;
import com.google.gson.annotations.SerializedName;

public class StatisticMethodResponse extends BaseHttpResponse {
    @SerializedName("data")
    private MethodRoot methods;

    public void setMethods(MethodRoot methods) {
        this.methods = methods;
    }

    public MethodRoot getMethods() {
        return methods;
    }

    /**
     * Prints only the methods payload; code and message are left out.
     */
    @Override
    public String toString() {
        return "StatisticMethodResponse{" +
                "methods=" + methods +
                '}';
    }
}
