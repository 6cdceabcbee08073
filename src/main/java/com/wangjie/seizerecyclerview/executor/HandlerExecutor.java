package com.wangjie.seizerecyclerview.executor;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {

	final Handler handler;

	public HandlerExecutor(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Runs the command directly when already on the handler's thread, otherwise posts it.
	 */
	@Override
	public void execute(@NonNull Runnable command) {
		// Comparing loopers lets callers already on the handler's thread run synchronously instead
		// of waiting for the next message.
		if (Looper.myLooper() == handler.getLooper()) {
			command.run();
		} else {
			handler.post(command);
		}
	}
}
