/*
 * Wraps the list of home-page data records found under the JSON key "data". The list stays null
 * when that key is absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomePageDataRecordResponse implements Serializable {
    @SerializedName("data")
    List<HomePageDataRecord> dataRecords;

    public List<HomePageDataRecord> getDataRecords() {
        return dataRecords;
    }

    public void setDataRecords(List<HomePageDataRecord> dataRecords) {
        this.dataRecords = dataRecords;
    }
}
