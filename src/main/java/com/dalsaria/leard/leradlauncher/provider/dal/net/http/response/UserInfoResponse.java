package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

/**
 * The signed-in user's profile; the JSON key is "data".
 */
public class UserInfoResponse extends BaseHttpResponse {

    private User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "data=" + data +
                '}';
    }
}
