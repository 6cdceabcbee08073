/*
 * Serializable description of one comment attachment: a type code, a URL and a description.
 */
package com.sohu.cyan.android.sdk.entity;

import java.io.Serializable;

public class Attachment implements Serializable {
	private static final long serialVersionUID = -3962597227163732000L;
	public int type;
	/**
	 * 附件地址
	 */
	public String url;
	/**
	 * 附件描述
	 */
	public String description;
}
