/*
 * A shadowed, focusable row that shows one interest label's text and a select icon the user can
 * toggle. bindItem sets the text and keeps the view model. onPress flips the model's click flag
 * and swaps the icon. onFocusChange marks the text and background as selected and picks the icon
 * from both focus and the click flag. bindItem must run before the row can gain focus or be
 * pressed, because both callbacks read the stored item.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.events.PressCallback;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelItemVM;
import com.ralrerix.launcher.home.R;

public class DissatisfiedItemView extends ShadowLayout implements PressCallback, View.OnClickListener, View.OnFocusChangeListener {
    private XTextView contentText;

    private XImageView selectButton;

    /**
     * Null until bindItem; onFocusChange and onPress dereference it without a check.
     */
    private InterestLabelItemVM item;

    private XView labelBgView;

    public DissatisfiedItemView(Context context) {
        super(context);
        initLayout();
    }

    public DissatisfiedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        inflateLayout(R.layout.dialog_dissatisfied_item);
        contentText = (XTextView) findViewById(R.id.dialog__dissatisfied__content_tv);
        selectButton = (XImageView) findViewById(R.id.dialog__dissatisfied__select_bt);
        // The icon starts unselected whatever the bound item's flag is, and bindItem does not
        // refresh it, so the icon matches the item only after the first focus change or press.
        selectButton.setBackground(ResourceUtil.getAppDrawable(R.drawable.icon_evaluate_unslect));
        labelBgView = (XView) findViewById(R.id.dialog__interest_label_bg_view);
        setOnClickListener(this);
        // Activation is handled through the PressCallback in onPress; onClick is registered but
        // does nothing.
        setEventListener(this);
        setShadowColor(ResourceUtil.getColor(R.color._802FA0E3));
        setShadowSelected(true);
        setShadowPressed(true);
        setFocusable(true);
        setOnFocusChangeListener(this);
    }

    public void bindItem(@NonNull InterestLabelItemVM item) {
        contentText.setText(item.getModel());
        this.item = item;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        contentText.setSelected(hasFocus);
        labelBgView.setSelected(hasFocus);
        Drawable drawable;
        // Focused: a clicked item shows icon_evaluate_slect and an unclicked one shows
        // icon_evaluate_unslect. Unfocused: a clicked item switches to the _nor variant, and an
        // unclicked one keeps the unselected icon.
        if (hasFocus) {
            drawable = ResourceUtil.getAppDrawable(item.isClick() ? R.drawable.icon_evaluate_slect : R.drawable.icon_evaluate_unslect);
        } else {
            drawable = ResourceUtil.getAppDrawable(item.isClick() ? R.drawable.icon_evaluate_slect_nor : R.drawable.icon_evaluate_unslect);
        }
        selectButton.setBackground(drawable);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPress(View view) {
        // The flag is toggled first and the icon is chosen from the new value, so a false flag
        // becomes true and shows icon_evaluate_slect. The pick always uses the focused set of
        // drawables.
        item.setClick(!item.isClick());
        Drawable drawable = ResourceUtil.getAppDrawable(item.isClick() ? R.drawable.icon_evaluate_slect : R.drawable.icon_evaluate_unslect);
        selectButton.setBackground(drawable);
    }
}
