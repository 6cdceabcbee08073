package com.dalsaria.leard.leradlauncher.provider.bll.inject.phrike.exception;

/**
 * Thrown by the download controllers when a task or the download manager is missing.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }
}
