/*
 * Serializable holder for an integer id and a text string, with getters, setters and a toString
 * that prints both.
 */
package com.dalsaria.alps.test.bean;

import java.io.Serializable;

public class FeatureBean  implements Serializable {
    private int id ;
    private String text ;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // The text is wrapped in single quotes, so a null text prints as text='null'.
        return "FeatureBean{" +
                "id=" + id +
                ", text='" + text + '\'' +
                '}';
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
