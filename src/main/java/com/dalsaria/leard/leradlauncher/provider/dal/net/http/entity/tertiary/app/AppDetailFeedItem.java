/*
 * Empty Serializable base class that every feed item subclass extends.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import java.io.Serializable;

public class AppDetailFeedItem implements Serializable {

    public AppDetailFeedItem() {
    }

}
