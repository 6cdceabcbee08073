/*
 * Serializable holder for one network's addressing data: gateway, IP, MAC address, netmask, two
 * DNS pairs, and whether addresses come from DHCP or static setup. Address values are kept as
 * plain strings with no parsing or validation. The mode starts as EM_NET_MODE_TYPE_UNKNOW until it
 * is set. Wifi extends this class with scan and saved-configuration details.
 */
package com.dalsaria.ralrerix.net.entity;

import java.io.Serializable;

public class NetEntity implements Serializable {
	private String gateway;
	private String ipAddress;
	private String macAddress;
	private String netmask;
	/**
	 * dns1/dns2 and dns1Addr/dns2Addr are separate fields with independent setters; nothing here
	 * keeps the pairs in step.
	 */
	private String dns1;
	private String dns2;
	private String dns1Addr;
	private String dns2Addr;

	private EmNetModeType emNetModeType = EmNetModeType.EM_NET_MODE_TYPE_UNKNOW;
	
	public enum EmNetModeType {
		EM_NET_MODE_TYPE_UNKNOW,
		EM_NET_MODE_TYPE_DHCP,
		EM_NET_MODE_TYPE_STATIC
	}

	public String getDns1() {
		return dns1;
	}
	public String getDns1Addr() {
		return dns1Addr;
	}
	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}
	public String getDns2() {
		return dns2;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}
	public String getIpAddress() {
		return ipAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}
	public String getNetmask() {
		return netmask;
	}
	public void setDns1(String dns1) {
		this.dns1 = dns1;
	}
	public void setDns1Addr(String dns1Addr) {
		this.dns1Addr = dns1Addr;
	}
	public void setDns2Addr(String dns2Addr) {
		this.dns2Addr = dns2Addr;
	}
	public String getDns2Addr() {
		return dns2Addr;
	}
	public EmNetModeType getEmNetModeType() {
		return emNetModeType;
	}
	public String getGateway() {
		return gateway;
	}
	public void setEmNetModeType(EmNetModeType emNetModeType) {
		this.emNetModeType = emNetModeType;
	}
}
