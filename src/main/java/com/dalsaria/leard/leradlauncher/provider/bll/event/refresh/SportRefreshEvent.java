/*
 * Refresh event subtype with no extra fields, passing its notify flag straight to the base event.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.refresh;

public class SportRefreshEvent extends BaseRefreshPageEvent {

    public SportRefreshEvent(boolean notifyNoSense) {
        super(notifyNoSense);
    }

    public SportRefreshEvent() {
        super();
    }
}
