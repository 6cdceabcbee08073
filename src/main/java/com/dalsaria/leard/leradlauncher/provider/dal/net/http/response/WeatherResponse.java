/*
 * Response wrapper whose data payload is a WeatherEnEntity.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class WeatherResponse extends BaseHttpResponse {

    /**
     * Gson fills this by its field name data, so it stays null when that key is absent.
     */
    private WeatherEnEntity data;

    public WeatherEnEntity getData() {
        return data;
    }

    public void setData(WeatherEnEntity data) {
        this.data = data;
    }

    /**
     * Prints only the payload, without fields declared in BaseHttpResponse.
     */
    @Override
    public String toString() {
        return "WeatherResponse{" +
                "data=" + data +
                '}';
    }
}
