package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ratio;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.ui.ratio.event.IQiYiPlaySwitchVideoRationEvent;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.RightPanelFragment;

import io.reactivex.disposables.Disposable;

/**
 * Picture ratio choices; a choice tells the player the ratio id of its row.
 */
public class RatioFragment extends RightPanelFragment {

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
        RalrerixApplication.instance.launcherComponent.settingsService().getDisplaySettings()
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
        EventBus.getDefault().post(new IQiYiPlaySwitchVideoRationEvent(t.getCid()));
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
