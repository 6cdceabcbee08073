/*
 * Base model for one item in a sport feed. It is filled from JSON and is Serializable, so an item
 * can be passed around whole. The banner, subject, rank and match item classes extend it. It holds
 * the identifiers, jump target and statistics parameters that every item shares. It also defines
 * five integer item-kind codes, which SportFeedItemInnerType mirrors value for value and
 * SportRankItem reads when formatting rank numbers.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportFeedItem implements Serializable {
    protected Integer pid;//该选项id
    protected Integer rid;//榜单的id或者赛程的id
    protected JumpConfig jumpConfig;
    /**
     * Filled from the JSON key statistics rather than from the field name.
     */
    @SerializedName("statistics")
    protected StatisticParamsInfo statisticParamsInfo;

    /**
     * Kind codes 0 to 4; SportRankItem.RankDetailItem.getCountStr chooses between score and count
     * using TYPE_RANK, TYPE_RANK_SHOT and TYPE_RANK_ASSIST.
     */
    public static final int TYPE_SUBJECT = 0;
    public static final int TYPE_RANK = 1;
    public static final int TYPE_MATCH = 2;
    public static final int TYPE_RANK_SHOT = 3;
    public static final int TYPE_RANK_ASSIST = 4;

    private Integer aid;
    private Integer cid;
    private Integer vodid;

    public Integer getVodid() {
        return vodid;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }
    public Integer getAid() {
        // Never returns null: an unset aid comes back as -110, so callers can unbox the result
        // directly.
        return aid == null ? -110 : aid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public Integer getCid() {
        // Same fallback pattern as getAid, but an unset cid comes back as -10.
        return cid == null ? -10 : cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getRid() {
        return rid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setStatisticParamsInfo(StatisticParamsInfo statisticParamsInfo) {
        this.statisticParamsInfo = statisticParamsInfo;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    @Override
    public String toString() {
        return "SportFeedItem{" +
                "pid=" + pid +
                ", rid=" + rid +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
