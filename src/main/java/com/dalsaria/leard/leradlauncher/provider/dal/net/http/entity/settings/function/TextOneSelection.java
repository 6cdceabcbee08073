/*
 * TextOne entry that implements FunctionBaseSelection and holds pid, cid and a selected flag. Its
 * getters supply defaults: -100 for a missing id and false for a missing flag.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

public class TextOneSelection extends TextOne implements FunctionBaseSelection {
    /**
     * These fields are public, so reading cid or pid directly skips the -100 default that the
     * getters apply.
     */
    public Integer cid;
    public Integer pid;
    private Boolean isSelected;


    @Override
    public Integer getCid() {
        // -100 equals the empty values in FunctionProperty, so an unset id reads as empty.
        return cid == null ? -100 : cid;
    }

    @Override
    public Integer getPid() {
        return pid == null ? -100 : pid;
    }

    @Override
    public Boolean isSelected() {
        return isSelected == null ? false : isSelected;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    @Override
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "TextOneSelection{" +
                "pid=" + pid +
                ", cid=" + cid +
                ", isSelected=" + isSelected +
                '}';
    }
}
