/*
 * Refresh event subtype that adds no state; both constructors defer to the base event.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.refresh;

public class MainRefreshDataEvent extends BaseRefreshPageEvent {

    public MainRefreshDataEvent(boolean notifyNoSense) {
        super(notifyNoSense);
    }

    public MainRefreshDataEvent() {
    }

}
