/*
 * Wraps one DownloadEntry for DownloadService. start records the entry's state, then submits a
 * DownloadTask2 worker to the service's executor with this object as its listener. The worker's
 * callbacks become Handler messages whose codes the service's handleMessage interprets: 4 for
 * completion, 3 for pause, 1 for cancellation, 2 for throttled progress. pause and cancel only set
 * flags on the shared entry object.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.util.Throttle;

import java.io.File;
import java.util.concurrent.ExecutorService;

class DownloadTask implements DownloadTask2.TaskListener {

	private DownloadEntry entry;
	private Handler handler;
	private ExecutorService executor;
	private File file;

	private Context context;
	private ResultCallback callback;

	/**
	 * Assigns a save path from DownloadManager.getSaveFile when the entry has none, so file and
	 * entry.filePath name the same path.
	 */
	public DownloadTask(DownloadEntry entry, Handler handler, ExecutorService executor, Context context, ResultCallback callback) {
		super();
		this.entry = entry;
		this.handler = handler;
		this.executor = executor;
		if (TextUtils.isEmpty(entry.filePath)) {
			entry.filePath = DownloadManager.getInstance(context).getSaveFile(entry.url).getAbsolutePath();
		}
		file = new File(entry.filePath);
		this.context = context;
		this.callback = callback;
	}

	private void sendEntryMessage(DownloadEntry entry, int what) {
		Message msg = handler.obtainMessage();
		msg.what = what;
		msg.obj = entry;
		handler.sendMessage(msg);
	}

	/**
	 * Clears the pause flag and sets isSupportRange to true before the worker runs; submission
	 * errors are only printed.
	 */
	private void begin() {
		entry.isPaused = false;
		entry.isSupportRange = true;
		try {
			submitTask();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void submitTask() {
		DownloadTask2 task = new DownloadTask2(context, entry, file, this, callback);
		executor.execute(task);
	}

	@Override
	public synchronized void onCompleted() {
		sendEntryMessage(entry, DownloadService.ACTION_CANCEL);
	}

	@Override
	public void onCancelled() {
		sendEntryMessage(entry, DownloadService.ACTION_START);
	}

	public void cancel() {
		entry.isCannceled = true;
	}

	public DownloadEntry getEntry() {
		return entry;
	}

	public void pause() {
		// 准备暂停
		entry.isPaused = true;
	}

	/**
	 * An entry already stored as completed has its progress reset, its row updated and its cache
	 * entry dropped, so it downloads from the start. Otherwise it is saved as connecting and code
	 * 5 is sent, which the service puts in the cache like any non-progress message.
	 */
	public void start() {
        // 如果已经完成了
        if (DownloadDao.getInstance(context).getStatus(entry.id) == DownloadStatus.completed) {
            entry.resetProgress();
            DownloadDao.getInstance(context).update(entry);

            EntryCache.getInstance(context).remove(entry);
        } else {
            entry.status = DownloadStatus.connecting;
            DownloadDao.getInstance(context).save(entry);
            sendEntryMessage(entry, 5);
        }
        begin();
	}

	/**
	 * Progress is recomputed from the lengths, with currentLength clamped to totalLength so it
	 * never exceeds 100; e.g. 512 of 2048 bytes gives 25.0. Throttle limits how often updates go
	 * out, and a zero totalLength skips the division.
	 */
	@Override
	public synchronized void onProgress(int percent) {
		if (Throttle.getInstance().tryAcquire() && entry.totalLength != 0) {
			if (entry.currentLength > entry.totalLength) {
				entry.currentLength = entry.totalLength;
			}
			entry.progress = (float) entry.currentLength / entry.totalLength * 100;
			sendEntryMessage(entry, DownloadService.ACTION_PAUSE);
		}
	}

	@Override
	public synchronized void onPaused() {
		sendEntryMessage(entry, DownloadService.ACTION_RESUME);
	}
}
