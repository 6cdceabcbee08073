/*
 * Wraps a HomeFeed as a home-section view model whose view type is the feed's type and whose items
 * are the feed's media, each wrapped as a RecommendItemVM. Width and height are read from the
 * feed's page and pageNum values, with null mapped to 0.
 */
package com.dalsaria.leradlauncher.rom.ui.recommend.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leradlauncher.rom.bean.HomeFeed;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedMedia;
import com.dalsaria.leradlauncher.rom.ui.vm.MainHomeVM;

import java.util.List;

public class RecommendVM extends MainHomeVM {

    public RecommendVM(@NonNull HomeFeed homeFeed) {
        super(homeFeed);
    }

    @Override
    public int getViewType() {
        return getModel().getType();
    }

    public Integer getWidth() {
        return getModel().getPage() == null ? 0 : getModel().getPage();
    }

    public Integer getHeight() {
        return getModel().getPageNum() == null ? 0 : getModel().getPageNum();
    }

    public List<RecommendItemVM> getItems() {
        // Delegates to the inherited convertItems, passing the media class and the RecommendItemVM
        // constructor as the per-element factory.
        return convertItems(HomeFeedMedia.class, RecommendItemVM::new);
    }

}
