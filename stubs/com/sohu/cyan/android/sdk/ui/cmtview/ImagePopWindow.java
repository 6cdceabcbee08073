// Stand-in for the Cyan comment SDK's ImagePopWindow (not served): a full-size view of an attached image.
package com.sohu.cyan.android.sdk.ui.cmtview;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImagePopWindow extends FrameLayout {
    public static final int ATTACH_IMAGE = 9036;

    public ImagePopWindow(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(context);
        image.setId(ATTACH_IMAGE);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
