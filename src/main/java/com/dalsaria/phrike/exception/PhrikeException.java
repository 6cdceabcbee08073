package com.dalsaria.phrike.exception;

/**
 * Thrown when the download library is used before it is configured.
 */
public class PhrikeException extends RuntimeException {

    public PhrikeException(String message) {
        super(message);
    }
}
