/*
 * Serializable weather snapshot of five strings with getters, setters and a toString.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class WeatherEnEntity implements Serializable {

    private String icon;
    private String city;
    private String weather;
    private String weatherImg;
    private String temp;

    public String getCity() {
        return city;
    }

    public String getIcon() {
        return icon;
    }

    public String getTemp() {
        return temp;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeatherImg() {
        return weatherImg;
    }

    /**
     * Prints the fields in a different order from their declaration (city first, icon last) and
     * labels temp as temperature, so log output does not match the field names one-to-one.
     */
    @Override
    public String toString() {
        return "WeatherEnEntity{" +
                "city='" + city + '\'' +
                ", weather='" + weather + '\'' +
                ", weatherImg='" + weatherImg + '\'' +
                ", temperature='" + temp + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherImg(String weatherImg) {
        this.weatherImg = weatherImg;
    }
}
