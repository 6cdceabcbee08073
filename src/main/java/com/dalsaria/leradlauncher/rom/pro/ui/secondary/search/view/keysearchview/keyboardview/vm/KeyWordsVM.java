/*
 * Holds one keyword string as its model, plus an optional IntelligentWord and the row and column
 * where the word sits, all set after construction through plain setters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.IntelligentWord;

public class KeyWordsVM extends VM<String> {

    /**
     * Stays null until setIntelligentWord is called; the string model and this object are set
     * independently, and row and column stay 0 until set.
     */
    private IntelligentWord intelligentWord;
    private int row;
    private int column;

    public KeyWordsVM(@NonNull String intelligentWord) {
        super(intelligentWord);
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public IntelligentWord getIntelligentWord() {
        return intelligentWord;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public void setIntelligentWord(IntelligentWord intelligentWord) {
        this.intelligentWord = intelligentWord;
    }
}
