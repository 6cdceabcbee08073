/*
 * Builds one horizontal row with a fixed number of focusable key tiles, binds key words to them
 * and routes their clicks and key presses to a KeyRowListener. The constructor creates the tiles,
 * bindKeyWords sets text and click handlers, and onKey passes key-down presses on with a flag for
 * the row's last tile. It also remembers the tile showing the focus tag, so the keyboard can offer
 * it as a focus target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.item.KeyItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.vm.KeyWordsVM;
import com.dalsaria.palaemon.axis.Axis;

import java.util.ArrayList;
import java.util.List;

public class KeyRow implements View.OnKeyListener {

    /**
     * Holds the tiles; the caller adds this view to its own layout.
     */
    public final XLinearLayout container;
    private final List<KeyItemView> keyTiles;
    private final KeyRowListener listener;
    /**
     * A tile whose bound text equals this string becomes focusedView.
     */
    private static final String FOCUS_TAG = "O";
    private View focusedView;

    public KeyRow(Context context, int num, KeyRowListener listener) {
        this.container = new XLinearLayout(context);
        this.listener = listener;
        this.keyTiles = new ArrayList<>();
        container.setClipChildren(false);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Each of the num tiles is 70 by 70 scaled units with a scaled margin of 12 on every side;
        // the vertical margins also use the X scale.
        int cardWidth =  ResourceUtil.scaleX(70);
        int cardHeight =  ResourceUtil.scaleY(70);
        for (int i = 0; i < num; i++) {
            KeyItemView keyTile = new KeyItemView(context);
            keyTile.setFocusable(true);
            // Every tile shares this row as its key listener, so onKey tells tiles apart only by
            // the view passed in.
            keyTile.setOnKeyListener(this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cardWidth, cardHeight);
            layoutParams.leftMargin = Axis.scaleX(12);
            layoutParams.rightMargin = layoutParams.leftMargin;
            layoutParams.topMargin = Axis.scaleX(12);
            layoutParams.bottomMargin = layoutParams.topMargin;
            container.addView(keyTile, layoutParams);
            keyTiles.add(keyTile);
        }

    }

    public void bindKeyWords(List<KeyWordsVM> keyWordsVMS) {
        if (keyTiles == null || keyWordsVMS == null) {
            return;
        }
        // Binds the smaller of the tile count and word count; extra tiles are left unchanged and
        // extra words are ignored.
        for (int i = 0; i < keyTiles.size() && i < keyWordsVMS.size(); i++) {
            final KeyItemView keyItemView = keyTiles.get(i);
            final KeyWordsVM keyWord = keyWordsVMS.get(i);
            keyItemView.setText(keyWord.getModel());
            // The tag check reads the tile's text back; if no bound word matches, focusedView
            // keeps its earlier value, null for a new row.
            String layout = keyItemView.getText();
            if (layout.equals(FOCUS_TAG)) {
                focusedView = keyItemView;
            }
            // Each click handler captures its own KeyWordsVM, so a click reports that key's text,
            // row and column.
            keyItemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onKeyWordClick(v, keyWord);
                }
            });
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled; key-up returns false.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        int size = container.getChildCount();
        // Left on the first tile is not passed on, so normal focus search handles it.
        if (size > 0 && v == container.getChildAt(0) && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return false;
        }

        // The last flag is true only for the rightmost tile; without a listener the key is not
        // consumed.
        return listener != null && listener.onKeyEvent(v, event, v == container.getChildAt(size - 1));
    }

    public View getFocusedView() {
        return focusedView;
    }

    public interface KeyRowListener {
        void onKeyWordClick(@NonNull View view, @NonNull KeyWordsVM keyWordsVM);

        boolean onKeyEvent(View v, KeyEvent keyEvent, boolean b);
    }
}
