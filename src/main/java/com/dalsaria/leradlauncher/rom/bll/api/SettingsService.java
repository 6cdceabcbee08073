/*
 * Declares reactive reads of settings trees: current or default selection roots, and function
 * roots for the function, system, audio and display groups or by device-product state. It also has
 * lookups that turn boxed inputs into platform brightness and video-config mode enums.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

import io.reactivex.Observable;

public interface SettingsService {
    Observable<SelectionRoot> getSelections();
    Observable<SelectionRoot> getDefaultSelections();
    Observable<FunctionRoot> getFunctionSettings();
    Observable<FunctionRoot> getSystemSettings();
    Observable<FunctionRoot> getAudioSettings();
    Observable<FunctionRoot> getDisplaySettings();
    /**
     * The parameter is a boxed Boolean, so callers may pass null where a primitive would not allow
     * it.
     */
    Observable<FunctionRoot> getFunctionByState(Boolean deviceProduct);
    Observable<PlatFormFrameworkApi.Display.Image.Brightness.EmBrightnessMode> getBrightnessMode(Integer type, Integer value, String source);
    Observable<PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode> getVideoConfigMode(Integer model, Integer value, String errorId);
}
