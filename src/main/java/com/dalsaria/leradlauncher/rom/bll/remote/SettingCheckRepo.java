/*
 * Reports whether a launcher update should be offered, judged from the ROM info that
 * LauncherProviderHelper returns, with the work done on the single scheduler.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.ralrerix.sysutil.LauncherProviderHelper;
import com.dalsaria.leradlauncher.rom.bll.api.ToggleService;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

public class SettingCheckRepo extends RxTransformers implements ToggleService {

    public SettingCheckRepo() {
        getAppComponent().inject(this);
    }

    @Override
    public Observable<Boolean> getToggleState() {
        // defer puts off the provider read until subscription, so each subscriber gets a fresh
        // reading instead of one taken when getToggleState was called.
        return Observable.defer(() -> Observable.just(LauncherProviderHelper.getRomInfo(AppContextHolder.getInstance()
                .getContext()
                .getApplicationContext(), null)))
                .compose(RxSchedulers.singleSchedulers())
                .map(coreInfoProviderEntity -> {
                    // True only when isNeedUpdate is "true" and isHotIgnore is not: "true" with
                    // "false" gives true, and "true" with "true" gives false.
                    return (TextFormatUtil.equalsSafe("true", coreInfoProviderEntity.getIsNeedUpdate()) && !TextFormatUtil.equalsSafe("true", coreInfoProviderEntity
                            .getIsHotIgnore()));
                });
    }
}
