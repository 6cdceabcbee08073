package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area;

import java.io.Serializable;
import java.util.List;

/**
 * A province and its cities.
 */
public class ProvinceEntity implements Serializable {
    private String name;
    private List<CityEntity> city;

    public String getName() {
        return name;
    }

    public List<CityEntity> getCity() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(List<CityEntity> city) {
        this.city = city;
    }

    @Override
    public String toString() {
        return "ProvinceEntity{" +
                "name='" + name + '\'' +
                ", city=" + city +
                '}';
    }
}
