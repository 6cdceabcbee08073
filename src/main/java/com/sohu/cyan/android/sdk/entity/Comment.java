/*
 * Serializable comment record with author, counts, attachments and nested replies. nextComment
 * links the replies list into a single chain through childComment.
 */
package com.sohu.cyan.android.sdk.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Comment implements Serializable {
	private static final long serialVersionUID = -1761479568486768761L;
	public String metadata;
	/**
	 * 评论Id
	 */
	public long comment_id;
	/**
	 * 父评论Id
	 */
	public long reply_id;
	/**
	 * 内容
	 */
	public String content;
	/**
	 * 评论时间
	 */
	public long create_time;
	/**
	 * 评论用户信息Passport
	 */
	public Passport passport;

	/**
	 * 子评论
	 */
	public Comment childComment;

	/**
	 * IP地址
	 */
	public String ip;

	/**
	 * 地理位置
	 */
	public String ip_location;

	/**
	 * 顶的个数
	 */
	public int support_count;

	/**
	 * 踩的个数
	 */
	public int oppose_count;

	/**
	 * 回复条数
	 */
	public int reply_count;

	/**
	 * 是否置顶
	 */
	public boolean top;

	public float score;

	public ArrayList<Attachment> attachments;

	public ArrayList<Comment> comments;
	
	/**
	 * 评论来源
	 */
	public String from;

	/**
	 * Chains this comment to every entry of comments in list order. For three replies c0, c1 and
	 * c2: this.childComment becomes c0, c0.childComment becomes c1, and c1.childComment becomes
	 * c2. The existing childComment links on those entries are overwritten, except on the last
	 * entry. A null or empty list changes nothing.
	 */
	public void nextComment() {
		if (comments != null && comments.size() > 0) {
			Comment comment = this;
			for (int i = 0; i < comments.size(); i++) {
				comment.childComment = comments.get(i);
				comment = comment.childComment;
			}
		}
	}

	public Long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

}
