/*
 * Empty marker posted on the event bus when loadUser runs with update set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event;

import java.io.Serializable;

public class UserInfoRefreshEvent implements Serializable {
}
