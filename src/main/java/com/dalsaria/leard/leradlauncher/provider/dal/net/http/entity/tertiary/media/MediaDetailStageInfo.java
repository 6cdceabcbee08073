/*
 * A feed item that groups a name with a list of MediaDetailStage entries; getItem and setItem read
 * and replace that list as a single reference.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import java.util.List;

public class MediaDetailStageInfo extends MediaDetailFeedItem {

    private String name;

    private List<MediaDetailStage> items;

    /**
     * Returns null if no list has been set.
     */
    public List<MediaDetailStage> getItem() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setItem(List<MediaDetailStage> item) {
        this.items = item;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MediaDetailStageInfo{" +
                "name='" + name + '\'' +
                ", item=" + items +
                '}';
    }
}
