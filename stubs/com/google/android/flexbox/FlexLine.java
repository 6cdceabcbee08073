// Stand-in for the flexbox-layout library (not served by any registry): one line of a wrapping layout.
package com.google.android.flexbox;

/**
 * One line of a FlexboxLayout: which children it holds and how big it is.
 */
public class FlexLine {

    int firstIndex;
    int itemCount;
    int mainSize;
    int crossSize;

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getItemCount() {
        return itemCount;
    }

    /** Width taken by the line's children, margins included. */
    public int getMainSize() {
        return mainSize;
    }

    /** Height of the line: its tallest child, margins included. */
    public int getCrossSize() {
        return crossSize;
    }
}
