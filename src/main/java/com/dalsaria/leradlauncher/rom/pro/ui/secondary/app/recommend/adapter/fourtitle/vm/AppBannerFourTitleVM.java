/*
 * Adapts an AppBannerFourTitle model to BaseFourBannerTitleVM, exposing the model's banner URL,
 * its extra label data, and its name as the title through three overridden getters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.fourtitle.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.pro.ui.control.viewholoer.vm.BaseFourBannerTitleVM;

public class AppBannerFourTitleVM extends BaseFourBannerTitleVM<AppBannerFourTitle> {
    /**
     * @param model 绑定数据
     */
    public AppBannerFourTitleVM(@NonNull AppBannerFourTitle model) {
        super(model);
    }

    @Override
    public String getBannerUrl() {
        // Returns an empty string when there is no model; of the three getters, only this one
        // checks for a null model.
        return getModel() == null ? "" : getModel().getBannerUrl();
    }

    @Override
    public LabelInfoExtra getLabelExtra() {
        return getModel().getExtra();
    }

    @Override
    public String getTitle() {
        return getModel().getName();
    }
}
