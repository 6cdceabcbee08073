/*
 * Serializable row object for the Event table: an auto-incremented id, an integer status, an
 * insert timestamp and three text fields. Its fields are package-private because EventTable, in
 * the same package, reads and writes them directly when binding statements and reading cursor
 * rows; the getters and setters serve other code.
 */
package com.dalsaria.alps.tools.database.entity;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

@c_2()
public class Event  implements Serializable {

    /**
     * Left null for a new row; EventTable declares id as INTEGER PRIMARY KEY AUTOINCREMENT and its
     * insert binding skips it.
     */
    @a_2(primaryKey = true, autoincrement = true)
    Integer id;
    @a_2
    Integer status;
    /**
     * 插入时间
     */
    @a_2
    Long insertTime;
    @a_2
    String className;
    @a_2
    String content;
    @a_2
    String action;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public Long getInsertTime() {
        return insertTime;
    }

    public Integer getStatus() {
        return status;
    }



    @Override
    public String toString() {
        return "Event{" +
                "id=" + id +
                ", status=" + status +
                ", insertTime=" + insertTime +
                ", className='" + className + '\'' +
                ", content='" + content + '\'' +
                ", action='" + action + '\'' +
                '}';
    }


    public String getAction() {
        return action;
    }

    public void setInsertTime(Long insertTime) {
        this.insertTime = insertTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
