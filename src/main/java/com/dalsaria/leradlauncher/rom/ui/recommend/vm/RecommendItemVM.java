/*
 * Wraps one HomeFeedMedia as the view model for a recommendation item, exposing the media type as
 * the view type, a one-decimal score string and a tag background color parsed from the media's
 * extra data. A missing extra yields null for both the score and the color.
 */
package com.dalsaria.leradlauncher.rom.ui.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedMedia;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedMediaExtra;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

import java.util.Locale;

public class RecommendItemVM extends VM<HomeFeedMedia> {

    private Integer tagBgColor;

    public RecommendItemVM(@NonNull HomeFeedMedia homeFeedMedia) {
        super(homeFeedMedia);
    }


    @Override
    public int getViewType() {
        return getModel().getMtype();
    }

    public String getScoreText() {
        HomeFeedMediaExtra extra = getModel().getExtra();
        if (extra == null)
            return null;
        float score = extra.getScore();

        if (score == 0)
            return null;

        // Zero is treated as "no score" above; any other value is rounded to one decimal, e.g.
        // 7.86f gives "7.9".
        return String.format(Locale.CHINESE, "%.1f", score);
    }

    public Integer getTagBgColor() {
        // A null field means the color has not been parsed yet; if parsing returns null, the next
        // call parses again.
        if (tagBgColor == null) {
            HomeFeedMediaExtra extra = getModel().getExtra();
            if (extra == null)
                return tagBgColor;
            tagBgColor = ColorParser.parseColor(extra.getTagColor());
        }
        return tagBgColor;
    }

}
