package com.dalsaria.leard.leradlauncher.provider.request;

/**
 * <br> ClassName:   ApiCodes
 * <br> Description: 接口返回code
 */
public final class ApiCodes {
    public static final int code6205 = 6205;
    public static final int code6214 = 6214;


    public static final int code110 = 110;

    private ApiCodes() {

    }
}
