/*
 * Callback contract for a changed selection range and for a switch to another page index.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.callback;

public interface ThumbnailListener {

    void onSelectionChanged(int from, int to);

    void onPageChanged(int selectedPageIndex);
}
