/*
 * Serializable type that declares no fields or methods.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import java.io.Serializable;

public class VideoReleaseState implements Serializable {
}
