/*
 * Results a CarpoEvent can report, each tagged with an int code, with UNKNOW as -1.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo;

public enum EmCarpoEventResultType {
    SUCCESS(0),
    FAILURE(1),
    CANCEL(2),
    WAITING(3),
    START(4),
    UNKNOW(-1);

    int code;

    EmCarpoEventResultType(int code){
        this.code = code;
    }

}
