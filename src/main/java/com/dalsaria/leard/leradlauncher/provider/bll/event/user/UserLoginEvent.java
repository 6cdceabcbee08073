/*
 * Serializable event carrying one mutable flag that tells whether the user is now logged in.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.event.user;

import java.io.Serializable;

public class UserLoginEvent implements Serializable {

    private boolean isLogin;

    public UserLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
