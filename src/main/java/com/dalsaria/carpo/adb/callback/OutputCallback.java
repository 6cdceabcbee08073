/*
 * Receives the joined stderr text and the stdout lines of one process.
 */
package com.dalsaria.carpo.adb.callback;

import java.util.List;

public interface OutputCallback {

    public void onOutput(String error, List<String> messages);

}
