package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event;

import java.io.Serializable;

/**
 * 筛选框变化触发事件
 */
public class FilterChangeEvent implements Serializable {

}
