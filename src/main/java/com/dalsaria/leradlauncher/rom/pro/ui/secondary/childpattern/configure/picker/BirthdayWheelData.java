/*
 * A FocusRefreshAdapter limited to picker entries, so one adapter class can serve the year, month
 * and day columns, each with its own element type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.picker;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.BirthdayDataHelp;

public class BirthdayWheelData<T extends BirthdayDataHelp>
        extends FocusRefreshAdapter<T> {
}
