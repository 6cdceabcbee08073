package com.dalsaria.ralrerix.entity.settings.area;

/**
 * Device location as the launcher provider stores it: province, city, district and city code.
 */
public class AreaAttributeEntity {

    private String province;
    private String city;
    private String area;
    private String cityCode;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
