// Stand-in for the maker's absent palaemon library (focus-aware TV views): key callback.
package com.dalsaria.palaemon.interfaces;

import android.view.KeyEvent;
import android.view.View;

public interface PalaemonKeyListener {
    /**
     * Returns true when the key was handled, which stops the view's own handling.
     */
    boolean onPalaemonKeyListener(View view, int keyCode, KeyEvent event);
}
