/*
 * Single-method callback receiving a result string; DownloadTask hands it to each DownloadTask2
 * worker.
 */
package com.dalvino.downloader;

public interface ResultCallback {

	void onResult(String result);

}
