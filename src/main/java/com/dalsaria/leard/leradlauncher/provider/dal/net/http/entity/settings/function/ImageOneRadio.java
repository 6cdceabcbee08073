/*
 * ImageOne entry with an on/off state and a radio id.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class ImageOneRadio extends ImageOne {

    private Boolean isOpened;
    private Integer radioId;

    /**
     * A state that was never set reads as false.
     */
    public Boolean getChecked() {
        return isOpened == null ? false : isOpened;
    }

    public Integer getRadioId() {
        return radioId;
    }

    public void setChecked(Boolean checked) {
        isOpened = checked;
    }

    public void setRadioId(Integer radioId) {
        this.radioId = radioId;
    }

    @Override
    public String toString() {
        // Delegates to ImageOne, so the output is labelled ImageOne and leaves out the state and
        // the radio id.
        return super.toString();
    }
}
