/*
 * A single-method function that maps one input to one result.
 */
package com.wangjie.seizerecyclerview.diff;

public interface Function2<Input, Result>{
	Result apply(Input input);
}
