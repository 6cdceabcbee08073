package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.xfunc.func.Callback2;

/**
 * Yes/no prompt: a title and/or message with confirm and cancel buttons; each button closes the
 * dialog and runs its callback when one is set.
 */
public class ConfirmDialog extends AlertDialog {

    ConfirmDialog(Context context, Builder builder) {
        super(context);
        if (!TextUtils.isEmpty(builder.title)) {
            setTitle(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            setMessage(builder.message);
        }
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (builder.positiveCallback != null) {
                builder.positiveCallback.call();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            if (builder.negativeCallback != null) {
                builder.negativeCallback.call();
            }
        });
    }

    public static class Builder {
        private String title;
        private String message;
        private Callback2 positiveCallback;
        private Callback2 negativeCallback;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveCallback(Callback2 positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        public Builder setNegativeCallback(Callback2 negativeCallback) {
            this.negativeCallback = negativeCallback;
            return this;
        }

        public ConfirmDialog create(Context context) {
            return new ConfirmDialog(context, this);
        }
    }
}
