/*
 * Wraps the static DtvServiceBase.newBasicService factory, passes it this provider and returns its
 * PlayerImpl.
 */
package com.telteren.android.dtv.control;

import com.telteren.android.player.DtvServiceBase;
import com.telteren.android.player.PlayerImpl;

public class DtvBasicServiceProvider extends DtvServiceBase {

    protected PlayerImpl createBasicService() {
        return DtvServiceBase.newBasicService(this);
    }
}
