/*
 * Pairs a FunctionType with its FunctionFeedItem payload for one settings entry.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

import java.io.Serializable;

public class FunctionFeed implements Serializable {
    FunctionFeedItem item;
    FunctionType type;

    /**
     * Returns the enum ordinal, not the code passed to the FunctionType constructor.
     * TEXT_ONE_RADIO gives 1 although its code is 2, and a null type gives UNKNOWN's ordinal, 16.
     * Reordering the constants changes these numbers.
     */
    public int getFunctionType() {
        return (type == null ? FunctionType.UNKNOWN : type).ordinal();
    }

    public FunctionFeedItem getItem() {
        return item;
    }

    public FunctionType getType() {
        return type;
    }

    public void setItem(FunctionFeedItem item) {
        this.item = item;
    }

    public void setType(FunctionType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FunctionFeed{" +
                "type=" + type +
                ", item=" + item +
                '}';
    }
}
