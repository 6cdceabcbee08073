/*
 * Wraps a MediaDetailCover and derives a tag text and color from its video extra info, computed in
 * the constructor and cached afterwards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.cover.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.BaseMediaDetailVideoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailCover;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class MediaDetailCoverVM extends VM<MediaDetailCover> {

    private String tagStr;
    private int tagColor;

    public MediaDetailCoverVM(@NonNull MediaDetailCover model) {
        super(model);
        getTagText();
    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * An empty string means no tag, and tagColor then keeps its default 0. Because the result is
     * cached, later changes to the model's extra are not reflected.
     */
    public String getTagText() {
        if (tagStr == null) {
            BaseMediaDetailVideoExtra extra = getModel().getExtraInfo();
            if (extra == null || extra.getTag() == null) {
                tagStr = "";
            } else {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            }
        }
        return tagStr;
    }
}
