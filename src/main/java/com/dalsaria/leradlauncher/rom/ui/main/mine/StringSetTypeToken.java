/*
 * Captures the generic type Set<String> so Gson can parse the default-app JSON into a string set.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class StringSetTypeToken extends TypeToken<Set<String>> {
    final MineAppPresenter presenter;

    StringSetTypeToken(MineAppPresenter presenter) {
        this.presenter = presenter;
    }
}
