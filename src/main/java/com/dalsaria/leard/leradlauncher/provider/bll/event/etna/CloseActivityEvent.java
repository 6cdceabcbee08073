/*
 * Serializable event with no fields; its type alone is the message.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.etna;

import java.io.Serializable;

public class CloseActivityEvent implements Serializable {
    public CloseActivityEvent() {

    }
}
