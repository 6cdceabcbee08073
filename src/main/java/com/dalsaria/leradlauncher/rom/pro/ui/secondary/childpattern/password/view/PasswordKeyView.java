/*
 * One key of the on-screen password keypad. It inflates its own layout, and setKey decides whether
 * the key shows a digit, a delete icon or a confirm label. A click reads the key back from the
 * view tag and becomes one of three KeyboardListener calls, and a focus change restyles the key.
 * Both the click path and the focus path depend on the key stored by setKey, so setKey must run
 * before either one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.KeyboardListener;
import com.ralrerix.launcher.home.R;

public class PasswordKeyView extends XBaseFocusItemLayout implements XBaseFocusItemLayout.OnItemClickListener {

    private ChildPatternFocusedView focusView;
    private XTextView valueView;
    private XImageView deleteIcon;

    private String key;
    private KeyboardListener keyListener;

    public PasswordKeyView(@NonNull Context context) {
        this(context, null);
    }

    public PasswordKeyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordKeyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_child_password_keyboard, this);

        valueView = (XTextView) findViewById(R.id.password_keyboard_value_tv);
        focusView = (ChildPatternFocusedView) findViewById(R.id.password_keyboard_focus_iv);
        deleteIcon = (XImageView) findViewById(R.id.password_keyboard_delete_iv);

        // Registers this view as its own item click listener, but onItemClick is empty and key
        // handling happens in the onClick override.
        setItemClickListener(this);
    }

    private boolean isDeleteKey(String key) {
        return TextUtils.equals(key, PasswordKeyboardLayout.DELETE_KEY);
    }

    /**
     * Any key that is neither delete nor confirm counts as a digit, so a null or unknown key is
     * also treated as a digit.
     */
    private boolean isDigitKey(String key) {
        return !TextUtils.equals(key, PasswordKeyboardLayout.DELETE_KEY) && !TextUtils.equals(key, PasswordKeyboardLayout.CONFIRM_KEY);
    }

    private void updateDeleteIcon(boolean hasFocus) {
        deleteIcon.setBackgroundResource(hasFocus ? R.drawable.icon_child_keyboard_delete_focus : R.drawable.icon_child_keyboard_delete_normal);
    }

    public XTextView getValueView() {
        return valueView;
    }

    public void setKeyListener(KeyboardListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * The key is stored in a field and also set as the view tag, which onClick reads back.
     * INVISIBLE on the text view keeps its layout space while the delete icon is shown instead.
     */
    public void setKey(String key) {
        this.key = key;

        setTag(key);

        if (isDigitKey(key)) {
            valueView.setText(key);
        } else if (isDeleteKey(key)) {
            valueView.setVisibility(INVISIBLE);
            deleteIcon.setVisibility(VISIBLE);
        } else {
            // The confirm key shows a fixed label in place of a digit, with its text size set to
            // 40.
            valueView.setText("确定");
            valueView.setGonTextSize(40);
        }
    }

    @Override
    public void onItemClick(View view) {
    }

    /**
     * Runs the base click handling first. Without a listener nothing else happens. Digit keys
     * report this.key, which equals the tag when the clicked view is this key.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        String key = (String) view.getTag();
        if (keyListener == null) {
            return;
        }
        if (isDeleteKey(key)) {
            keyListener.deleteLast();
        } else if (isDigitKey(key)) {
            keyListener.onKeyClick(this.key);
        } else {
            keyListener.checkInput();
        }
    }

    /**
     * The focus frame always follows focus. The delete key swaps its icon drawable and returns
     * early, while every other key switches between two text colors.
     */
    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {

        focusView.setFocused(hasFocus);

        if (isDeleteKey(this.key)) {
            updateDeleteIcon(hasFocus);
            return;
        }
        if (hasFocus) {
            valueView.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
        } else {
            valueView.setTextColor(ResourceUtil.getAppColor(R.color.FF455A9E));
        }
    }
}
