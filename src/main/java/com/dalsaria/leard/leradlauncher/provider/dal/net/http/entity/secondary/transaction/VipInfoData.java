/*
 * Describes one VIP package as a card: background, images, titles and a JumpConfig, plus the list
 * of TransactionInfoItem offers that can be bought in it. VipTransaction holds a list of these
 * under the JSON key list.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;
import java.util.List;

public class VipInfoData implements Serializable {

    private String bg;
    private Integer id;
    /**
     * items keeps the order of the JSON array. It is null rather than empty when the key is
     * missing, so loops over it need a null check.
     */
    private List<TransactionInfoItem> items;

    /**
     * jumpConfig belongs to the package as a whole, while each offer carries its own payUrl.
     */
    private JumpConfig jumpConfig;

    private String pic;

    private String proTitle;

    private String tagPic;

    private String title;

    public String getBg() {
        return bg;
    }

    public Integer getId() {
        return id;
    }

    public List<TransactionInfoItem> getItems() {
        return items;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getProTitle() {
        return proTitle;
    }

    public String getTagPic() {
        return tagPic;
    }

    public String getTitle() {
        return title;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(List<TransactionInfoItem> items) {
        this.items = items;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProTitle(String proTitle) {
        this.proTitle = proTitle;
    }

    public void setTagPic(String tagPic) {
        this.tagPic = tagPic;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
