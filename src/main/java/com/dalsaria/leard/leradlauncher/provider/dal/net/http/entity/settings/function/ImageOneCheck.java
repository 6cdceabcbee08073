package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;


/**
 * A settings row with an image and a check mark.
 */
public class ImageOneCheck extends ImageOne {
    private Boolean checked;

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "ImageOneCheck{" +
                "checked=" + checked +
                '}';
    }
}
