/*
 * Wraps the static DtvServiceBase.newAdvancedService factory and hands it this provider instance
 * as its argument.
 */
package com.telteren.android.dtv.control;

import com.telteren.android.player.DtvAdvancedService;
import com.telteren.android.player.DtvServiceBase;

public class DtvAdvancedServiceProvider extends DtvServiceBase {

    protected DtvAdvancedService createAdvancedService() {
        return DtvServiceBase.newAdvancedService(this);
    }
}
