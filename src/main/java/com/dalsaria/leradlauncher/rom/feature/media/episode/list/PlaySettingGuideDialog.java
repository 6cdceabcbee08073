/*
 * Short help dialog shown over playback, whose layout depends on a guide type read in onCreate.
 * The menu-key type shows two hint lines with the key names colored, and the other type shows a 4K
 * notice. Any key press closes it. showGuide uses the default type; showGuideOfType sets a type
 * first.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BlurBackgroundLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlaySettingGuideDialog extends BlurBackgroundLayout {

    /**
     * Read once in onCreate, which Dialog runs on the first show, so it must be set before show.
     */
    private int guideType = GuideType.KEY_MENU_GUIDE;

    public PlaySettingGuideDialog(Context context) {
        super(context);
    }

    private XTextView titleKeyText;
    private XTextView listKeyText;

    /**
     * Span 1 to 4 colors the three characters after the first one, and span 1 to 3 colors the two
     * after the first. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end extend it.
     */
    private void setupKeyHints() {
        SpannableString spannableString = new SpannableString("按菜单键播放器设置");
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3)),
                1, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        titleKeyText.setText(spannableString);

        SpannableString spannableString2 = new SpannableString("按下键查看剧集");
        spannableString2.setSpan(new ForegroundColorSpan(ResourceUtil.getAppColor(R.color.FF2FA0E3)),
                1, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        listKeyText.setText(spannableString2);
    }

    public static void showGuide(Context context) {
        PlaySettingGuideDialog guideDialog = new PlaySettingGuideDialog(context);
        guideDialog.setHookDisabled(true);
        guideDialog.show();
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A type other than the two constants leaves the dialog without a content view.
        if(guideType == GuideType.KEY_MENU_GUIDE){
            setContentView(R.layout.dialog_play_setting_guide);
            titleKeyText = (XTextView) findViewById(R.id.dialog_play_setting_guide_menu_key_tv);
            listKeyText = (XTextView) findViewById(R.id.dialog_play_setting_guide_down_key_tv);
            setupKeyHints();
        }else if(guideType == GuideType.KEY_DOWN_GUIDE) {
            setContentView(R.layout.dialog_play_notice_4k);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Dismisses on any key-down, then still lets the base class handle the key.
        dismiss();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Int constants for guideType, retained only in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideType {
        int KEY_MENU_GUIDE = 1;     // 菜单键与下键引导
        int KEY_DOWN_GUIDE = 2;     // 4K 播放提示
    }

    public static void showGuideOfType(Context context, int guideType) {
        PlaySettingGuideDialog guideDialog = new PlaySettingGuideDialog(context);
        guideDialog.setGuideType(guideType);
        guideDialog.setHookDisabled(true);
        guideDialog.show();
    }
}
