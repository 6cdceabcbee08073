package com.dalsaria.leradlauncher.rom.colorado.ui.control.focus;

/**
 * Told by a list when a D-pad key reaches one of its edges. Each method returns true when the key
 * is consumed there. By default every edge asks interceptEdgeKey, which leaves the key unhandled.
 */
public class EdgeKeyHandler {

    /** Shared answer for all four edges unless a direction is overridden. */
    public boolean interceptEdgeKey() {
        return false;
    }

    public boolean onLeftEdge() {
        return interceptEdgeKey();
    }

    public boolean onRightEdge() {
        return interceptEdgeKey();
    }

    public boolean onTopEdge() {
        return interceptEdgeKey();
    }

    public boolean onBottomEdge() {
        return interceptEdgeKey();
    }
}
