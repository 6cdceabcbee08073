/*
 * Wraps one Message as the view model for a message row and adds a network flag with a setter and
 * a getter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

public class MessageVM extends VM<Message> {

    /**
     * Starts true, and in this class only setHasNetWort changes it.
     */
    private boolean hasNetWort = true;

    public MessageVM(@NonNull Message message) {
        super(message);
    }

    public void setHasNetWort(boolean hasNetWort) {
        this.hasNetWort = hasNetWort;
    }

    public boolean getHasNetWort() {
        return hasNetWort;
    }

}
