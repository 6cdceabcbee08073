/*
 * Right-panel settings fragment for image-with-radio function items. initData injects the fragment
 * and binds it to the presenter. setupRightPanel then starts loadFunctions, whose FunctionRoot
 * comes back through showFunctions and is rendered by bindRoot. Radio changes arrive in
 * onRadioCheck, and setupRightPanel assumes initData has already filled presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.RightPanelFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneImageSwitchItemView;

import javax.inject.Inject;

public class FunctionView extends RightPanelFragment implements FunctionContract.View2 {
    @Inject
    FunctionPresenter presenter;



    @Override
    public void initData() {
        // Injection has to run before attachView, because presenter stays null until then.
        buildComponent().inject(this);
        presenter.bind(this);
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        // The panel requests items of this one type only.
        return new FunctionType[]{FunctionType.IMAGE_ONE_RADIO};
    }

    @Override
    public <T extends ImageOneRadio> void onRadioCheck(T newData, OneImageSwitchItemView view) {
        super.onRadioCheck(newData, view);
        int radioId = newData.getRadioId();
        boolean checked = newData.getChecked();
        // Only the radio whose id is 3 is forwarded to the presenter; every other id ends after
        // the superclass handling.
        if (radioId == 3) {
            presenter.setRadioChecked(radioId, checked);
        }


    }

    @Override
    public void setupRightPanel(View mRootView, Bundle savedInstanceState) {

        presenter.loadFunctions();
    }

    @Override
    public void showFunctions(FunctionRoot root) {
        bindRoot(root);
    }

    @Override
    public void showChecked(Boolean checked) {

    }
}
