// Stand-in for the maker's absent palaemon library (focus-aware TV views): how a focus frame is drawn.
package com.dalsaria.palaemon.delegate;

public class PalaemonFocusPaintViewDelegate {

    /**
     * four: the frame picture is cut into four corners; eight: into corners and edges.
     */
    public enum DrawType {
        four, eight
    }
}
