/*
 * Wraps the SystemPack records carried in a JSON response, mapping the list key straight onto the
 * database model type.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.SystemPack;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * app应用包
 */

public class SystemPackEntity implements Serializable {
    /**
     * Stays null when the JSON lacks the list key.
     */
    @SerializedName("list")
    private List<SystemPack> packs;

    public List<SystemPack> getPacks() {
        return packs;
    }

    public void setPacks(List<SystemPack> packs) {
        this.packs = packs;
    }
}
