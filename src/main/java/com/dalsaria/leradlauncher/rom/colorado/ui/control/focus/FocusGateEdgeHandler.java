/*
 * Edge handler that answers only the left edge, by asking its FocusGate, and returns false when no
 * gate was given. Other edges use whatever EdgeKeyHandler defines.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.focus;

public class FocusGateEdgeHandler extends EdgeKeyHandler {
    private FocusGate gate;

    public FocusGateEdgeHandler(FocusGate gate) {
        this.gate = gate;
    }

    @Override
    public boolean onLeftEdge() {
        return gate != null ? gate.canFocus() : false;
    }
}
