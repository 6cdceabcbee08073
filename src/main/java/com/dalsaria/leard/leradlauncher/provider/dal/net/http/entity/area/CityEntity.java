/*
 * Describes one city: its weather code, its name, the name of its province and a list of alias
 * names, stored as plain fields with getters and setters.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area;

import java.io.Serializable;
import java.util.List;

public class CityEntity implements Serializable {
    /**
     * Two fields share one declaration, and both stay null until they are set or deserialized.
     */
    private String weatherCode, name;
    private String province;//隶属 所在省份
    private List<String> area;//城市别名

    public List<String> getArea() {
        return area;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    /**
     * The printed form leaves out province, so two cities that differ only by province print the
     * same.
     */
    @Override
    public String toString() {
        return "CityEntity{" +
                "weatherCode='" + weatherCode + '\'' +
                ", name='" + name + '\'' +
                ", area=" + area +
                '}';
    }
}
