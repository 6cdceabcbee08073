/*
 * TextTwo entry with a boxed on/off state and a radio id; the getters return both unchanged, so
 * either may be null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextTwoRadio extends TextTwo {

    private Boolean isOpened;
    private Integer radioId;

    public Boolean getOpened() {
        return isOpened;
    }

    public Integer getRadioId() {
        return radioId;
    }

    public void setOpened(Boolean opened) {
        isOpened = opened;
    }

    public void setRadioId(Integer radioId) {
        this.radioId = radioId;
    }

    @Override
    public String toString() {
        // Prints only the radio id and the state, not inherited fields.
        return "TextTwoRadio{" +
                ", radioId=" + radioId +
                ", isOpened=" + isOpened +
                '}';
    }
}
