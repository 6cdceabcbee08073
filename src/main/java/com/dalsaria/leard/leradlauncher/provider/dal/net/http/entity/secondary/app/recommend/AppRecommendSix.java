/*
 * Recommendation item type that adds nothing to AppBaseRecommend, so only its class tells it
 * apart.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public class AppRecommendSix extends AppBaseRecommend {


}
