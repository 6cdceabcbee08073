/*
 * Wraps a star-topic portfolio entity and derives display values for its DRM label, score, tag
 * text and tag color from the entity's extra block. Each derived value is computed on first
 * request and kept in a field for later calls. The year text is only supplied from outside,
 * through setYearStr.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.portfolio.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class StarTopicPortfolioVM extends VM<StarTopicPortfolio> {

    private String yearStr;
    private String drmStr;
    private String scoreStr;
    private int tagColor;
    private String tagStr;

    public StarTopicPortfolioVM(@NonNull StarTopicPortfolio starTopicPortfolio) {
        super(starTopicPortfolio);
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getDrmStr() {
        // Null marks a value not yet computed; a missing extra stores an empty string, so the
        // extra is not read again.
        if (drmStr == null) {
            MediaExtra extra = getModel().getExtra();
            if (extra != null) {
                drmStr = extra.getDrm("");
            } else {
                drmStr = "";
            }
        }
        return drmStr;
    }

    public String getScoreStr() {
        if (scoreStr == null) {
            MediaExtra extra = getModel().getExtra();
            // A missing extra or a missing score gives an empty string; otherwise the text is
            // String.valueOf of the score object.
            if (extra != null && extra.getScore() != null) {
                scoreStr = String.valueOf(extra.getScore());
            } else {
                scoreStr = "";
            }
        }
        return scoreStr;
    }

    public int getTagColor() {
        // Zero doubles as the not-computed marker, so a parsed color of 0 or an absent tag color
        // is looked up again on each call.
        if (tagColor == 0) {
            MediaExtra extra = getModel().getExtra();
            if (extra != null && !TextFormatUtil.isEmpty(extra.getTagColor())) {
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                tagColor = 0;
            }
        }
        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            MediaExtra extra = getModel().getExtra();
            if (extra != null) {
                tagStr = extra.getTag("");
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }


    public String getYearStr() {
        return yearStr;
    }


}
