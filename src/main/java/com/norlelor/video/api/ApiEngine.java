/*
 * Holds one shared ApiEngine, created when the class loads, whose user agent and client version
 * are joined into one agent string.
 */
package com.norlelor.video.api;

public class ApiEngine
{
	/** instance */
	private static final ApiEngine instance = new ApiEngine();

	/** 取得实例 */
	public static ApiEngine get()
	{
		return instance;
	}

	private ApiEngine() {
	}

	private String clientVersion = "";

	private String userAgent = "";

	public String getUserAgent()
	{
		// For example, user agent "TV" and version "1.2" give "TV_ITV_1.2".
		return userAgent + "_ITV_" + this.clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}
