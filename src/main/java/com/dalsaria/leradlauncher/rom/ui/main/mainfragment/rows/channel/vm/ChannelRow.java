/*
 * Empty Row subclass that gives the channel row its own type.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.vm;

import com.dalsaria.leanback.component.widget.Row;

public class ChannelRow extends Row {

}
