/*
 * Four banner item contract: an image URL plus label extras.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBaseFourBannerItem {
    String getBannerUrl();
    LabelInfoExtra getLabelExtra();
}
