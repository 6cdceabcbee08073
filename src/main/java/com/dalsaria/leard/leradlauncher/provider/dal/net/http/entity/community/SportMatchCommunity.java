/*
 * Lets a sport match item expose its id and have its reserve status read and replaced as a plain
 * int.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community;

public interface SportMatchCommunity {

    int getSportMatchId();

    int getSportMatchReserveStatus();

    void setSportMatchReserveStatus(int sportMatchReserveStatus);
}
