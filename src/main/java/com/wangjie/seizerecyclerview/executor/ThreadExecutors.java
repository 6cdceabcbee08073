/*
 * Two shared executors: IMMEDIATE uses the main handler and runs inline on its thread, and POST
 * uses the post handler.
 */
package com.wangjie.seizerecyclerview.executor;

public class ThreadExecutors extends HandlerExecutor{

	public static final ThreadExecutors POST = new ThreadExecutors(false);
	public static final ThreadExecutors IMMEDIATE = new ThreadExecutors(true);

	private ThreadExecutors(boolean immediate){
		super(immediate ? Handlers.mainHandler : Handlers.postHandler);
	}
}
