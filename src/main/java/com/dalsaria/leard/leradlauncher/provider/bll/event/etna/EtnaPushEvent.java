/*
 * Generic serializable event pairing an Integer type with a payload of type T; the constructor
 * sets both, and setType and setT can replace them.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.etna;

import java.io.Serializable;

public class EtnaPushEvent<T> implements Serializable {

    /**
     * isForce 是否立即变更
     */
    private boolean isForce;
    /**
     * Boxed Integer, so it can hold null, and values should be compared with equals rather than
     * ==.
     */
    private Integer type;
    /**
     * T 实体
     *
     */
    private T t;

    public EtnaPushEvent(Integer type, T t) {
        this.type = type;
        this.t = t;
    }


    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {

        return type;
    }

    public T getT() {

        return t;
    }

    public void setT(T t) {

        this.t = t;
    }

}
