/*
 * Strategy contract; each implementation acts on the InstallResult it was constructed with.
 */
package com.dalsaria.carpo.installer;

public interface Installer {

    public void install();

    public void uninstall();

}
