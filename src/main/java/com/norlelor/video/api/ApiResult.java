/*
 * Base result of an API call, holding the response code, message and raw JSON, plus parse time and
 * a copied list of request times. Success and failure are both read from the code string.
 */
package com.norlelor.video.api;

import java.util.ArrayList;
import java.util.List;

public class ApiResult
{
	public String code;

	public String msg;

	public String json;
	
	private int parseTime = 0;
	
	/**
	 * Null until setRequestTimes receives a non-empty list.
	 */
	private List<Integer> requestTimes;

	public String getCode()
	{
		return this.code;
	}

	public String getMsg()
	{
		return this.msg;
	}

	public int getParseTime() {
        return parseTime;
    }

	public List<Integer> getRequestTimes() {
        return requestTimes;
    }

	/**
	 * For example, "N12" and "A00000" are not failed, while "E01", "B00" and null are. A code
	 * starting with "E" would already fail the non-N rule.
	 */
	public boolean isFailed()
	{
		// Null, or any code not starting with "N" other than "A00000", counts as failed.
		return 
			(this.code == null)//未设code
			|| (this.code.startsWith("E"))//E开头为错误
			|| !(this.code.startsWith("N") || this.code.equals("A00000"))//非N开头且非成功码均为失败
		;
	}

	/**
	 * "N01" or exactly "A00000" counts as success; "a00000" does not, because the check is
	 * case-sensitive.
	 */
	public boolean isSuccessfull()
	{
		return this.code != null && (
			   this.code.startsWith("N") //N为代表成功的前缀
			|| this.code.equals("A00000")//成功码
		);
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMsg(String message) {
		this.msg = message;
	}

    public void setParseTime(int parseTime) {
        this.parseTime = parseTime;
    }

    /**
     * Copies the values into a fresh list, as ApiException does. Null or empty input keeps the
     * previous list, and a null element throws on unboxing.
     */
    public void setRequestTimes(List<Integer> requestTimes) {
        if (requestTimes != null && requestTimes.size() > 0) {
            this.requestTimes = new ArrayList<Integer>(requestTimes.size());
            for (int i : requestTimes) {
                this.requestTimes.add(i);
            }
        }
    }
	
}
