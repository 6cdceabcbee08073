/*
 * Collects request headers as "name:value" strings in a list.
 */
package com.norlelor.video.api;

import java.util.LinkedList;
import java.util.List;

public class ApiHeader implements IApiHeader
{
	private List<String> header = null;

	public ApiHeader()
	{
		this.header = new LinkedList<String>();
	}

	public ApiHeader(List<String> header)
	{
		// The given list is used directly; if it is null, setHeader adds nothing.
		this.header = header;
	}

	public List<String> getHeader()
	{
		return this.header;
	}

	public void setHeader(String name, String value)
	{
		if (this.header != null)
			this.header.add(name + ":" + value);
	}
}
