/*
 * Base type shared by all search feed entries.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 第三层 Feed 对象
 */
public class SearchFeedItem implements Serializable, Comparable<SearchFeedItem> {
    /**
     * Always 0: all items compare equal, so a stable sort keeps their order.
     */
    @Override
    public int compareTo(@NonNull SearchFeedItem o) {
        return 0;
    }
}
