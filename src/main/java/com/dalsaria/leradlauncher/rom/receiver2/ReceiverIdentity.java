/*
 * Wraps one identifying string, which PackageReceiver fills with an added package's name, for
 * posting on the EventBus.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

public class ReceiverIdentity {

    /**
     * 标识
     */
    private String identity;

    public ReceiverIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
