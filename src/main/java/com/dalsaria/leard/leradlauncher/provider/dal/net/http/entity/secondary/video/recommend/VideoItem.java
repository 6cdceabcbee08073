/*
 * Serializable bean for one recommended video entry, holding numeric ids, a title and a summary,
 * an extra label block, a jump configuration and statistics parameters. Gson can fill it from
 * JSON, and it reads the statistics object from the key "statistics" rather than from the field
 * name. The getters for aid, id, pid, rid and vodid turn a missing value into 0. Callers that read
 * through these getters therefore see 0 wherever the JSON left the field out.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoItem implements Serializable {
    /**
     * Protected, so subclasses may read the raw field, but that direct access skips the null-to-0
     * default in getAid.
     */
    protected Integer aid;
    private Integer cid;
    private VideoItemExtra extra;
    private Integer id;
    private JumpConfig jumpConfig;
    private Integer pid;
    private Integer rid;
    @SerializedName("statistics")
    private StatisticParamsInfo statisticParamsInfo;
    private String summary;
    private String title;
    private Integer vodid;

    public Integer getAid() {
        // A null aid, such as one absent from the JSON, comes back as 0.
        return aid == null ? 0 : aid;
    }

    /**
     * Unlike the other id getters, cid is returned as stored and may be null.
     */
    public Integer getCid() {
        return cid;
    }

    public VideoItemExtra getExtra() {
        return extra;
    }

    public Integer getId() {
        return id == null ? 0 : id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public Integer getPid() {
        return pid == null ? 0 : pid;
    }

    public Integer getRid() {
        return rid == null ? 0 : rid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVodid() {
        return vodid == null ? 0 : vodid;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setExtra(VideoItemExtra extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setStatisticParamsInfo(StatisticParamsInfo statisticParamsInfo) {
        this.statisticParamsInfo = statisticParamsInfo;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }

    @Override
    public String toString() {
        // Leaves out cid and statisticParamsInfo; extra and jumpConfig print through their own
        // toString, or as "null".
        return "VideoItem{" +
                "aid=" + aid +
                ", id=" + id +
                ", rid=" + rid +
                ", pid=" + pid +
                ", vodid=" + vodid +
                ", summary='" + summary + '\'' +
                ", title='" + title + '\'' +
                ", extra=" + extra +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
