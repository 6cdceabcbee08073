/*
 * Runnable that stores one reported event. It drops the event when a model parameter matches the
 * device filter. Otherwise it builds an Event with the page name, status 1, the insert time in
 * seconds and the action name, and serializes the parameters into its content. It then inserts the
 * event through the DAO and, when reporting is enabled, sends its text to the Alps listener. Any
 * exception is printed and swallowed, so a failed write loses that event.
 */
package com.dalsaria.alps.core.report;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.util.MapEncoder;
import com.dalsaria.alps.tools.database.entity.Event;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

/**
 * 数据入库任务
 */

public class EventWriteTask implements Runnable {
    private String pageName;
    private EventDaoImpl dao;
    private String eventName;
    private HashMap<String, String> params;
    private HashMap<String, String> extraParams;

    /**
     * The maps are kept by reference, so changes the caller makes before the task runs appear in
     * the stored event.
     */
    public EventWriteTask(DefaultEventReporter reporter, String eventName, HashMap<String, String> params, HashMap<String, String > extraParams) {
        this.pageName = reporter.getPageName();
        this.dao = reporter.getDao();
        this.eventName = eventName;
        this.params = params;
        this.extraParams = extraParams;
    }

    /**
     * Changes and returns the same event. The insert time is whole seconds: 5999 ms gives 5.
     */
    private Event fillEvent(Event event) throws UnsupportedEncodingException {
        event.setClassName(pageName);
        event.setStatus(Integer.valueOf(1));
        event.setInsertTime(Long.valueOf(System.currentTimeMillis() / 1000));
        event.setAction(this.eventName);
        // Layout: encoded params, then for each extra entry ENTRY_SEPARATOR plus StringEscapeUtils.escapeJava(key +
        // KEY_VALUE_SEPARATOR + value). For example, extras {a=1} append "#%%#" + StringEscapeUtils.escapeJava("a!##!1").
        // Extras follow HashMap iteration order.
        StringBuffer sb = new StringBuffer();
        // params go through MapEncoder first, then escapeJava escapes quotes, backslashes and
        // control characters in the result.
        sb.append(StringEscapeUtils.escapeJava(MapEncoder.encode(params)));
        if(extraParams != null){
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                sb.append(AlpsConfig.ENTRY_SEPARATOR);
                sb.append(StringEscapeUtils.escapeJava(entry.getKey()+ AlpsConfig.KEY_VALUE_SEPARATOR +entry.getValue()));
            }
        }
        event.setContent(sb.toString());
        if(AlpsLog.debug){
            AlpsLog.log("yl", EventWriteTask.class.getName()+"------content-----"+event.getContent());
        }
        return event;
    }

    @Override
    public void run() {
        try {
            // Checks every entry; a key named model whose value Alps.shouldFilter accepts ends the
            // task before anything is stored. A null key throws here, and the catch below drops
            // the event.
            if(params != null){
                for(Map.Entry<String , String > entry : params.entrySet()){
                    if(entry.getKey().equals("model") && Alps.getInstance().shouldFilter(entry.getValue())){
                       return;
                    }
                }
            }
            Event event = new Event();
            fillEvent(event);
            dao.insert(event);
            // The message carries the Event's toString and is sent only when the config's report
            // switch is on.
            if(Alps.getInstance().isEnabled()){
               Alps.getInstance().notifyListener(1, 1, "数据入库: \n"+event.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
