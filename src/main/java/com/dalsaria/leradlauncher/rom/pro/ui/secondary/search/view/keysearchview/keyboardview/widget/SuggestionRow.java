/*
 * Shows a horizontal row of suggestion tiles for one clicked key and handles the row's own removal
 * from its parent. bindWords stores the words, the clicked key text and its column, detaching
 * tiles that have no word. A click reports the chosen word with the key text length, which is
 * given only once per bind. Down and up presses can move focus out and remove the row; other keys
 * go to the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.FocusFinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonScaleView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionRow implements View.OnClickListener, View.OnKeyListener {
    public final XLinearLayout container;
    private final List<XTextView> suggestionViews;
    private final SuggestionRowListener listener;
    private final Drawable bgDrawable;
    /**
     * Text of the key whose click bound this row; cleared after the first click reports its
     * length.
     */
    private String keyword;
    /**
     * Column of the clicked key; an up press from the tile at this index goes to the listener
     * instead of leaving the row.
     */
    private int focusIndex;

    public SuggestionRow(Context context, int num, Drawable bgDrawable, SuggestionRowListener listener) {
        this.container = new XLinearLayout(context);
        this.bgDrawable = bgDrawable;
        this.listener = listener;
        this.suggestionViews = new ArrayList<>();
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Tiles are 80 by 80 scaled units with no margins and white centered text of size 48.
        int cardWidth =  ResourceUtil.scaleX(80);
        int cardHeight =  ResourceUtil.scaleY(80);

        for (int i = 0; i < num; i++) {
            XTextView suggestionView = new XTextView(context);
            suggestionView.setFocusable(true);
            suggestionView.setOnClickListener(this);
            suggestionView.setOnKeyListener(this);
            suggestionView.setTextColor(Color.WHITE);
            suggestionView.setGravity(Gravity.CENTER);
            suggestionView.setGonTextSize(48);

            container.addView(suggestionView, new LinearLayout.LayoutParams(cardWidth, cardHeight));
            suggestionViews.add(suggestionView);
        }
    }

    public void bindWords(List<String> words, String keyword, int focusIndex) {
        if (suggestionViews == null ||
                words == null) {
            // A null word list keeps the previous keyword, focus index and tiles.
            return;
        }

        this.keyword = keyword;
        this.focusIndex = focusIndex;

        // Tiles from index words.size() on are detached and the rest are shown; since only
        // trailing tiles are ever detached and attachView appends, re-attached tiles come back in
        // order. For example after 3 words tiles 3 to 5 are out, and binding 5 words appends tiles
        // 3 and 4 after tile 2.
        for (int i = 0; i < suggestionViews.size(); i++) {
            XTextView xTextView = suggestionViews.get(i);
            if (i >= words.size()) {
                detachView(xTextView);
            } else {
                xTextView.setText(words.get(i));
                attachView(xTextView, container);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof XTextView && listener != null) {
            // The reported word is the tile's shown text.
            listener.onSuggestionClick(v, ((XTextView) v).getText().toString(), takeKeywordLength());
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        ViewParent parent = container.getParent();
        // Keys are ignored once the row has no parent, and only key-down events are handled.
        if (parent == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Down moves focus to the view below in the parent and then removes this row, with that
        // view's focus background told to ignore focus during the request and restored after. It
        // returns true only when both the removal and the focus request succeed, and never calls
        // the listener.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && parent instanceof ViewGroup) {
            FocusedBgResource focusedBgRes = null;
            View nextFocus = FocusFinder.getInstance().findNextFocus(((ViewGroup) parent), v, View.FOCUS_DOWN);
            if (nextFocus instanceof PalaemonScaleView) {
                focusedBgRes = ((PalaemonScaleView) nextFocus).getOnFocusBgRes();
                if (focusedBgRes != null) {
                    focusedBgRes.setIgnoreFocus(true);
                }
            }
            boolean success = nextFocus != null && nextFocus.requestFocus();
            boolean ret = detachView(container) && success;
            if (focusedBgRes != null) {
                focusedBgRes.setIgnoreFocus(false);
            }
            return ret;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && container.getChildAt(focusIndex) != v) {
            View nextFocus = FocusFinder.getInstance().findNextFocus(((ViewGroup) parent), v, View.FOCUS_UP);
            detachView(container);
            if (nextFocus != null) {
                nextFocus.requestFocus();
                return true;
            }
        }
        // The last flag marks the rightmost attached tile, which depends on how many words were
        // bound.
        return listener != null && listener.onSuggestionKey(v, event, v == container.getChildAt(container.getChildCount() - 1));
    }

    /**
     * Returns the keyword length once and clears it, so for key text "A" the first click reports 1
     * and later clicks report 0 until the next bindWords.
     */
    private int takeKeywordLength() {
        int ret = 0;
        if (keyword != null) {
            ret = keyword.length();
            keyword = null;
        }
        return ret;
    }

    /**
     * Returns true only when the view had a ViewGroup parent and was removed from it; a view
     * already detached gives false.
     */
    public boolean detachView(View tile) {
        if (tile == null) {
            return false;
        }

        ViewParent parent = tile.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(tile);
            return true;
        }
        return false;
    }

    /**
     * Appends the tile at the end only when it has no parent; an attached tile stays where it is
     * and false is returned.
     */
    private boolean attachView(View tile, ViewGroup parent) {
        if (tile == null) {
            return false;
        }

        ViewParent p = tile.getParent();
        if (p == null) {
            parent.addView(tile);
            return true;
        }
        return false;
    }

    public interface SuggestionRowListener {
        void onSuggestionClick(View view, String suggestion, int keywordLen);

        boolean onSuggestionKey(View view, KeyEvent keyEvent, boolean lastInRow);
    }
}
