/*
 * Contract for any item that exposes one title string.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBaseTitleItem {
    String getTitle();
}
