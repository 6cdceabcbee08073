/*
 * Wraps a set of order records: Gson fills items from the JSON key list, and items stays null when
 * that key is absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransactionOrderData implements Serializable {

    @SerializedName(value = "list")
    private List<TransactionOrderItem> items;

    public List<TransactionOrderItem> getItems() {
        return items;
    }

    public void setItems(List<TransactionOrderItem> items) {
        this.items = items;
    }
}
