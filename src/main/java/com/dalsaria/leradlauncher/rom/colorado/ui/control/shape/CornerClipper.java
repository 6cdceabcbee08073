package com.dalsaria.leradlauncher.rom.colorado.ui.control.shape;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Masks a view's corners: the corner views draw {@link #clipPath} with {@link #getPaint} over their content.
 */
public interface CornerClipper {

    void setCorner(float radius, int cornerType);

    Paint getPaint();

    boolean isNoCorner();

    Path clipPath(int width, int height);
}
