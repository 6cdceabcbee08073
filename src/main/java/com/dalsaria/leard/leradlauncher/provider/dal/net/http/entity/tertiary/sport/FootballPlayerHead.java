package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

/**
 * Head row of a football player page: the player's facts as the server words them.
 */
public class FootballPlayerHead extends FootballPlayerFeedItem {
    private String title;
    private String age;
    private String birth;
    private String height;
    private String weight;
    private String nationality;
    private String team;
    private String position;
    private String no;
    private String flag;

    public String getTitle() {
        return title;
    }

    public String getAge() {
        return age;
    }

    public String getBirth() {
        return birth;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getNationality() {
        return nationality;
    }

    public String getTeam() {
        return team;
    }

    public String getPosition() {
        return position;
    }

    public String getNo() {
        return no;
    }

    public String getFlag() {
        return flag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "FootballPlayerHead{" +
                "title='" + title + '\'' +
                ", age='" + age + '\'' +
                ", birth='" + birth + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", nationality='" + nationality + '\'' +
                ", team='" + team + '\'' +
                ", position='" + position + '\'' +
                ", no='" + no + '\'' +
                ", flag='" + flag + '\'' +
                '}';
    }
}
