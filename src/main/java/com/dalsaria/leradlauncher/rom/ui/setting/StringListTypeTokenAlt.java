/*
 * Gson TypeToken subclass that captures the generic type List<String>; it also holds a
 * SettingPresenter reference.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeTokenAlt extends TypeToken<List<String>> {

    final SettingPresenter presenter;

    StringListTypeTokenAlt(SettingPresenter presenter) {
        this.presenter = presenter;
    }
}
