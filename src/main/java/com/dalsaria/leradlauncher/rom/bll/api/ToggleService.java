/*
 * Emits a Boolean toggle state through an Observable; the call takes no arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import io.reactivex.Observable;

public interface ToggleService {
    Observable<Boolean> getToggleState();
}
