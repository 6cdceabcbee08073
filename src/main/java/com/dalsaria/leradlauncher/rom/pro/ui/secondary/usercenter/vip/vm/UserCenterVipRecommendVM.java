/*
 * Adapts a recommended item for display. Column and lines are layout values set from outside. Drm,
 * score, tag and tag colour are read from the model's LabelInfoExtra on the first call and cached
 * in fields. Each lazy getter falls back to an empty string, or 0 for the colour, when the extra
 * is null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class UserCenterVipRecommendVM extends VM<UserVipRecommend> {

    private int column;

    private int lines;

    private String scoreStr;

    private String drmStr;

    private String tagStr;

    private int tagColor;

    public UserCenterVipRecommendVM(@NonNull UserVipRecommend model) {
        super(model);
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public int getColumn() {
        return column;
    }

    public String getDrm() {
        // Null means not yet computed; an empty-string result is cached too, so the model is read
        // only once.
        if (drmStr == null) {
            LabelInfoExtra infoExtra = getModel().getExtra();
            drmStr = infoExtra != null
                    ? infoExtra.getDrm("") : "";
        }
        return drmStr;
    }

    public int getLines() {
        return lines;
    }

    public String getScore() {
        if (scoreStr == null) {
            final LabelInfoExtra infoExtra = getModel().getExtra();
            // The score is checked for null first so a missing score gives an empty string rather
            // than "0.0"; a score of 8.5 becomes "8.5".
            scoreStr = (infoExtra != null && infoExtra.getScore() != null)
                    ? String.valueOf(infoExtra.getScore(0D)) : "";
        }
        return scoreStr;
    }

    public int getTagColor() {
        // Zero doubles as the not-computed marker, so when the colour is missing or any computed
        // result is 0, the model is read again on every call instead of being cached.
        if (tagColor == 0) {
            final LabelInfoExtra infoExtra = getModel().getExtra();
            tagColor = (infoExtra != null && !TextFormatUtil.isEmpty(infoExtra.getTagColor())) ? ColorParser.parse(infoExtra.getTagColor())
                    : 0;
        }
        return tagColor;
    }

    public String getTag() {
        if (tagStr == null) {
            LabelInfoExtra infoExtra = getModel().getExtra();
            tagStr = infoExtra != null
                    ? infoExtra.getTag("") : "";
        }
        return tagStr;
    }
}
