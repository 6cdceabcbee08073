package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter;

import java.io.Serializable;

/**
 * Whether the asked item is in the user's collection (data of CollectStatusResponse).
 */
public class CollectStatusEntity implements Serializable {
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CollectStatusEntity{" +
                "status=" + status +
                '}';
    }
}
