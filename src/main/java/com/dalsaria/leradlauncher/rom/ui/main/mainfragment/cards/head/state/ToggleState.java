/*
 * Mutable holder for a single enabled flag, set at construction and changeable later through
 * setEnabled; it stores nothing else.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.head.state;

public class ToggleState {

    private boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
