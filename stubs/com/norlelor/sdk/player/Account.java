// Stand-in for the partner video SDK's Account (com.norlelor.sdk.player, absent).
package com.norlelor.sdk.player;

public class Account {
    private final String userId;
    private final String openId;

    private Account(String userId, String openId) {
        this.userId = userId;
        this.openId = openId;
    }

    public static Account createOutsideAccount(String userId, String openId) {
        return new Account(userId, openId);
    }

    public String getUserId() {
        return userId;
    }

    public String getOpenId() {
        return openId;
    }
}
