/*
 * Wraps a video search result as a view model, adding nothing beyond what the VM base provides for
 * its model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;

public class SearchBaseItemVideoVM extends VM<SearchBaseItemVideo> {

    public SearchBaseItemVideoVM(@NonNull SearchBaseItemVideo searchBaseItemVideo) {
        super(searchBaseItemVideo);
    }
}
