/*
 * Common base of the installer strategies. It holds the InstallResult shared with InstallManager,
 * first marks its installer type unknown for subclass constructors to overwrite, and on finish()
 * sends the result through AdbUtils.dispatch.
 */
package com.dalsaria.carpo.installer.strategy;

import com.dalsaria.carpo.adb.AdbUtils;
import com.dalsaria.carpo.installer.Installer;
import com.dalsaria.carpo.result.EmInstallerType;
import com.dalsaria.carpo.result.InstallResult;

public abstract class BaseInstaller implements Installer {

    protected InstallResult result;

    public BaseInstaller(InstallResult result) {
        this.result = result;
        result.setInstallerType(EmInstallerType.TYPE_UNKNOW);
    }

    public void report(InstallResult result) {
        AdbUtils.dispatch(result);
    }

    public void finish() {
        report(result);
    }

    @Override
    public void install() {

    }

    @Override
    public void uninstall() {

    }
}
