/*
 * Builds a 4-by-3 password keypad in code. The constructor fills a grid of key strings, then
 * creates one PasswordKeyView per cell and positions each one by margins on a fixed grid. The
 * layout registers itself as the listener of every key and forwards each call unchanged to an
 * outer KeyboardListener set through setKeyListener. Key views never hold the outer listener
 * directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.KeyboardListener;

public class PasswordKeyboardLayout extends XRelativeLayout implements KeyboardListener {
    public static final String DELETE_KEY = "delete";
    public static final String CONFIRM_KEY = "confirm";
    public static final int KEY_WIDTH = 210;
    public static final int KEY_HEIGHT = 120;

    /**
     * Key strings indexed by [row][column]. The constructor fills the grid once, and initKeys then
     * reads it.
     */
    private String[][] keys = new String[4][3];

    private KeyboardListener keyListener;

    public PasswordKeyboardLayout(@NonNull Context context) {
        this(context, null);
    }

    public PasswordKeyboardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordKeyboardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Rows 0 to 2 hold i*3+j+1, so row 1, column 2 gives 1*3+2+1 = 6, and the rows read 1-3,
        // 4-6 and 7-9. The last row is delete, 0, confirm.
        for (int i = 0; i < keys.length; i++) {
            for (int j = 0; j < keys[i].length; j++) {
                if (i == keys.length - 1) {
                    if (j == 0) {
                        keys[i][j] = DELETE_KEY;
                    } else if (j == keys[i].length - 1) {
                        keys[i][j] = CONFIRM_KEY;
                    } else {
                        keys[i][j] = String.valueOf(0);
                    }
                } else {
                    keys[i][j] = String.valueOf(i * keys[i].length + j + 1);
                }
            }
        }

        initKeys(context);

        // Adds 40 of horizontal padding on each side and none at the top or bottom.
        setGonPadding(40, 0, 40, 0);
    }

    private void initKeys(Context context) {
        for (int i = 0; i < keys.length; i++) {

            for (int j = 0; j < keys[i].length; j++) {
                String key = keys[i][j];
                PasswordKeyView keyView = new PasswordKeyView(context);
                addView(keyView);
                keyView.setKey(key);
                // Only the top-left key, digit 1, asks for initial focus.
                if (i == 0 && j == 0) {
                    keyView.requestFocus();
                }
                // Each key sits at left column*210 and top row*120. For example, confirm at row 3,
                // column 2 lands at 420, 360.
                keyView.setGonMargin(KEY_WIDTH * j, KEY_HEIGHT * i, 0, 0);
                keyView.setKeyListener(this);
            }
        }
    }

    public void setKeyListener(KeyboardListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Each of the three callbacks is passed on only when an outer listener is set; otherwise the
     * key press is dropped.
     */
    @Override
    public void checkInput() {
        if (keyListener != null) {
            keyListener.checkInput();
        }
    }

    @Override
    public void deleteLast() {
        if (keyListener != null) {
            keyListener.deleteLast();
        }
    }

    @Override
    public void onKeyClick(String key) {
        if (keyListener != null) {
            keyListener.onKeyClick(key);
        }
    }
}
