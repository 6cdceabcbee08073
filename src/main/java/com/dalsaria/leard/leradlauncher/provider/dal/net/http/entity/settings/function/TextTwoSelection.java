/*
 * TextTwo entry with pid, cid and a selected flag. Unlike TextOneSelection, it does not implement
 * FunctionBaseSelection and applies no defaults, so each getter may return null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextTwoSelection extends TextTwo {

    private Integer pid;
    private Integer cid;
    private Boolean isSelected;

    public Integer getCid() {
        return cid;
    }

    public Integer getPid() {
        return pid;
    }

    /**
     * Returns the boxed flag; unboxing it in a condition throws NullPointerException when the flag
     * is unset.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "TextTwoSelection{" +
                "pid=" + pid +
                ", cid=" + cid +
                ", isSelected=" + isSelected +
                '}';
    }
}
