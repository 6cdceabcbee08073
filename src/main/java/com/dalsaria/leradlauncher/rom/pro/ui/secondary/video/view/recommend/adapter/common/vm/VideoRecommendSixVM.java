/*
 * Turns label data from a VideoRecommendSix model's extra into display values: DRM text, score
 * text, tag color and tag text. Each getter works out its value on the first call and caches it in
 * a field. When the extra is absent, the getter falls back to an empty string or a zero color
 * rather than null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.common.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class VideoRecommendSixVM extends VM<VideoRecommendSix> {

    public VideoRecommendSixVM(@NonNull VideoRecommendSix model) {
        super(model);
    }

    /**
     * A null string field means "not yet computed". After the first call, later changes to the
     * model's extra do not show up in the cached value.
     */
    private String drmStr;
    private String scoreStr;
    private int tagColor;
    private String tagStr;

    public String getDrm() {
        if (drmStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra != null) {
                drmStr = extra.getDrm("");
            } else {
                drmStr = "";
            }
        }
        return drmStr;
    }

    public String getScore() {
        if (scoreStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra != null && extra.getScore() != null) {
                // This line runs only when getScore() is non-null, so the 0.0 argument is not what
                // guards against a missing score. The result is the String.valueOf text of
                // whatever getScore(0.0) returns.
                scoreStr = String.valueOf(extra.getScore(0.0));
            } else {
                scoreStr = "";
            }
        }
        return scoreStr;
    }

    public int getTagColor() {
        // Zero is both the "not yet computed" marker and the fallback. When the extra has no color
        // string, or the parsed color equals 0, the lookup and parse run again on every call.
        if (tagColor == 0) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra != null && !TextFormatUtil.isEmpty(extra.getTagColor())) {
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                tagColor = 0;
            }
        }
        return tagColor;
    }

    public String getTag() {
        if (tagStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra != null) {
                tagStr = extra.getTag("");
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
