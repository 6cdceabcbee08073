/*
 * A dialog that shows one block of comment text in a scrollable view. create() builds the dialog
 * and shows it, and showing runs onCreate, which inflates the layout and binds the text view. So
 * setComment only works on a dialog returned by create() or one that has already been shown.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detaildialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

public class AppCommentDialog extends BaseAnimationDialog{
    private DBTextView commentView;

    public AppCommentDialog(Context context) {
        super(context);
        setHookDisabled(true);
    }

    private void applyWindowLayout() {
        commentView = findViewById(R.id.tv_app_comment_dialog_detail);
        // ScrollingMovementMethod lets long comments scroll inside the text view's fixed box
        // instead of being cut off.
        commentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public static AppCommentDialog create(Context context) {
        AppCommentDialog dialog = new AppCommentDialog(context);
        dialog.show();
        return dialog;
    }

    public AppCommentDialog setComment(String comment){
        commentView.setText(comment);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_detail_comment);
        applyWindowLayout();
        setBlurBackground(true);
        setMaskView(rootLayout);
    }
}
