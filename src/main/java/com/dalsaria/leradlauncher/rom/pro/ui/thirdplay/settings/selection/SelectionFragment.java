package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.RightPanelFragment;

import io.reactivex.disposables.Disposable;

/**
 * Image mode choices; a choice is applied through the display platform.
 */
public class SelectionFragment extends RightPanelFragment {

    private Disposable disposable;

    @Override
    public void initData() {
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE_SELECTION};
    }

    @Override
    public void setupRightPanel(View rootView, Bundle savedInstanceState) {
        RalrerixApplication.instance.launcherComponent.settingsService().getDefaultSelections().cast(FunctionRoot.class)
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<FunctionRoot>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNextCompat(FunctionRoot root) {
                        bindRoot(root);
                    }
                });
    }

    @Override
    public <T extends TextOneSelection> void onSelect(T t, int position) {
        super.onSelect(t, position);
        // the display platform applies the chosen image mode (parent id 900, child id of the row)
        RalrerixApplication.instance.launcherComponent.settingsService()
                .getVideoConfigMode(t.getPid(), t.getCid(), t.getTitle())
                .subscribe(new SimpleObserver<EmVideoConfigMode>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
