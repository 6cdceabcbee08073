/*
 * Wraps one FilmTopicFilm model and exposes display values read from its LabelInfoExtra: DRM text,
 * score, tag text and tag colour. Each getter computes its value on the first call and caches it
 * in a field, so later changes to the model are not picked up. The topic id does not come from the
 * model and must be set by the caller.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class FilmTopicFilmVM extends VM<FilmTopicFilm> {

    private String drmStr;
    private String scoreStr;
    private int tagColor;
    private String tagStr;

    /**
     * Stays null until setTopicId is called.
     */
    private String topicId;

    public FilmTopicFilmVM(@NonNull FilmTopicFilm model) {
        super(model);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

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
            // The score is checked for null before the defaulted getScore(0d) is read, so a
            // missing score gives "" instead of the default value.
            if (extra != null && extra.getScore() != null) {
                scoreStr = String.valueOf(extra.getScore(0d));
            } else {
                scoreStr = "";
            }
        }
        return scoreStr;
    }

    public int getTagColorValue() {
        // Zero marks "not computed", so a missing colour, or a colour that parses to 0, is looked
        // up again on every call.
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

    public String getTopicId() {
        return topicId;
    }
}
