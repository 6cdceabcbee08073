package com.dalsaria.leard.leradlauncher.provider.bll.event.etna;

import java.io.Serializable;

/**
 * Has no fields and carries no data.
 */
public class UpdateLoggerInfoEvent implements Serializable {

    public UpdateLoggerInfoEvent() {
    }
}
