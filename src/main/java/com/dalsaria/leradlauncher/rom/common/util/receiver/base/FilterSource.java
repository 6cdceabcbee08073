/*
 * Contract for objects exposing the IntentFilter they register with.
 */
package com.dalsaria.leradlauncher.rom.common.util.receiver.base;

import android.content.IntentFilter;

public interface FilterSource {

    IntentFilter getFilter();

}
