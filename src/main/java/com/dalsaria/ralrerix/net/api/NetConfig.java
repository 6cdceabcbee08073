package com.dalsaria.ralrerix.net.api;

import com.dalsaria.ralrerix.net.entity.NetEntity;

/**
 * Description : 网络配置接口
 * <br>
 */
public interface NetConfig {


    /**
     * 设置静态IP
     *
     * @param iP      静态ip地址
     * @param netMask 子网掩码
     * @param gateway 网关地址
     * @param dns     域名服务器ip地址
     */
    boolean setStaticIp(String iP, String netMask, String gateway, String dns);

    /**
     * 获取当前静态配置
     *
     * @return 网络配置
     */
    NetEntity getStaticConfig();

    /**
     * 获取DHCP配置
     *
     * @return 网络配置
     */
    NetEntity getDhcpConfig();


    /**
     * 网络类型
     *
     * @return 网络类型
     */
    int getNetworkType();

    /**
     * 设置为自动获取ip
     */
    boolean setDhcp();

    /**
     * 是否为自动获取ip
     *
     * @return 是否为自动获取ip
     */
    boolean isDhcp();

    NetEntity getNetEntityByType(int networkType);


}
