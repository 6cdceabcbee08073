/*
 * Sport match entry used as a search result and as a SportMatchCommunity. It holds both sides'
 * names and icons, the round, center text, time, narrator, a match type and a reserve status. Its
 * constructor stamps searchEtnaType with SPORT_MATCH (2), so every instance starts as that kind,
 * including those Gson builds through the no-argument constructor. Numeric fields are boxed, and
 * only getMatchType supplies a default when one is missing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.google.gson.annotations.SerializedName;

/**
 * sport - match
 */
public class TEtnaSportMatchItem extends TSearchEtnaItem implements SportMatchCommunity  {
    private Integer id;
    private String round;
    private String leftIcon;
    private String leftName;
    private String rightIcon;
    private String rightName;
    private String center;

    /**
     * The JSON key type lands here rather than in the inherited searchEtnaType, so the two codes
     * stay separate.
     */
    @SerializedName("type")
    private Integer matchType;
    private String time;
    private String narrator;

    /**
     * Read from the JSON key subscribe; a missing key leaves it null.
     */
    @SerializedName("subscribe")
    private Integer reserveStatus;

    public TEtnaSportMatchItem() {
        setSearchEtnaType(TSearchEtnaType.SPORT_MATCH.getCode());
    }

    public String getCenter() {
        return center;
    }

    public Integer getId() {
        return id;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getLeftName() {
        return leftName;
    }

    /**
     * A null matchType, as when the JSON has no type key, comes back as -1; any stored value,
     * including 0, is returned as is.
     */
    public Integer getMatchType() {
        return null == matchType ? -1 : matchType;
    }

    public String getNarrator() {
        return narrator;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getRightName() {
        return rightName;
    }

    public String getRound() {
        return round;
    }

    /**
     * Unboxes id, so it throws NullPointerException while id is null.
     */
    @Override
    public int getSportMatchId() {
        return id;
    }

    /**
     * Unboxes reserveStatus the same way, throwing NullPointerException if subscribe never arrived
     * and no status was set.
     */
    @Override
    public int getSportMatchReserveStatus() {
        return reserveStatus;
    }

    public String getTime() {
        return time;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public void setNarrator(String narrator) {
        this.narrator = narrator;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public void setRound(String round) {
        this.round = round;
    }

    @Override
    public void setSportMatchReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints matchType raw, so a missing value shows as null rather than -1, and leaves out
     * reserveStatus.
     */
    @Override
    public String toString() {
        return "TEtnaSportMatchItem{" +
                "id=" + id +
                ", round='" + round + '\'' +
                ", leftIcon='" + leftIcon + '\'' +
                ", leftName='" + leftName + '\'' +
                ", rightIcon='" + rightIcon + '\'' +
                ", rightName='" + rightName + '\'' +
                ", center='" + center + '\'' +
                ", matchType=" + matchType +
                ", time='" + time + '\'' +
                ", narrator='" + narrator + '\'' +
                ", searchEtnaType=" + searchEtnaType +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
