/*
 * Remembers the current page name and turns each report call into an EventWriteTask run on the
 * shared executor, passing the task its own DAO and the page name. The task reads the page name
 * when it is built, so an event keeps the page that was current when it was reported, even if the
 * page changes before it is written. onPageEnd does nothing.
 */
package com.dalsaria.alps.core.report;

import android.content.Context;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.database.dao.impl.EventDaoImpl;

import java.util.HashMap;

/**
 * 上报管理
 */

public class DefaultEventReporter implements EventReporter {
    private String pageName;
    private EventDaoImpl dao;

    {
        dao = new EventDaoImpl();
    }

    @Override
    public void setPageName(Context context) {
        // pageName is null until the first call, and events reported before then carry a null
        // class name.
        this.pageName = context.getClass().getSimpleName();
    }

    public EventDaoImpl getDao() {
        return dao;
    }

    @Override
    public void reportEvent(HashMap<String, String> params, HashMap<String, String> extraParams, String eventName) {
        Alps.getInstance().getExecutor().execute(new EventWriteTask(this, eventName, params, extraParams));
    }

    @Override
    public void onPageEnd(Context context) {

    }

    public String getPageName() {
        return pageName;
    }
}
