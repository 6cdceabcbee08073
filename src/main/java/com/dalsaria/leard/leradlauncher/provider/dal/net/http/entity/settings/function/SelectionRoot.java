/*
 * FunctionRoot that also records which position in its list is currently selected; the position is
 * a boxed Integer and may be null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class SelectionRoot extends FunctionRoot {

    private Integer currentSelectionPosition;

    public Integer getCurrentSelectionPosition() {
        return currentSelectionPosition;
    }

    public void setCurrentSelectionPosition(Integer currentSelectionPosition) {
        this.currentSelectionPosition = currentSelectionPosition;
    }

    @Override
    public String toString() {
        // Prints only the position, not the title or the feed list.
        return "SelectionRoot{" +
                "currentSelectionPosition=" + currentSelectionPosition +
                '}';
    }
}
