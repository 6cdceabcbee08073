/*
 * Callback pair for an operation that either succeeds with no value or fails with a CyanException.
 */
package com.sohu.cyan.android.sdk.api;

import com.sohu.cyan.android.sdk.exception.CyanException;

public interface CallBack {
	abstract void success();

	abstract void error(CyanException ex);
	

}
