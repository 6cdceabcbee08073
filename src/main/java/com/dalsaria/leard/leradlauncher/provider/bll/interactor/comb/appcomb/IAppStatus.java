/*
 * Contract for a display status string and the format used for download progress.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb;

/**
 * @Description: app状态信息
 */
public interface IAppStatus {

    String getAppStatusStr();

    String downloadProgressFormat();
}
