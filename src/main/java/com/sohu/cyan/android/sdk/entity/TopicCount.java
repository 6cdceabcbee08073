/*
 * Serializable count record for one topic, holding an id, an sid and five integer counters.
 * toString prints every field as "TopicCount {name=value, ...}" for logging.
 */
package com.sohu.cyan.android.sdk.entity;

import java.io.Serializable;

public class TopicCount implements Serializable{
	private static final long serialVersionUID = -7740966888063456797L;
	public long id;
	public String sid;
	public int sum;
	public int comments;
	public int shares;
	public int likes;
	public int parts;
	
	/**
	 * Lists fields in declaration order. A null sid is printed as "null".
	 */
	@Override
	public String toString() {
		return "TopicCount {id=" + id + ", sid=" + sid + ", sum=" + sum
				+ ", comments=" + comments + ", shares=" + shares + ", likes="
				+ likes + ", parts=" + parts + "}";
	}
	
	
}
