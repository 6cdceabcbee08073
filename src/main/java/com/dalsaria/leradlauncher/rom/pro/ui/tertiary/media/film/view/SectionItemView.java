/*
 * Focusable section label that shows a stage-info name and colours it by focus and check state.
 * onLayoutInflated finds the views, sets both scales to 1.0 and a fixed background colour, and
 * registers this as its focus listener. bind stores the view model and colours the name for the
 * current focus, so a reused item is right before focus moves.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageInfoVM;
import com.ralrerix.launcher.home.R;

public class SectionItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {

    private XTextView nameView;
    private XRelativeLayout bgView;

    public SectionItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_section_item;
    }

    @Override
    public void onLayoutInflated() {
        setScales(1.0f, 1.0f);
        setBackgroundColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        bgView = findViewById(R.id.view_section_item_bg_v);
        nameView = findViewById(R.id.view_section_name_tv);
        setEventListener(this);
    }

    /**
     * Null until the first bind; updateTextColor checks for that.
     */
    private MediaDetailStageInfoVM stageInfoVM;

    public void bind(@NonNull MediaDetailStageInfoVM stageInfoVM) {
        this.stageInfoVM = stageInfoVM;
        nameView.setText(stageInfoVM.getModel().getName());
        updateTextColor(hasFocus());
    }

    /**
     * Focus marks the background view as selected and recolours the name.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        bgView.setSelected(hasFocus);
        updateTextColor(hasFocus);
    }

    /**
     * An unfocused checked section is coloured FF2FA0E3. Otherwise a focused section uses FEFFFFFF
     * and an unfocused one the theme subtitle colour. So a checked section loses its check colour
     * while focused, and before bind the check test is skipped.
     */
    private void updateTextColor(boolean hasFocus) {
        if (!hasFocus && stageInfoVM != null && stageInfoVM.isCheck()) {
            nameView.setTextColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
            return;
        }
        if (hasFocus) {
            nameView.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        } else {
            nameView.setTextColor(ResourceUtil.getAppColor(ResourceUtil.resolveAttrResourceId(getContext(), R.attr.theme_general_subtitle)));
        }
    }

    public SectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
