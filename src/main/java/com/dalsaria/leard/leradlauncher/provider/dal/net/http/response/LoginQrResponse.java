/*
 * Response wrapper holding a LoginQrEntity under data.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class LoginQrResponse extends BaseHttpResponse {

    /**
     * No SerializedName, so Gson matches this by its field name data and renaming it would change
     * the key.
     */
    private LoginQrEntity data;

    public LoginQrEntity getData() {
        return data;
    }

    public void setData(LoginQrEntity data) {
        this.data = data;
    }

    /**
     * Appends the fully qualified class name right after the closing brace.
     */
    @Override
    public String toString() {
        return "LoginQrResponse{" + "data=" + data + "}" + LoginQrResponse.class.getName();
    }
}
