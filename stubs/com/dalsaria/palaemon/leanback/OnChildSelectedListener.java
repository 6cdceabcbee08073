// Stand-in for the maker's absent palaemon leanback grid library: child selection callback of BaseGridView.
package com.dalsaria.palaemon.leanback;

import android.view.View;
import android.view.ViewGroup;

public interface OnChildSelectedListener {
    void onChildSelected(ViewGroup parent, View view, int position, long id);
}
