/*
 * Gives Gson the runtime type List<String>, which SettingPresenter uses to read and write saved
 * package-name lists as JSON arrays.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {

    final SettingPresenter presenter;

    StringListTypeToken() {
        this(null);
    }

    StringListTypeToken(SettingPresenter presenter) {
        this.presenter = presenter;
    }
}
