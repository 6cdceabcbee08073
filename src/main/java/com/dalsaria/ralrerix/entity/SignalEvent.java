/*
 * Serializable base event holding a numeric id, a numeric type and an untyped payload, exposed
 * through plain getters and setters. Subclasses such as PushEvent read these protected fields
 * directly in their own toString.
 */
package com.dalsaria.ralrerix.entity;

import java.io.Serializable;

public class SignalEvent implements Serializable {
    protected Integer id;
    protected Integer type;
    /**
     * Payload of any type; toString prints it under the label item.
     */
    protected Object items;

    public Integer getId() {
        return id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SignalEvent{" +
                "id=" + id +
                ", type=" + type +
                ", item=" + items +
                '}';
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }
}
