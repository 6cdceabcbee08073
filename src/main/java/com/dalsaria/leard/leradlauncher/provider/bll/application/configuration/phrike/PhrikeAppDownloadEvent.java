/*
 * Wraps a single PhrikeAppEntity in one serializable event; the constructor stores the given
 * entity as is, and setAppEntity can replace it later.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike;

import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;

import java.io.Serializable;

public class PhrikeAppDownloadEvent implements Serializable {

    private PhrikeAppEntity appEntity;

    public PhrikeAppDownloadEvent(PhrikeAppEntity appEntity) {
        this.appEntity = appEntity;
    }

    public PhrikeAppEntity getAppEntity() {
        return appEntity;
    }

    public void setAppEntity(PhrikeAppEntity appEntity) {
        this.appEntity = appEntity;
    }


}
