/*
 * Serializable data bean with plain getters and setters for an app entry: download and redirect
 * URLs, icon, title, package name, md5v, banben, appid and a content length. It has no logic
 * besides toString. content_length is exposed through the camel-case pair setContentLength and
 * getContentLength.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.Serializable;

public class RemoteSendAppBean implements Serializable{
	private String url;
	private String appico;
	private String title;
	private String packname;
	private String md5v;
	private String banben;
	private String reurl2;
	private String reurl;
	private String appid;
	private int content_length;

	public void setContentLength(int content_length) {
		this.content_length = content_length;
	}

	public String getAppid() {
		return appid;
	}

	public String getBanben() {
		return banben;
	}

	public int getContentLength() {
		return content_length;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public void setReurl(String reurl) {
		this.reurl = reurl;
	}

	public String getReurl() {
		return reurl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return "RemoteSentAppBean{" +
				"url='" + url + '\'' +
				", appico='" + appico + '\'' +
				", title='" + title + '\'' +
				", packname='" + packname + '\'' +
				", md5v='" + md5v + '\'' +
				", banben='" + banben + '\'' +
				", appid='" + appid + '\'' +
				'}';
	}

	public String getAppico() {
		return appico;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setBanben(String banben) {
		this.banben = banben;
	}

	public void setMd5v(String md5v) {
		this.md5v = md5v;
	}

	public String getMd5v() {
		return md5v;
	}

	public String getPackname() {
		return packname;
	}

	public void setReurl2(String reurl2) {
		this.reurl2 = reurl2;
	}

	public String getReurl2() {
		return reurl2;
	}

	public String getTitle() {
		return title;
	}

	public void setAppico(String appico) {
		this.appico = appico;
	}
}
