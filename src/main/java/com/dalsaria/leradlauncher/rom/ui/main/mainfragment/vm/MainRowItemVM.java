/*
 * A view model for one home feed item that adds a row id and a display flag.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;

public class MainRowItemVM<T extends HomeFeedItem> extends VM<T> {

    private Integer rid;
    private boolean isDisPlay;

    public MainRowItemVM(@NonNull T model) {
        super(model);
    }


    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public Integer getRid() {
        // An id that was never set reads as 0.
        return rid == null ? 0 : rid;
    }

    public boolean isDisPlay() {
        return isDisPlay;
    }

    @Override
    public int hashCode() {
        // The hash follows the wrapped model, so view models over equal models share a hash.
        return getModel().hashCode();
    }

    public void setDisPlay(boolean disPlay) {
        isDisPlay = disPlay;
    }
}
