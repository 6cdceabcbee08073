/*
 * Contract for entries that report an int view-combine id; FunctionFeedItem implements it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.base;

public interface ViewCombine {
      int getViewCombineId();
}
