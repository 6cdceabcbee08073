/*
 * Match feed item: a left-hand title plus an extra block whose list holds one MatchDetailItem per
 * match between two teams. MatchItemExtra only wraps that list, mirroring the JSON nesting
 * extra.list. Readers therefore call getExtra().getMatches() and must check both steps for null.
 * Each detail holds team names, logo URLs, a progress text and a state code, all as strings.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SportMatchItem extends SportFeedItemWithInnerType {
    /**
     * The JSON title key fills leftTitle here, whereas SportRankItem and SportSubjectItem put the
     * same key into bottomTitle.
     */
    @SerializedName("title")
    private String leftTitle;
    @SerializedName("extra")
    private MatchItemExtra extra;

    public MatchItemExtra getExtra() {
        return extra;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setExtra(MatchItemExtra extra) {
        this.extra = extra;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    @Override
    public String toString() {
        return "SportMatchItem{" +
                "extra=" + extra +
                ", leftTitle='" + leftTitle + '\'' +
                '}';
    }

    /**
     * Wrapper matching the nested JSON object; its list key becomes matches.
     */
    public static class MatchItemExtra implements Serializable {
        @SerializedName("list")
        private List<MatchDetailItem> matches;

        public List<MatchDetailItem> getMatches() {
            return matches;
        }

        public void setMatches(List<MatchDetailItem> matches) {
            this.matches = matches;
        }
    }


    /**
     * One match row. Every field is a String, including the state code, so checks against it must
     * compare strings such as "2", not ints.
     */
    public static class MatchDetailItem implements Serializable {
        private String team1;//一队队名
        private String team2;//二队队名
        /**
         * Logo URLs arrive under the JSON keys teamIcon1 and teamIcon2.
         */
        @SerializedName("teamIcon1")
        private String teamImg1;//一队的logo
        @SerializedName("teamIcon2")
        private String teamImg2;//二队的logo
        private String center;//赛事进度描述
        /**
         * Read from the JSON key type; SportTeamMatch keeps the same state codes as an Integer
         * instead.
         */
        @SerializedName("type")
        private String state;//进行状态（0：未预告；1：有预告；2：进行中；3：已结束）


        public String getCenter() {
            return center;
        }

        public String getState() {
            return state;
        }

        public String getTeam1() {
            return team1;
        }

        public String getTeam2() {
            return team2;
        }

        public String getTeamImg1() {
            return teamImg1;
        }

        public String getTeamImg2() {
            return teamImg2;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTeam1(String team1) {
            this.team1 = team1;
        }

        public void setTeam2(String team2) {
            this.team2 = team2;
        }

        public void setTeamImg1(String teamImg1) {
            this.teamImg1 = teamImg1;
        }

        public void setTeamImg2(String teamImg2) {
            this.teamImg2 = teamImg2;
        }

        @Override
        public String toString() {
            return "MatchDetailItem{" +
                    "team1='" + team1 + '\'' +
                    ", team2='" + team2 + '\'' +
                    ", teamImg1='" + teamImg1 + '\'' +
                    ", teamImg2='" + teamImg2 + '\'' +
                    ", center='" + center + '\'' +
                    ", state='" + state + '\'' +
                    '}';
        }
    }
}
