/*
 * Maps the integer status codes kept on messages to named states; convert scans every constant and
 * returns UNKNOWN for any unmatched code, so convert(5) and convert(-1) both give UNKNOWN.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

public enum MessageStatus {
    /**
     * 未读
     */
    UNREAD(0),


    /**
     * 已经读过
     */
    READED(1),


    /**
     * 已经删除
     */
    DELETE(2),


    /**
     * 未知
     */
    UNKNOWN(-1);

    int code;

    MessageStatus(int code) {
        this.code = code;
    }

    public static MessageStatus convert(int value) {
        for (MessageStatus syslValue : MessageStatus.values()) {
            if (syslValue.code == value) {
                return syslValue;
            }
        }
        return UNKNOWN;
    }
}
