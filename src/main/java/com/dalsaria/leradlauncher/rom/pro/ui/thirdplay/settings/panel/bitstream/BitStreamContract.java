package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import mvp.base.core.contract.presenter.BasePresenter;
import mvp.base.core.contract.view.BaseView;

/**
 * Contract for the bit stream panel: the presenter loads the option tree and the view renders it.
 */
public interface BitStreamContract {
    interface Presenter extends BasePresenter {
        void loadFunctionRoot();
    }

    interface View extends BaseView {
        void showFunctions(FunctionRoot root);
    }
}
