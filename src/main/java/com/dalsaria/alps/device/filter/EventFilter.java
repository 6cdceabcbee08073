/*
 * Decides whether an event name may pass by keeping a list of allowed names built from
 * comma-separated group numbers. generateFilter replaces the list, isAllowed tests membership, and
 * execute does nothing. The list starts empty, so isAllowed returns false for every name until
 * generateFilter receives a non-empty filter.
 */
package com.dalsaria.alps.device.filter;

import com.dalsaria.alps.device.base.BaseDeviceTask;
import com.dalsaria.alps.device.base.Task;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class EventFilter extends BaseDeviceTask implements Task {

    private List<String> allowedEvents;

    public EventFilter() {
        init();
    }

    @Override
    public void execute() {

    }

    private void init() {

        allowedEvents = new ArrayList<>();
    }

    /**
     * Maps one group number to its event names. Unknown groups add nothing, and groups are
     * compared untrimmed, so " 2" from "1, 2" is ignored. A group given twice adds its names
     * twice, which does not change the result of isAllowed.
     */
    private void addEventsForGroup(String group) {

        switch (group) {

            case "1":

                allowedEvents.add("home_top");
                allowedEvents.add("home_re");
                allowedEvents.add("home_nav");
                allowedEvents.add("home_myapp");
                allowedEvents.add("home_msg");

                break;

            case "2":

                allowedEvents.add("sec_nav");
                allowedEvents.add("sec_content");

                break;

            case "3":

                allowedEvents.add("detail_app_evaluate");
                allowedEvents.add("detail_app_entire");

                break;

            case "4":

                allowedEvents.add("downloadInstall");

                break;

            case "5":

                allowedEvents.add("detail_media_enter");
                allowedEvents.add("detail_media_top");
                allowedEvents.add("detail_media_body");

                break;

            case "6":

                allowedEvents.add("detail_media_play");

                break;

            case "7":

                // Group 7 admits "device_status", the event name that DeviceStatusCollector
                // reports under.
                allowedEvents.add("device_status");

                break;

            case "8":

                allowedEvents.add("content_status");

                break;
            default:
                break;
        }


    }

    public void generateFilter(String filter) {

        // When StringUtil.isEmpty reports the filter empty, the current list stays unchanged.
        if (StringUtil.isEmpty(filter)) {

            return;
        }

        String[] groups = filter.split(",");

        // A filter made only of commas, such as ",", splits to an empty array, so this returns and
        // keeps the old list instead of clearing it.
        if (groups.length <= 0) {

            return;
        }

        allowedEvents.clear();

        for (String group : groups) {

            addEventsForGroup(group);

        }

        if(AlpsLog.debug) AlpsLog.log("yl", EventFilter.class.getSimpleName() + "--------------generateFilterList " + allowedEvents);
    }

    public boolean isAllowed(String eventName) {

        return allowedEvents.contains(eventName);
    }
}
