package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

/**
 * A settings row with an image and a check mark.
 */
public class ImageOneCheck extends ImageOne {

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
