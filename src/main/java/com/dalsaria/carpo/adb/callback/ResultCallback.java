/*
 * Receives either a parsed command result or an error message, possibly null.
 */
package com.dalsaria.carpo.adb.callback;

public abstract class ResultCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(String message);

}
