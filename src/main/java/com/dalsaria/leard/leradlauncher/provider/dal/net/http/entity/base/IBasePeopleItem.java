/*
 * Person entry contract: an icon URL, a name and related media text.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBasePeopleItem {
    String getPeopleIconUrl();

    String getPeopleName();

    String getPeopleReleateMedia();
}
