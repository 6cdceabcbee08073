/*
 * A one-button message dialog, built only through its Builder, which hands it a title, a subtitle,
 * the button text and a SureListener. Views are looked up in onCreate, and the texts are bound in
 * show after super.show, so the views exist when the texts are set; a null or empty text shows as
 * blank. Clicking the button runs the listener and then dismisses the dialog. Focus on the button
 * drives a scale animation and updates its shadow.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets.FocusScaleAnimator;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class PromptDialog extends BaseDialog implements View.OnFocusChangeListener, View.OnClickListener {
    private Context context;
    private CTextView subtitleView;
    private SureListener listener;
    private ShadowLayout sureLayout;
    private CTextView sureTextView;
    private String subtitle;
    private String title;
    private CTextView titleView;
    private String sureText;

    /**
     * Collects the settings for one PromptDialog; the button text defaults to the positive_button
     * string until setSureButton replaces it.
     */
    public static class Builder {
        Context context;
        SureListener listener;
        String subtitle;
        String title;
        String buttonText;

        public Builder(@NonNull Context context) {
            this.context = context;
            this.buttonText = ResourceUtil.getString(context, R.string.positive_button);
        }

        /**
         * Sets the label and the listener together; setListener changes only the listener, and
         * whichever of the two is called last wins.
         */
        public Builder setSureButton(String buttonText, @NonNull SureListener listener) {
            this.buttonText = buttonText;
            this.listener = listener;
            return this;
        }

        public Builder setTitle(@NonNull String str) {
            this.title = str;
            return this;
        }

        public Builder setListener(@NonNull SureListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSubtitle(@NonNull String str) {
            this.subtitle = str;
            return this;
        }

        public PromptDialog build() {
            return new PromptDialog(this.context, this);
        }
    }

    public interface SureListener {
        void onSureClick();
    }

    private void bindData() {
        // TextFormatUtil.isEmpty guards each field, so a null value becomes an empty string before
        // it reaches setText.
        titleView.setText(TextFormatUtil.isEmpty(title) ? "" : title);
        subtitleView.setText(TextFormatUtil.isEmpty(subtitle) ? "" : subtitle);
        sureTextView.setText(!TextFormatUtil.isEmpty(sureText) ? sureText : "");
    }

    private void initViews() {
        titleView = (CTextView) findViewById(R.id.dialog_call_title_tv);
        subtitleView = (CTextView) findViewById(R.id.dialog_subtitle_tv);
        sureLayout = (ShadowLayout) findViewById(R.id.dialog_call_sure_sl);
        sureTextView = (CTextView) findViewById(R.id.dialog_call_sure_tv);
        // The dialog frame and the button text both get rounded clipping; the button shadow starts
        // out selected, with a fixed color.
        RoundedClipHelper.applyRoundedClip((CFrameLayout) findViewById(R.id.dialog_call_fl));
        sureLayout.setShadowSelected(true);
        sureLayout.setShadowColor(ResourceUtil.getColor(getContext(), R.color._802FA0E3));
        sureLayout.setOnFocusChangeListener(this);
        RoundedClipHelper.applyRoundedClip(sureTextView);
        sureLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_call_sure_sl:
                // Clicks are ignored while the dialog is not showing, so the listener cannot fire
                // for a dialog that is already closed.
                if (isShowing()) {
                    if (listener != null) {
                        // The listener runs before dismiss, so it still sees the dialog on screen.
                        listener.onSureClick();
                    }
                    dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_prompt);
        initViews();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The same scale animator and shadow update run on both gain and loss of focus, steered by
        // hasFocus.
        FocusScaleAnimator.create().setScale(1.2f).animate(sureLayout, hasFocus);
        sureLayout.updateShadowFocus(hasFocus);
    }

    @Override
    public void show() {
        super.show();
        // Binding must follow super.show: the first show runs onCreate, which looks up the text
        // views that bindData writes to.
        bindData();
    }

    /**
     * Private so dialogs come only from Builder.build; the fields are copied from the builder, so
     * later builder calls do not change this dialog.
     */
    private PromptDialog(Context context, @NonNull Builder builder) {
        super(context);
        this.context = context;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.sureText = builder.buttonText;
        this.listener = builder.listener;
    }
}
