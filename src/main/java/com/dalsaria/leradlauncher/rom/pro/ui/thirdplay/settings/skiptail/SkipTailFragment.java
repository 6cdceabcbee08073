package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.radio.RadioFragment;

import io.reactivex.Observable;

/**
 * Play settings with the skip head/tail switch and the image mode (1705) and brightness (1706) entries.
 */
public class SkipTailFragment extends RadioFragment {

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE_RADIO, FunctionType.TEXT_ONE};
    }

    @Override
    protected Observable<FunctionRoot> loadSettings() {
        return RalrerixApplication.instance.launcherComponent.settingsService().getFunctionSettings();
    }
}
