/*
 * Integer codes for connection status and IP assignment mode, plus one fixed message text, shared
 * by the classes that implement these interfaces.
 */
package com.dalsaria.ralrerix.net.api;

public interface NetConstants {
    int STATUS_IDLE = 0x0000;
    int STATUS_CONNECTING = 0x0001;
    int STATUS_CONNECTED = 0x0002;
    int STATUS_FAILED = 0x0003;
    int STATUS_TIMEOUT = 0x0004;
    int STATUS_AUTH_ERROR = 0x0005;
    int STATUS_NO_NETWORK = 0x0006;
    int STATUS_DISCONNECTED = 0x0007;

    int MODE_NONE = 0x0000;
    int MODE_DHCP = 0x0001;
    int MODE_STATIC = 0x0002;

    String MESSAGE_TEXT = "身份验证出现问题";
}
