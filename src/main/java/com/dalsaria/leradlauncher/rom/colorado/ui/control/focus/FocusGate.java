/*
 * Single-method callback that answers whether focus may move; FocusGateEdgeHandler queries it on
 * left-edge keys.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.focus;

public interface FocusGate {
    boolean canFocus();
}
