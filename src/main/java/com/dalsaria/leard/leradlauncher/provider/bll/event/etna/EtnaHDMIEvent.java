/*
 * Serializable event holding one int signal code, fixed at construction because the class has no
 * setter; toString prints that code.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.etna;

import java.io.Serializable;

public class EtnaHDMIEvent  implements Serializable {
    private int signalCode;

    public int getSignalCode() {
        return signalCode;
    }

    public EtnaHDMIEvent(int signalCode) {
        this.signalCode = signalCode;
    }

    @Override
    public String toString() {
        return "EtnaHDMIEvent{" +
                "signalCode=" + signalCode +
                '}';
    }
}
