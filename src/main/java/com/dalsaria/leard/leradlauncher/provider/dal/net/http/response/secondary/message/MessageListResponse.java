package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message.MessageRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The device's message list; the JSON key "data" fills messageRoot.
 */
public class MessageListResponse extends BaseHttpResponse {

    @SerializedName("data")
    private MessageRoot messageRoot;

    public MessageRoot getMessageRoot() {
        return messageRoot;
    }

    public void setMessageRoot(MessageRoot messageRoot) {
        this.messageRoot = messageRoot;
    }

    @Override
    public String toString() {
        return "MessageListResponse{" +
                "messageRoot=" + messageRoot +
                '}';
    }
}
