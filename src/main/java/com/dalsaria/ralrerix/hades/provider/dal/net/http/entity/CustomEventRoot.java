/*
 * A serializable bean describing a custom event: a boxed type, an id/key/value string triple, two
 * string maps and an interface URL. It holds plain state with setters, getters and a toString over
 * every field. Nothing is validated or defaulted, so any field never set stays null.
 */
package com.dalsaria.ralrerix.hades.provider.dal.net.http.entity;

import java.io.Serializable;
import java.util.Map;

public class CustomEventRoot implements Serializable {

    /**
     * The field is boxed, so an unset type reads as null rather than 0.
     */
    private Integer eventType;
    private String eventDotId;
    private String eventDotKey;

    private String eventDotValue;

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getEventDotKey() {
        return eventDotKey;
    }

    public void setEventDotValue(String eventDotValue) {
        this.eventDotValue = eventDotValue;
    }

    public String getEventDotValue() {
        return eventDotValue;
    }

    public Integer getEventType() {
        return eventType;
    }

    /**
     * The stored map reference is returned directly, so a caller that mutates it changes this
     * object's state.
     */
    public Map<String, String> getLogicMap() {
        return logicMap;
    }

    public String getLogicalUrl() {
        return logicalUrl;
    }

    /**
     * The text is built by string concatenation, so null fields print as "null" and each map
     * prints through its own toString.
     */
    @Override
    public String toString() {
        return "CustomEventRoot{" +
                "eventType=" + eventType +
                ", eventDotId='" + eventDotId + '\'' +
                ", eventDotKey='" + eventDotKey + '\'' +
                ", eventDotValue='" + eventDotValue + '\'' +
                ", eventDotMap=" + eventDotMap +
                ", logicMap=" + logicMap +
                ", logicalUrl='" + logicalUrl + '\'' +
                '}';
    }

    public String getEventDotId() {
        return eventDotId;
    }

    public void setEventDotKey(String eventDotKey) {
        this.eventDotKey = eventDotKey;
    }

    /**
     * Both maps start null; the setters store the caller's map reference without copying it.
     */
    private Map<String, String> eventDotMap;
    private Map<String, String> logicMap;

    /**
     * 访问的接口
     */
    private String logicalUrl;

    public Map<String, String> getEventDotMap() {
        return eventDotMap;
    }

    public void setLogicalUrl(String logicalUrl) {
        this.logicalUrl = logicalUrl;
    }

    public void setEventDotId(String eventDotId) {
        this.eventDotId = eventDotId;
    }

    public void setLogicMap(Map<String, String> logicMap) {
        this.logicMap = logicMap;
    }

    public void setEventDotMap(Map<String, String> eventDotMap) {
        this.eventDotMap = eventDotMap;
    }
}
