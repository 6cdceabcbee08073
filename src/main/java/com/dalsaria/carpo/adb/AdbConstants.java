/*
 * Holds the command fragments that AdbUtils splits on single spaces into process argument arrays,
 * and the space separator used for that splitting and joining.
 */
package com.dalsaria.carpo.adb;

public interface AdbConstants {
    String SPACE = " ";
    // 卸载
    String PM_UNINSTALL_COMMAND = "pm uninstall";
    // 安装
    String PM_INSTALL_COMMAND = "pm install -r -f";
    // 查询已连接的设备列表
    String ADB_DEVICES_COMMAND = "adb devices";
    // 连接设备
    String ADB_CONNECT_COMMAND = "adb connect";
    // 断开设备连接
    String ADB_DISCONNECT_COMMAND = "adb disconnect";
    // adb对指定设备序列号的实例adb指令
    String ADB_SERIAL_PREFIX = "adb -s";
    // 本机ip地址
    String LOCALHOST_ADDRESS ="127.0.0.1";
    //shell模式指令
    String SHELL_SUBCOMMAND = "shell";

}
