/*
 * A child-mode three-banner that also holds a list of ChildVideoBannerThreeInner entries, each a
 * picture plus a jump target; toString prints only that list and no inherited fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import java.util.List;

public class ChildVideoBannerThreeEntrance extends ChildVideoBannerThree {
    private List<ChildVideoBannerThreeInner> inner;

    public List<ChildVideoBannerThreeInner> getInner() {
        return inner;
    }

    public void setInner(List<ChildVideoBannerThreeInner> inner) {
        this.inner = inner;
    }

    @Override
    public String toString() {
        return "ChildVideoBannerThreeEntrance{" +
                "inner=" + inner +
                '}';
    }
}
