/*
 * Maps a score to an opaque ARGB label color using fixed score bands.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.scorecolor;

public class ScoreColor {
    /**
     * 根据评分返回标签颜色
     */
    public static int colorForScore(float score) {
        // Bands are checked from the top down. For example, 85 fails the 90 test and falls in the
        // 80 band. Anything under 50, including NaN, gets the last color.
        if (score >= 90)
            return 0xffFF4081;
        else if (score < 90 && score >= 80)
            return 0xffE040FB;
        else if (score < 80 && score >= 70)
            return 0xff7C4DFF;
        else if (score < 70 && score >= 50)
            return 0xff536DFE;
        else
            return 0xff999999;
    }
}
