/*
 * Carries the details of a failed API call. The constructors set the message, and optionally the
 * code, HTTP code, URL and exception class name. Setters fill in timing, a second code and the API
 * name afterwards. Each String field starts empty rather than null, while requestTimes stays null
 * until it is given a non-empty list.
 */
package com.norlelor.video.api;

import java.util.ArrayList;
import java.util.List;

public class ApiException extends Exception
{
	/** 
	 * 错误代码
	 */
	private String code = "";

	/**
	 * HTTP错误码
	 */
	private String httpCode = "";

	/** URL */
	private String url = "";
	
	/**
	 * [可选]异常类名
	 */
	private String exceptionClassName = "";
	
	private String detailMessage = "";
	
	private int parseTime = 0;
	
	private List<Integer> requestTimes;
	
	private String code2 = "";
	
	private String apiName = "";
	
	/**
	 * A constructor that omits a value leaves that field at its empty default.
	 */
	public ApiException(String message) {
		super(message);
	}

	public ApiException(String message, String code) {
		super(message);
		this.code = code;
	}

	public ApiException(String message, String code, String httpCode, String url) {
		super(message);
		this.code = code;
		this.httpCode = httpCode;
		this.url = url;
	}

	public ApiException(String message, String code, String httpCode, String url, String exceptionClassName) {
		super(message);
		this.code = code;
		this.httpCode = httpCode;
		this.url = url;
		this.exceptionClassName = exceptionClassName;
	}

	public String getApiName() {
        return apiName;
    }

	public String getCode()
	{
		return this.code;
	}

	public String getCode2() {
        return code2;
    }

	public String getDetailMessage() {
	    return detailMessage;
	}

	public String getExceptionClassName()
	{
		return this.exceptionClassName;
	}

	public String getHttpCode()
	{
		return this.httpCode;
	}
	
	public int getParseTime() {
        return parseTime;
    }
	
	/**
	 * Returns null if setRequestTimes was never called or only received null or an empty list.
	 */
	public List<Integer> getRequestTimes() {
        return requestTimes;
    }

	public String getUrl()
	{
		return this.url;
	}

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public void setParseTime(int parseTime) {
        this.parseTime = parseTime;
    }

    public void setRequestTimes(List<Integer> requestTimes) {
        // A null or empty argument leaves any earlier list in place. Otherwise the values go into
        // a new list, so later changes to the caller's list do not reach this exception.
        if (requestTimes != null && requestTimes.size() > 0) {
            this.requestTimes = new ArrayList<Integer>(requestTimes.size());
            // Unboxing each element to int means a null element throws NullPointerException
            // partway through the copy.
            for (int i : requestTimes) {
                this.requestTimes.add(i);
            }
        }
    }
}
