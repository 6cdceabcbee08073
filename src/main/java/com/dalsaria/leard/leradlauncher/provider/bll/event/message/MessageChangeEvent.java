/*
 * Describes one change to messages: an int type drawn from the TYPE_ constants, an optional
 * Message and a flag saying whether new messages exist.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.message;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import java.io.Serializable;

public class MessageChangeEvent implements Serializable {
    public static final int TYPE_ZERO = 0;//新消息接收
    public static final int TYPE_ONE = 1;//消息点击已读
    public static final int TYPE_TWO = 2;//消息全部已读
    public static final int TYPE_THREE = 3;//服务器消息更新
    public static final int TYPE_FOUR = 4;//消息删除
    //0:新消息接收；1:消息点击已读；2：消息全部已读,3服务器消息更新
    private final int type;
    /**
     * Stays null when the type-only constructor is used.
     */
    private Message message;
    /**
     * Both constructors overwrite this field, so the initial true never shows; the type-only
     * constructor sets it to false.
     */
    private boolean hasNew = true;//是否有新消息,flese无 true有

    public Message getMessage() {
        return message;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public int getType() {
        return type;
    }

    /**
     * For changes that need no message, such as marking all as read; message stays null and hasNew
     * false.
     */
    public MessageChangeEvent(int type) {
        this.type = type;
        hasNew = false;
    }

    public MessageChangeEvent(int type, Message message, boolean hasNew) {
        this.type = type;
        this.message = message;
        this.hasNew = hasNew;
    }
}
