/*
 * Creates the keyboard's 36 key models in order: the uppercase letters A to Z from char codes 65
 * to 90, then the digits 0 to 9.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.widget;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.vm.KeyWordsVM;

import java.util.ArrayList;
import java.util.List;

public class KeyWordsSource {
    private List<KeyWordsVM> keyWords = new ArrayList<>();

    public KeyWordsSource() {
        for (int i = 65; i <= 90; i++) {
            KeyWordsVM keyWord = new KeyWordsVM(String.valueOf((char) i));
            keyWords.add(keyWord);
        }

        for (int i = 0; i <= 9; i++) {
            KeyWordsVM keyWord = new KeyWordsVM(String.valueOf(i));
            keyWords.add(keyWord);
        }

    }

    /**
     * Returns the held list itself, so a caller that changes it changes this source's list.
     */
    public List<KeyWordsVM> getKeyWords() {
        return keyWords;
    }

    /**
     * Replaces the held reference; a list already returned by getKeyWords is not affected.
     */
    public void setKeyWords(ArrayList<KeyWordsVM> keyWords) {
        this.keyWords = keyWords;
    }
}
