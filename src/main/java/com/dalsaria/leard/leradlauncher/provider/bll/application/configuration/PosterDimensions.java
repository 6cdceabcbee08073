/*
 * Holds fixed poster height, margin and width as compile-time integer constants.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration;

public final class PosterDimensions {

    public static final int POSTER_HEIGHT = 150;
    public static final int POSTER_MARGIN = 130;
    public static final int POSTER_WIDTH = 280;
}
