// Stand-in for the maker's absent palaemon library (focus-aware TV views): a view that names the focus frame drawn around it.
package com.dalsaria.palaemon.interfaces;

import com.dalsaria.palaemon.entity.FocusedBgResource;

public interface PalaemonScaleView {
    FocusedBgResource getOnFocusBgRes();
}
