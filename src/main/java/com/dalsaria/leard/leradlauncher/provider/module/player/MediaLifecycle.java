/*
 * Three lifecycle calls, init, start and stop, for media components.
 */
package com.dalsaria.leard.leradlauncher.provider.module.player;

public interface MediaLifecycle {

    void init();

    void start();

    void stop();
}
