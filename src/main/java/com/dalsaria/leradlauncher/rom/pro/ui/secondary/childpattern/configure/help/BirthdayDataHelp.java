/*
 * Common contract for picker entries: a value as text and a type label.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help;

import java.io.Serializable;

public interface BirthdayDataHelp extends Serializable {

    String getData();

    String getType();
}
