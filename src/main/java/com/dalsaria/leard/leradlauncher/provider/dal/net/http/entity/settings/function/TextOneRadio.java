/*
 * TextOne entry with an on/off state and a radio id, both stored boxed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOneRadio extends TextOne {

    private Boolean isOpened;
    private Integer radioId;

    /**
     * Returns null when unset, unlike ImageOneRadio.getChecked, which defaults to false.
     */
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
        return "TextOneRadio{" +
                ", radioId=" + radioId +
                ", isOpened=" + isOpened +
                '}';
    }
}
