/*
 * Wraps a MediaDetailBanner for display, adding a settable item type plus a tag text and color
 * taken from the model's label extra. The constructor computes the tag once, so getTagColor is
 * valid right after construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.banner.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class MediaBannerVM extends VM<MediaDetailBanner> {
    private MediaDetailItemType type;
    private String tagStr;
    private int tagColor;

    public MediaBannerVM(@NonNull MediaDetailBanner model) {
        super(model);
        getTagText();

    }

    /**
     * type stays null until this is called; nothing in this class sets it otherwise.
     */
    public void setType(MediaDetailItemType type) {
        this.type = type;

    }

    public int getTagColor() {
        return tagColor;
    }

    /**
     * A null tagStr marks "not yet computed". With no extra or no tag it becomes the empty string
     * and tagColor stays 0, so the lookup runs only once either way.
     */
    public String getTagText() {
        if (tagStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra == null || extra.getTag() == null) {
                tagStr = "";
            } else {
                tagStr = extra.getTag();
                tagColor = ColorParser.parseColor(extra.getTagColor());
            }
        }
        return tagStr;
    }

    public MediaDetailItemType getType() {
        return type;
    }


}
