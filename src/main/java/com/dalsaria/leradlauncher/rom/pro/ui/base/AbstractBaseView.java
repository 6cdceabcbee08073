/*
 * An empty abstract subclass of SlideInDialogFragment that adds no members.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.SlideInDialogFragment;

public abstract class AbstractBaseView extends SlideInDialogFragment {
}
