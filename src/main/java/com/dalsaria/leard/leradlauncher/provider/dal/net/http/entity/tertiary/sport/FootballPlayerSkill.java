/*
 * Models the skill ratings of a player feed item. It extends FootballPlayerFeedItem with ten
 * Integer ratings bound from two-letter keys, plus a foot string, and FOOT_LEFT and FOOT_RIGHT
 * define "l" and "r" for that string. Each rating has a getter that may return null and an
 * overload that replaces null with a caller's default. Most overloads return int,
 * getFancySkill(int) and getPowerScore(int) return Integer, and getShotsScore takes an Integer
 * default.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.google.gson.annotations.SerializedName;

/***
 * Football Player Skill.
 *
 */
public class FootballPlayerSkill extends FootballPlayerFeedItem {

    /**
     * Compare foot with this constant through equals, since strings parsed from data are separate
     * objects and == would fail.
     */
    public static final String FOOT_LEFT = "l";

    public static final String FOOT_RIGHT = "r";

    /**
     * Each rating is bound through SerializedName, so renaming a Java field is harmless, but
     * changing a key string stops that value from being read.
     */
    @SerializedName("zh")
    private Integer score;
    @SerializedName("sd")
    private Integer speedScore;
    @SerializedName("sm")
    private Integer shotsScore;
    @SerializedName("cq")
    private Integer passScore;
    @SerializedName("pd")
    private Integer dribblingScore;
    @SerializedName("fs")
    private Integer guardScore;
    @SerializedName("ll")
    private Integer powerScore;
    @SerializedName("sw")
    private Integer reputation;
    @SerializedName("nz")
    private Integer inverse;
    @SerializedName("jq")
    private Integer fancySkill;
    /**
     * Has no SerializedName, so Gson binds it from a "foot" key.
     */
    private String foot;

    public Integer getDribblingScore() {
        return dribblingScore;
    }

    public Integer getFancySkill() {
        return fancySkill;
    }

    public String getFoot() {
        return foot;
    }

    public Integer getGuardScore() {
        return guardScore;
    }

    public Integer getInverse() {
        return inverse;
    }

    public Integer getPassScore() {
        return passScore;
    }

    public Integer getPowerScore() {
        return powerScore;
    }

    public Integer getReputation() {
        return reputation;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getShotsScore() {
        return shotsScore;
    }

    public Integer getSpeedScore() {
        return speedScore;
    }

    public void setDribblingScore(Integer dribblingScore) {
        this.dribblingScore = dribblingScore;
    }

    public void setFancySkill(Integer fancySkill) {
        this.fancySkill = fancySkill;
    }

    public void setFoot(String foot) {
        this.foot = foot;
    }

    public void setGuardScore(Integer guardScore) {
        this.guardScore = guardScore;
    }

    public void setInverse(Integer inverse) {
        this.inverse = inverse;
    }

    public void setPassScore(Integer passScore) {
        this.passScore = passScore;
    }

    public void setPowerScore(Integer powerScore) {
        this.powerScore = powerScore;
    }

    public void setReputation(Integer reputation) {
        this.reputation = reputation;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setShotsScore(Integer shotsScore) {
        this.shotsScore = shotsScore;
    }

    public void setSpeedScore(Integer speedScore) {
        this.speedScore = speedScore;
    }

    /**
     * Prints all eleven of this class's fields but none inherited from FootballPlayerFeedItem.
     */
    @Override
    public String toString() {
        return "FootballPlayerSkill{" +
                "score=" + score +
                ", speedScore=" + speedScore +
                ", shotsScore=" + shotsScore +
                ", passScore=" + passScore +
                ", dribblingScore=" + dribblingScore +
                ", guardScore=" + guardScore +
                ", powerScore=" + powerScore +
                ", reputation=" + reputation +
                ", inverse=" + inverse +
                ", fancySkill=" + fancySkill +
                ", foot=" + foot +
                '}';
    }


    /**
     * Returns defValue when dribblingScore is null, e.g. getDribblingScore(0) gives 0 for an item
     * without a "pd" key.
     */
    public int getDribblingScore(int defValue) {
        return dribblingScore == null ? defValue : dribblingScore;
    }

    /**
     * Returns Integer, but never null: the conditional has type int, so both branches unbox and
     * the result is boxed again.
     */
    public Integer getFancySkill(int defValue) {
        return fancySkill == null ? defValue : fancySkill;
    }

    public int getGuardScore(int defValue) {
        return guardScore == null ? defValue : guardScore;
    }

    public int getInverse(int defValue) {
        return inverse == null ? defValue : inverse;
    }

    public int getPassScore(int defValue) {
        return passScore == null ? defValue : passScore;
    }

    /**
     * Like getFancySkill(int), the boxed result is never null because the conditional is evaluated
     * as int.
     */
    public Integer getPowerScore(int defValue) {
        return powerScore == null ? defValue : powerScore;
    }

    public int getReputation(int defValue) {
        return reputation == null ? defValue : reputation;
    }

    /**
     * With score null, getScore(60) returns 60; with score 85 it returns 85 and ignores the
     * default.
     */
    public int getScore(int defValue) {
        return score == null ? defValue : score;
    }

    /**
     * defValue is an Integer here, so if it and shotsScore are both null, returning the null as
     * int throws NullPointerException.
     */
    public int getShotsScore(Integer defValue) {
        return shotsScore == null ? defValue : shotsScore;
    }

    public int getSpeedScore(int defValue) {
        return speedScore == null ? defValue : speedScore;
    }

}
