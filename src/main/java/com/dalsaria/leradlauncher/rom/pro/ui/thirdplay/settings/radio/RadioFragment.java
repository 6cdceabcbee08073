package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.radio;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySkipTailEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneTextSwitchItemView;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;
import com.dalsaria.leradlauncher.rom.bll.remote.DisplaySettingsImpl;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.RightPanelFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * First panel of the play settings: the clarity entry (1701) and the skip head/tail switch.
 */
public class RadioFragment extends RightPanelFragment {

    private Disposable disposable;

    @Override
    public void initData() {
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE, FunctionType.TEXT_ONE_RADIO};
    }

    @Override
    public void setupRightPanel(View rootView, Bundle savedInstanceState) {
        loadSettings()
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

    /** The settings this panel shows. */
    protected Observable<FunctionRoot> loadSettings() {
        return RalrerixApplication.instance.launcherComponent.settingsService().getAudioSettings();
    }

    @Override
    public <T extends TextOneRadio> void onSwitch(T t, OneTextSwitchItemView oneTextSwitchItemView) {
        super.onSwitch(t, oneTextSwitchItemView);
        // the skip head/tail switch (radio 11) tells the player and is stored for the next panel and video
        if (t.getRadioId() != null && t.getRadioId() == 11) {
            EventBus.getDefault().post(new IQiyiPlaySkipTailEvent(Boolean.TRUE.equals(t.getOpened())));
            try {
                RomManager.getInstance().dataComponent.getDatabase().save(DisplaySettingsImpl.SKIP_TAIL_KEY, Boolean.TRUE.equals(t.getOpened())
                        ? DisplaySettingsImpl.SwitchValues.ON_VALUE : DisplaySettingsImpl.SwitchValues.OFF_VALUE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
