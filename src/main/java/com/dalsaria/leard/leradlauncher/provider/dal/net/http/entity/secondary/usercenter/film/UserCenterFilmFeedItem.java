/*
 * Field-less common supertype that lets every user center entry share one list.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import java.io.Serializable;

public class UserCenterFilmFeedItem implements Serializable {
}
