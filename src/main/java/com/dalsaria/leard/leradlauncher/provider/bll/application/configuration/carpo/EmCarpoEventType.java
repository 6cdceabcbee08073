/*
 * Operation kinds a CarpoEvent reports, each with an int code, UNKNOW being -1.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo;

public enum EmCarpoEventType {
    INSTALL(0),
    UNINSTALL(1),
    UPDATE(2),
    UNKNOW(-1);

    int code;

    EmCarpoEventType(int code){
        this.code = code;
    }
}
