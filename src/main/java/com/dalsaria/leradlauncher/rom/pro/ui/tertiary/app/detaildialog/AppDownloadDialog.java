/*
 * A confirmation dialog shown before downloading an app, with the app's icon and name, an enter
 * button and a cancel button. Each button sits in a ShadowLayout with its own focus background.
 * create() shows the dialog, which runs onCreate to bind the views and put focus on the enter
 * layout; setContent and setConfirmListener are then chained on the returned dialog. A focus
 * change on either layout is copied to its shadow, background and button text. Any click closes
 * the dialog, and a click on enter also calls the listener shortly afterwards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

/*应用详情二级页面 下载确认*/
public class AppDownloadDialog extends BaseAnimationDialog implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * 确定／取消每一个需要一个阴影，一个获取焦点的背景
     * <p>
     * 获取焦点的背景，需要在阴影flayout之上 且绘制在它的外部
     */
    XImageView iconView;
    XTextView nameView;
    ShadowLayout enterLayout;
    ShadowLayout cancelLayout;
    XTextView cancelButton;
    XTextView enterButton;
    XView enterFocusBg;
    XView cancelFocusBg;

    // 确定的listener
    DownloadConfirmListener confirmListener;

    public AppDownloadDialog(Context context) {
        super(context);
        setHookDisabled(true);
    }

    public static AppDownloadDialog create(Context context) {
        AppDownloadDialog dialog = new AppDownloadDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Looks up every view, clips both focus backgrounds to rounded corners and gives both layouts
     * the same shadow color with shadow selection turned on. It must run after setContentView,
     * because findViewById searches the inflated layout.
     */
    private void initViews(){
        iconView = findViewById(R.id.dialog_app_detail_download_icon_iv);
        nameView = findViewById(R.id.dialog_app_detail_download_name_tv);
        enterLayout = findViewById(R.id.dialog_app_detail_download_enter_xil);
        enterButton = findViewById(R.id.dialog_app_detail_download_enter_xbt);
        cancelLayout = findViewById(R.id.dialog_app_detail_download_cancel_xil);
        cancelButton = findViewById(R.id.dialog_app_detail_download_cancel_xbt);
        enterFocusBg = findViewById(R.id.dialog_app_detail_download_enter_focus_bg);
        cancelFocusBg = findViewById(R.id.dialog_app_detail_download_cancel_focus_bg);
        RoundedClipHelper.applyRoundedClip(enterFocusBg);
        RoundedClipHelper.applyRoundedClip(cancelFocusBg);

        enterLayout.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        cancelLayout.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        enterLayout.setShadowSelected(true);
        cancelLayout.setShadowSelected(true);

        // The click listeners and the focus listeners sit on the shadow layouts.
        enterLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);

        enterLayout.setOnFocusChangeListener(this);
        cancelLayout.setOnFocusChangeListener(this);
    }

    void applyWindowLayout() {
        // Runs after initViews so that enterLayout exists. Taking focus here fires onFocusChange,
        // so the enter button is highlighted as soon as the dialog opens.
        enterLayout.requestFocus();
    }

    @Override
    public void onClick(View view) {
        // Only the enter layout triggers the listener; a cancel click just reaches dismiss. The
        // listener call is posted 200 ms later on the clicked view, so it runs after dismiss()
        // below has already begun closing the dialog.
        if (view.getId() == R.id.dialog_app_detail_download_enter_xil){
            view.postDelayed(() -> ClickHelper.ifNotNull(confirmListener, DownloadConfirmListener::onConfirm), 200);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_detail_download);
        initViews();
        setMaskView(rootLayout);
        applyWindowLayout();
    }

    /**
     * Copies the focus state of each shadow layout to its shadow, its focus background and its button
     * text, so all three change together.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == enterLayout){
            enterLayout.updateShadowFocus(hasFocus);
            enterFocusBg.setSelected(hasFocus);
            enterButton.setSelected(hasFocus);
        }else
        if (v == cancelLayout){
            cancelLayout.updateShadowFocus(hasFocus);
            cancelFocusBg.setSelected(hasFocus);
            cancelButton.setSelected(hasFocus);
        }
    }

    /**
     * Works only after onCreate has bound the views, so call it on the dialog that create()
     * returned. The enterButton parameter is the button label and hides the field of the same
     * name, which is why the view is reached as this.enterButton.
     */
    public AppDownloadDialog setContent(@NonNull String enterButton,
                                        @NonNull String img_url,
                                        @NonNull String name) {
        ImageLoader.loadImage(img_url, iconView);
        this.enterButton.setText(enterButton);
        nameView.setText(name);
        return this;
    }

    public AppDownloadDialog setConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
        return this;
    }

    public interface DownloadConfirmListener {
        void onConfirm();
    }

}
