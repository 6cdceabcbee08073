package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

/**
 * Title row of the user center film feed.
 */
public class UserCenterFilmFeedTitle extends UserCenterFilmFeedItem {
}
