/*
 * A leanback row that flags itself as a head row by calling setHead(true) on construction.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.head.row;

import com.dalsaria.leanback.component.widget.Row;

public class HeadRow extends Row {
    public HeadRow() {
        setHead(true);
    }
}
