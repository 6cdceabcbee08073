/*
 * Exposes the tag text of a VideoRecommendTopic model's extra, and the tag color parsed alongside
 * it. Both are cached on the first call to getTag().
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.topic.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;

public class VideoRecommendTopicVM extends VM<VideoRecommendTopic> {

    public VideoRecommendTopicVM(@NonNull VideoRecommendTopic model) {
        super(model);
    }

    private int tagColor;
    private String tagStr;

    /**
     * The color is filled in only as a side effect of getTag(). Until getTag() has run, and
     * whenever no tag exists, this returns 0.
     */
    public int getTagColor() {
        return tagColor;
    }

    public String getTag() {
        if (tagStr == null) {
            LabelInfoExtra extra = getModel().getExtra();
            if (extra != null && extra.getTag() != null) {
                tagStr = extra.getTag();
                // The color is parsed only when a tag is present. An empty tag does not reach this
                // line, and the color string itself is not checked for emptiness before parsing.
                tagColor = ColorParser.parseColor(extra.getTagColor());
            } else {
                tagStr = "";
            }
        }
        return tagStr;
    }
}
