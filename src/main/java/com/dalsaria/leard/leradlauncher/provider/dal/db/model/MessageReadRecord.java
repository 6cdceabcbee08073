/*
 * Holds a message id, type, force flag and status. The empty constructor leaves all four fields
 * null, while the int constructor fills all of them. Nothing here checks that status is one of the
 * defined constants.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

/**
 * 本地存储的消息阅读，删除记录
 */
@c_2(name = "message_record")
public class MessageReadRecord implements Serializable {

    @a_2(name = "id", primaryKey = true)
    Integer id;//消息id

    @a_2
    Integer type; //消息类型

    /**
     * No getter converts this flag, so callers must handle null themselves.
     */
    @a_2
    Integer isForce; /*是否强制推送*/

    /**
     * Only 1 and 2 are named below. Any other value, or null from the empty constructor, is passed
     * through the getter unchanged.
     */
    @a_2
    Integer status; //状态，是否已读或删除

    public static final int STATUS_READ = 1; //已读
    public static final int STATUS_DEL = 2 ; //删除

    public MessageReadRecord(){}

    public Integer getId() {
        return id;
    }

    public Integer getIsForce() {
        return isForce;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsForce(Integer isForce) {
        this.isForce = isForce;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MessageReadRecord{" +
                "id='" + id + '\'' +
                ", type=" + type +
                ", isForce=" + isForce +
                ", status=" + status +
                '}';
    }

    /**
     * The parameters are primitives, so passing a null Integer here throws NullPointerException
     * when the caller's value is unboxed.
     */
    public MessageReadRecord(int id, int type, int isForce, int status) {
        this.id = id;
        this.type = type;
        this.isForce = isForce;
        this.status = status;
    }
}
