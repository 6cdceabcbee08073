/*
 * Base class for settings entries such as ImageOne and TextThree. It carries a link id, visibility
 * and selectability flags, and a view-combine id. New instances start with both flags false, while
 * the link id and the view-combine id start as null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.base.ViewCombine;

import java.io.Serializable;

public class FunctionFeedItem implements Serializable, ViewCombine {
    private Integer linkId;

    private Boolean xSelectable = false;
    private Integer viewCombineId;

    private Boolean isHide = false;

    public Boolean getHide() {
        return isHide;
    }

    public Integer getLinkId() {
        return linkId;
    }

    @Override
    public int getViewCombineId() {
        // A null id becomes -100, the same value as
        // FunctionProperty.ViewCombineId.VIEWCOMBINE_EMPTY, so an unset item reads as empty.
        return viewCombineId == null ? -100 : viewCombineId;
    }

    /**
     * Returns the stored Boolean, which is null only after setxSelectable(null).
     */
    public Boolean getxSelectable() {
        return xSelectable;
    }

    public void setHide(Boolean hide) {
        isHide = hide;
    }

    public void setLinkId(Integer linkId) {
        this.linkId = linkId;
    }

    public void setViewCombineId(Integer viewCombineId) {
        this.viewCombineId = viewCombineId;
    }

    public void setxSelectable(Boolean xSelectable) {
        this.xSelectable = xSelectable;
    }

    @Override
    public String toString() {
        return "FunctionFeedItem{" +
                "linkId=" + linkId +
                ", xSelectable=" + xSelectable +
                ", viewCombineId=" + viewCombineId +
                ", isHide=" + isHide +
                '}';
    }
}
