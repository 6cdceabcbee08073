/*
 * Feed item that also carries a nullable inner-type code; the rank, match and subject items extend
 * it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

public class SportFeedItemWithInnerType extends SportFeedItem {
    private Integer innerType;

    public Integer getInnerType() {
        return innerType;
    }

    /**
     * Unboxes with a fallback: with innerType null and a default of 2 it returns 2, and with
     * innerType 4 it returns 4.
     */
    public int getInnerType(int defaultInnerType){
        return innerType == null?defaultInnerType:innerType;
    }

    public void setInnerType(Integer innerType) {
        this.innerType = innerType;
    }
}
