/*
 * A single-method supplier that produces a result from no input.
 */
package com.wangjie.seizerecyclerview.diff;

public interface Supplier2<Result>{
	Result call();
}
