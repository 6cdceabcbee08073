package com.dalsaria.carpo.result;

/**
 * What a result reports: an install (fresh or update), an uninstall, or the cancel of either.
 */
public enum EmInstallerAction {
    ACTION_INSTALL,
    ACTION_INSTALL_UPDATE,
    ACTION_UNINSTALL,
    ACTION_CANCEL_INSTALL,
    ACTION_CANCEL_UNINSTALL
}
