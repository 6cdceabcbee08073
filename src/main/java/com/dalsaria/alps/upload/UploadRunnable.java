/*
 * Sends pending events to the statistics endpoint in batches. run waits 1.5 seconds and then,
 * while holding the commander's lock, reads up to batchSize pending events. If it sends them, it
 * marks them status 2 and posts them as one JSON array. The HTTP callback sets status 3 when the
 * response code is 0 and starts another upload. Any other outcome returns the events to status 1.
 */
package com.dalsaria.alps.upload;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.http.Callback2;
import com.dalsaria.alps.http.HttpRequest2;
import com.dalsaria.alps.data.http.url.UrlManager;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.tools.http.response.BaseHttpResponse;
import com.dalsaria.alps.util.AlpsLog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class UploadRunnable implements Runnable {

    private UploadCommander commander;
    private String           url;
    private EventDaoImpl     eventDao;
    private HttpRequest2     httpClient;

    /**
     * The URL is built once here, so this runnable keeps it even if UrlManager's host changes
     * later.
     */
    public UploadRunnable(UploadCommander commander){
        this.commander = commander;
        this.url       = commander.getStatisticsUrl();
        this.eventDao  = commander.getEventDao();
        this.httpClient =new HttpRequest2();
    }

    @Override
    public void run() {

        try {

            // An interrupt during this wait goes to the outer catch, so the run ends without
            // querying.
            Thread.sleep(1500);

            int batchSize = Alps.getInstance().getBatchSize();

            // Locking on the shared commander makes runs query and mark batches one after another.
            // A second run queries only after the first has set its events to status 2.
            synchronized (commander){

            List<Event> events = queryEvents(batchSize);

            if(AlpsLog.debug) AlpsLog.log("yl", getClass().getSimpleName() + "-----queryNotUploadEvent-----" + events);

            if(events!=null&&events.size()>0) {

                // A partial batch waits unless forced or immediate upload is configured; a full
                // page of batchSize events is always sent.
                boolean shouldUpload =   events.size()  == batchSize
                                        || commander.isForceUpload()
                                        || Alps.getInstance().getConfig().isUploadImmediately();

                // Example: with batchSize 50 and 30 pending events, nothing is sent unless the
                // force flag or immediate upload is on.
                if (shouldUpload) {

                    for (Event event : events){

                        eventDao.updateStatus(event.getId(), 2);
                    }

                    // The force flag is cleared before sending, so it covers only this one batch,
                    // even if the upload then fails.
                    commander.setForceUpload(false);

                    try {
                        uploadEvents(events);
                    } catch (Exception e) {
                        // An exception thrown while building or sending the batch returns its
                        // events to status 1, then goes on to the outer catch, which only prints
                        // it.
                        for (Event event : events) {
                            eventDao.updateStatus(event.getId(), 1);
                        }
                        throw e;
                    }
                }
            }

            if(AlpsLog.debug) AlpsLog.log("yl", getClass().getSimpleName() + "-----queryNotUploadEvent-----end");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<Event>queryEvents(int pageSize) throws Exception{

        List<Event> events = eventDao.findPending(pageSize);

        return events;
    }

    /**
     * Content holds a plain part plus optional "key!##!value" fields, joined by "#%%#". For
     * "click#%%#page!##!home" the JSON gets content "click" and content_json {"page":"home"}.
     */
    private void uploadEvents(final List<Event> events) throws UnsupportedEncodingException {

        if(events == null){

            return;
        }

        JsonArray jsonArray = new JsonArray();

        for (Event event : events){

            String content= event.getContent();

            String[] eventArrays = content.split("#%%#");

            JsonObject jsonObject = new JsonObject();

            if(eventArrays.length > 1) {

                event.setContent(eventArrays[0]);

                JsonObject ovt = new JsonObject();

                for (int i=1 ; i < eventArrays.length ; i++){

                    // The -1 limit keeps an empty value, so "k!##!" gives k an empty string. A
                    // part without "!##!" is skipped, and from "a!##!b!##!c" only "b" is kept.
                    String[] val = eventArrays[i].split("!##!", -1);

                    if (val.length < 2) continue;

                    ovt.addProperty(val[0], URLEncoder.encode(val[1],"UTF-8"));

              }

                jsonObject.add("content_json" , ovt);
          }

            jsonObject.addProperty("id"        ,  event.getId());

            jsonObject.addProperty("status"    ,  event.getStatus());

            jsonObject.addProperty("insertTime",  event.getInsertTime());

            jsonObject.addProperty("className" ,  event.getClassName());

            jsonObject.addProperty("content"   ,  URLEncoder.encode(event.getContent(),"UTF-8"));

            jsonObject.addProperty("action"    ,  event.getAction());

            jsonArray.add(jsonObject);
        }

        if(AlpsLog.debug) AlpsLog.log("yl", UploadRunnable.class.getName() +"-----requestUpload-------"+ jsonArray.toString());

        if(Alps.getInstance().isEnabled()) {
            Alps.getInstance().notifyListener(2, jsonArray.size(), "上传数据: \n" + jsonArray.toString());
        }

        // The whole batch is sent as a single POST parameter named "data" that holds the JSON
        // array text.
        httpClient.setUrl(url).usePost()
                .addParam("data",jsonArray.toString())
                .execute(new Callback2() {
            @Override
            public void onSuccess(String data) throws Exception {

                if(AlpsLog.debug) AlpsLog.log("yl", getClass().getSimpleName() + "-----UploadRunnable----" +  url + " " + UrlManager.getCurrentHost() + " " + data);
                //更新状态
                BaseHttpResponse baseBaseHttpResponse = new Gson().fromJson(data, BaseHttpResponse.class);

                // Only code 0 counts as success; another code or a null body returns the events to
                // status 1.
                if (baseBaseHttpResponse!=null&&baseBaseHttpResponse.getCode() == 0) {

                    for (Event event : events) {
                        if (Alps.getInstance().isEnabled()) {
                            // findById runs before the status 3 update, so the listener sees each
                            // record as it was before that update.
                            Alps.getInstance().notifyListener(3, 1, "以下数据上传成功: \n" + eventDao.findById(event.getId()));
                        }
                        eventDao.updateStatus(event.getId(), 3);

                    }

                    // Starting another upload after a success lets full batches keep going until a
                    // smaller, unforced page is left.
                    commander.upload();

                    UrlManager.setHostIndex(0);
                } else {
                    for (Event event : events) {
                        eventDao.updateStatus(event.getId(), 1);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) throws Exception {

                e.printStackTrace();

                // A transport failure returns every event to status 1 and then switches host, so
                // later runnables build their URL after the switch.
                for (Event event : events) {

                    eventDao.updateStatus(event.getId(), 1);

                    if (Alps.getInstance().isEnabled()) {
                        Alps.getInstance().notifyListener(4, 1, "以下数据上传失败: \n" + eventDao.findById(event.getId()));
                    }
                }

                UrlManager.switchHost();

                if(AlpsLog.debug) AlpsLog.log("yl", getClass().getSimpleName() + "-----UploadRunnable----" +  "onError " + e.getMessage());
            }
        });

    }

}
