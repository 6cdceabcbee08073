package com.dalsaria.leradlauncher.rom.ui.setting;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {

    final SettingPresenter presenter;

    StringListTypeToken(SettingPresenter presenter) {
        this.presenter = presenter;
    }
}
