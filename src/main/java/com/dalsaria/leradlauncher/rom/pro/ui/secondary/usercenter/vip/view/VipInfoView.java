/*
 * A focusable VIP info card with a head image, a title, a state line and a bottom image, whose
 * title turns white while the shadow-wrapped title area has focus and otherwise uses the bound
 * colour. Callers bind text and colour with bindInfo, which also clears both images, then load the
 * images with bindImages; clicks on the title area go to an optional ClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.ralrerix.launcher.home.R;

public class VipInfoView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {


    private XImageView headImage;
    private XTextView titleView;
    private XImageView bottomImage;
    private ShadowLayout titleShadowView;
    private XTextView stateView;

    private ClickListener clickListener;
    /**
     * Last colour string from bindInfo; null until bindInfo runs, and onFocusChange parses
     * whatever is stored.
     */
    private String colorHex;

    public VipInfoView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_vip_info, this);
        ViewUtils.clearView(findViewById(R.id.view_vip_info_bg_view));
        headImage = findViewById(R.id.view_vip_head_iv);
        titleView = findViewById(R.id.view_vip_info_title_tv);
        bottomImage = findViewById(R.id.view_vip_info_bottom_iv);
        stateView = findViewById(R.id.view_vip_info_state_tv);
        titleShadowView = findViewById(R.id.view_vip_info_title_shadow_view);
        // The shadow wrapper, not this view, is what receives clicks and focus, so both listeners
        // are attached to it.
        titleShadowView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        titleShadowView.setShadowSelected(true);
        titleShadowView.setShadowPressed(true);
        titleShadowView.setOnClickListener(this);
        titleShadowView.setOnFocusChangeListener(this);
    }

    public void bindInfo(String title, String stateText, String colorHex) {
        titleView.setText(title);
        stateView.setText(stateText);
        // Picks the colour for the current focus state, since onFocusChange only fires on the next
        // change.
        if (titleShadowView.isFocused()) {
            titleView.setTextColor(ResourceUtil.getAppColor(R.color.FFFFFFFF));
        } else {
            titleView.setTextColor(ColorParser.parseColor(colorHex));
        }
        // Both images are cleared here so a view bound to a new item drops the previous item's
        // pictures; bindImages therefore belongs after bindInfo.
        ImageLoader.recycleView(headImage);
        ImageLoader.recycleView(bottomImage);
        headImage.setImageDrawable(null);
        bottomImage.setImageDrawable(null);
        // Stored after the title colour is set, for later focus changes to reuse.
        this.colorHex = colorHex;
    }

    public void bindImages(String vipIcon, String vipBottomIcon) {
        ImageLoader.loadImage(vipIcon, headImage);
        ImageLoader.loadImage(vipBottomIcon, bottomImage);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (clickListener != null) {
            clickListener.onItemClick();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        titleView.setSelected(hasFocus);
        titleView.setTextColor(hasFocus ? ResourceUtil.getAppColor(R.color.FFFFFFFF) : ColorParser.parseColor(colorHex));
    }

    /**
     * Carries no arguments, so the listener must know which item it was set for.
     */
    public interface ClickListener {
        void onItemClick();
    }

    public VipInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
