/*
 * Starts an event upload by handing a new UploadRunnable to the shared executor. It holds the
 * state those runnables use: the event DAO, a force flag that lets a partial batch be sent, and
 * the statistics URL, rebuilt by UrlManager on each request. Each UploadRunnable locks on this
 * object while it queries and marks its batch.
 */
package com.dalsaria.alps.upload;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.data.http.url.UrlManager;
import com.dalsaria.alps.util.AlpsLog;

public class UploadCommander implements Uploadable {

    private String statisticsUrl;
    private boolean forceUpload   = false;
    private EventDaoImpl eventDao = new EventDaoImpl();

    @Override
    public void upload() {

        if(AlpsLog.debug) AlpsLog.log("yl", UploadCommander.class.getSimpleName() + "------UploadCommander--------i will upload");

        Alps.getInstance().getExecutor().execute(new UploadRunnable(this));
    }

    public EventDaoImpl getEventDao() {

        return eventDao;
    }

    public String getStatisticsUrl() {

        statisticsUrl = UrlManager.buildUrl("index/statistics");

        return statisticsUrl;
    }

    public boolean isForceUpload() {

        return forceUpload;
    }

    public void  setForceUpload(boolean forceUpload) {
        this.forceUpload = forceUpload;
    }


}
