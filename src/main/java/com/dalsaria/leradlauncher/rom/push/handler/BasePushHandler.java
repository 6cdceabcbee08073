/*
 * Abstract base that adds nothing to PushHandler; subclasses implement dispatch themselves.
 */
package com.dalsaria.leradlauncher.rom.push.handler;

public abstract class BasePushHandler implements PushHandler{

}
