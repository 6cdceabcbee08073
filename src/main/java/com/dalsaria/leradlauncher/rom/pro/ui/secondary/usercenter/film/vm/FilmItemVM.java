/*
 * View model over a UserCenterFilmItem that turns the item's MediaExtra into display values: DRM
 * hint, score text, tag text and tag color, plus a UcViewType that callers set. Score, tag color
 * and tag text are computed on first request and cached in fields, with null meaning "not yet
 * computed". A missing MediaExtra gives an empty string or a color of 0.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class FilmItemVM extends VM<UserCenterFilmItem> {

    private String scoreStr;

    /**
     * Boxed so that null can mean "not computed"; once computed it holds either the parsed color
     * or 0.
     */
    private Integer tagColor;
    private String tagStr;

    private String describeContent;

    private UserCenterViewDelegate.UcViewType type;

    public FilmItemVM(@NonNull UserCenterFilmItem model) {
        super(model);
    }

    public void setType(UserCenterViewDelegate.UcViewType type) {
        this.type = type;
    }

    public String getDrm() {
        MediaExtra mediaExtra = getModel().getMediaExtra();
        // Not cached, unlike the other getters, so every call reads the model again.
        return mediaExtra != null ? mediaExtra.getDrm("") : "";
    }

    public String getScoreStr() {
        if (scoreStr == null) {
            MediaExtra mediaExtra = getModel().getMediaExtra();

            // A MediaExtra without a score is treated like a missing MediaExtra and gives an empty
            // string.
            if (mediaExtra != null && mediaExtra.getScore() != null) {
                // Built once from the score object's toString through String.valueOf.
                scoreStr = String.valueOf(mediaExtra.getScore());
            } else {
                scoreStr = "";
            }
        }

        return scoreStr;
    }

    public int getTagColor() {
        if (tagColor == null) {
            MediaExtra mediaExtra = getModel().getMediaExtra();

            // An empty tag color string skips parsing and stores 0.
            if (mediaExtra != null && !TextFormatUtil.isEmpty(mediaExtra.getTagColor())) {
                tagColor = ColorParser.parse(mediaExtra.getTagColor());
            } else {
                tagColor = 0;
            }
        }

        return tagColor;
    }

    public String getTagStr() {
        if (tagStr == null) {
            MediaExtra mediaExtra = getModel().getMediaExtra();

            if (mediaExtra != null) {
                // If getTag returns null, the field stays null, so this lookup repeats on every
                // call and null is returned.
                tagStr = mediaExtra.getTag();
            } else {
                tagStr = "";
            }
        }

        return tagStr;
    }

    public UserCenterViewDelegate.UcViewType getType() {
        return type;
    }


}
