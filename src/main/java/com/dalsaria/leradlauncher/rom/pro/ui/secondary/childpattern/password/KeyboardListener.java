/*
 * Callbacks a keypad uses to send a key, ask for validation, or delete.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

public interface KeyboardListener {

    void onKeyClick(String digit);

    void checkInput();

    void deleteLast();

}
