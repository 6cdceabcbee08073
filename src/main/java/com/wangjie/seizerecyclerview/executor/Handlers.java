package com.wangjie.seizerecyclerview.executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Handlers of the main thread and of one background thread, made on first use.
 */
public final class Handlers {

	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static final Handler postHandler = new Handler(Looper.getMainLooper());

	private static Handler background;

	private Handlers() {
	}

	public static synchronized Handler backgroundHandler() {
		if (background == null) {
			HandlerThread thread = new HandlerThread("seize-background");
			thread.start();
			background = new Handler(thread.getLooper());
		}
		return background;
	}
}
