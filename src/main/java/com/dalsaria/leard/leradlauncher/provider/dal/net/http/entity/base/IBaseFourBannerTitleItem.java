/*
 * Four banner item that adds a title to its image and label data.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public interface IBaseFourBannerTitleItem {
    String getBannerUrl();

    LabelInfoExtra getLabelExtra();
    String getTitle();
}
