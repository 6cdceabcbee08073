// Stand-in for the maker's absent palaemon library (focus-aware TV views): focus change callback.
package com.dalsaria.palaemon.interfaces;

import android.view.View;

public interface PalaemonFocusListener {
    void onPalaemonFocusListener(View view, boolean hasFocus);
}
