/*
 * Event with no fields, so its type alone carries the meaning.
 */
package com.dalsaria.leradlauncher.rom.ui.main.event;

import java.io.Serializable;

public class UpdateCoreInfoEvent implements Serializable {
}
