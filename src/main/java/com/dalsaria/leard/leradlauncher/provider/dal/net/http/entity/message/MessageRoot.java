/*
 * Holds a deserialized message response: Gson fills the message list from the JSON key "list" and
 * a nullable currentDate, which callers read through a getter that takes a default.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageRoot implements Serializable {
    @SerializedName(value = "list")
    private List<Message> messageList;
    private Long currentDate;

    /**
     * Returns the supplied default when the response carried no currentDate, so a missing field is
     * never unboxed from null.
     */
    public long getCurrentDate(long defaultValue) {
        return currentDate == null ? defaultValue : currentDate;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public void setCurrentDate(Long currentDate) {
        this.currentDate = currentDate;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }
}
