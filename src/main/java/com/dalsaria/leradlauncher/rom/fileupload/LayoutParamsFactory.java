package com.dalsaria.leradlauncher.rom.fileupload;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.axis.Axis;

class LayoutParamsFactory {

    static RelativeLayout.LayoutParams createLayoutParams(int x, int y, int w, int h) {
        return createScaledLayoutParams(x, y, w, h, false);
    }

    /**
     * @param scaleWidthAndHeight 是否根据相同的比例放缩宽高
     */
    private static RelativeLayout.LayoutParams createScaledLayoutParams(int x, int y, int w, int h, boolean scaleWidthAndHeight) {
        int sx = Axis.scaleX(x);
        int sy = Axis.scaleY(y);

        int sw;
        if (w == ViewGroup.LayoutParams.MATCH_PARENT) {
            sw = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (w == ViewGroup.LayoutParams.WRAP_CONTENT) {
            sw = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            sw = scaleWidthAndHeight ? Axis.scale(w) : Axis.scaleX(w);
        }

        int sh;
        if (h == ViewGroup.LayoutParams.MATCH_PARENT) {
            sh = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (h == ViewGroup.LayoutParams.WRAP_CONTENT) {
            sh = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            sh = scaleWidthAndHeight ? Axis.scale(h) : Axis.scaleY(h);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sw, sh);
        params.setMargins(sx, sy, 0, 0);

        return params;
    }

}
