/*
 * Keeps one optional IApiFilter and passes header lists through it for subclasses such as
 * ApiRequestImpl.
 */
package com.norlelor.video.api;

import java.util.List;

/**
 * ApiFilter持有对象<br>
 */
public class ApiFilterHolder
{
	/** filter */
	private IApiFilter filter;

	/**
	 * 设置filter
	 * 
	 * @param filter
	 */
	public final void setFilter(IApiFilter filter)
	{
		this.filter = filter;
	}

	/**
	 * 过滤header
	 * 
	 * @param header
	 * @return
	 */
	protected final List<String> filterHeader(List<String> header)
	{
		List<String> _header = header;
		// With no filter set, the same list object comes back unchanged.
		if (this.filter != null)
			_header = this.filter.onHeader(_header);
		return _header;
	}
}
