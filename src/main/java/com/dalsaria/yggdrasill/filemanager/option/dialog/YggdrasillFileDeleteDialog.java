/*
 * Confirmation dialog with a sure button and a cancel button, built from its layout in onCreate.
 * Each button first notifies the optional listener, positive or negative, and then dismisses the
 * dialog. Clicks from any other view are ignored.
 */
package com.dalsaria.yggdrasill.filemanager.option.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.filemanager.R;

/**
 * 文件删除弹窗
 */

public class YggdrasillFileDeleteDialog extends BaseYggdrasillDialog implements View.OnClickListener {
    private OnYggdrasillFillDeleteListener listener;
    /**
     * These stay null until onCreate has inflated the layout.
     */
    private DBTextView suerBtn, cancelBtn;

    /**
     * Uses the FileManagerOptionDialog style by default; the other constructor accepts any theme.
     */
    public YggdrasillFileDeleteDialog(@NonNull Context context) {
        this(context, R.style.FileManagerOptionDialog);
    }

    public YggdrasillFileDeleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        if (v == suerBtn) {
            if (listener != null) {
                listener.onPositiveBtnClick();
            }
            this.dismiss();
        } else if (v == cancelBtn) {
            if (listener != null) {
                listener.onNegativeBtnClick();
            }
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_manager_dialog_option_delete);
        suerBtn = (DBTextView) findViewById(R.id.file_manager_dialog_option_delete_sure_btn);
        cancelBtn = (DBTextView) findViewById(R.id.file_manager_dialog_option_delete_cancel_btn);
        suerBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * The listener is read only at click time, so it can be set before or after the dialog is
     * shown.
     */
    public void setOnYggdrasillFillDeleteListener(OnYggdrasillFillDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnYggdrasillFillDeleteListener {
        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }


}
