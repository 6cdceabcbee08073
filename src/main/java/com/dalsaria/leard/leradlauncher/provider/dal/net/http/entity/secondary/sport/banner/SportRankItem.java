/*
 * Ranking feed item: a caption and an extra block whose list holds RankDetailItem rows. Each row
 * has a position, a name, a record text and two numbers, score and count. getCountStr chooses
 * which number to show based on the SportFeedItem kind codes. One row class can therefore serve a
 * points table as well as goal or assist tables.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SportRankItem extends SportFeedItemWithInnerType {
    @SerializedName("title")
    private String bottomTitle;
    @SerializedName("extra")
    private RankExtra extra;

    public String getBottomTitle() {
        return bottomTitle;
    }

    public RankExtra getExtra() {
        return extra;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setExtra(RankExtra extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "SportRankItem{" +
                "bottomTitle='" + bottomTitle + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Wrapper matching the JSON nesting extra.list; the list key becomes ranks.
     */
    public static class RankExtra implements Serializable {
        @SerializedName("list")
        private List<RankDetailItem> ranks;

        public List<RankDetailItem> getRanks() {
            return ranks;
        }

        public void setRanks(List<RankDetailItem> ranks) {
            this.ranks = ranks;
        }
    }

    public static class RankDetailItem implements Serializable {
        private Integer rank;
        /**
         * The JSON key title fills name, and record fills detail.
         */
        @SerializedName("title")
        private String name;
        @SerializedName("record")
        private String detail;
        private Integer score;//积分
        private Integer count;//进球数

        public Integer getCount() {
            return count;
        }

        /**
         * Chooses the number by kind: TYPE_RANK (1) returns score, TYPE_RANK_SHOT (3) and
         * TYPE_RANK_ASSIST (4) return count, and any other code, such as TYPE_MATCH (2), returns
         * null. For example, with score 42 and type 1 the result is "42". String concatenation
         * turns a null score or count into the text "null" rather than throwing.
         */
        public String getCountStr(int type) {
            switch (type) {
                case SportFeedItem.TYPE_RANK://积分
                    return score + "";
                case SportFeedItem.TYPE_RANK_SHOT://进球数
                case SportFeedItem.TYPE_RANK_ASSIST://助攻数
                    return count + "";
            }
            return null;
        }

        public String getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getScore() {
            return score;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "RankDetailItem{" +
                    "rank='" + rank + '\'' +
                    ", name='" + name + '\'' +
                    ", detail='" + detail + '\'' +
                    ", score='" + score + '\'' +
                    ", count=" + count +
                    '}';
        }
    }


}
