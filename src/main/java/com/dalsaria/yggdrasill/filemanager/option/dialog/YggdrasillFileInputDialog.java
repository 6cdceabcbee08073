/*
 * Text-entry dialog with a title, an edit field and confirm and cancel buttons, used for names
 * such as file names. Title, hint and initial text are only stored by their setters and are
 * applied in show(). Confirm passes non-empty text to the listener and dismisses the dialog; empty
 * text shows a toast instead and leaves the dialog open. The soft keyboard is shown while the edit
 * field has focus and hidden when it loses focus. Left and right D-pad presses move the cursor
 * inside the field rather than moving focus.
 */
package com.dalsaria.yggdrasill.filemanager.option.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;
import com.dalsaria.palaemon.view.DBEditText;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;

/**
 * 文件输入弹窗
 */

public class YggdrasillFileInputDialog extends BaseYggdrasillDialog implements View.OnClickListener,
        PalaemonFocusListener, PalaemonKeyListener {
    private DBEditText                   edt;
    private DBTextView                   cancelTv, confirmTv, titleTv;
    private YggdrasillFileInputDialogListener listener;
    private InputMethodManager imm;
    /**
     * Stored until show(), because the views they go into do not exist before onCreate.
     */
    private String             title, hint, editContent;

    public YggdrasillFileInputDialog(@NonNull Context context) {
        super(context, R.style.FileManagerOptionDialog);
    }

    /**
     * Must run after setContentView, since it looks views up in the inflated layout.
     */
    private void init() {
        titleTv = (DBTextView) findViewById(R.id.file_manager_dialog_input_title_tv);
        edt = (DBEditText) findViewById(R.id.file_manager_dialog_input_edt);
        confirmTv = (DBTextView) findViewById(R.id.file_manager_dialog_confirm_tv);
        cancelTv = (DBTextView) findViewById(R.id.file_manager_dialog_cancel_tv);
        edt.setOnPalaemonFocusListener(this);
        confirmTv.setOnPalaemonFocusListener(this);
        cancelTv.setOnPalaemonFocusListener(this);
        confirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        // Pointing left and right focus at the field itself keeps horizontal navigation inside it;
        // down moves focus to the confirm button.
        edt.setFocusRightView(edt);
        edt.setFocusLeftView(edt);
        edt.setFocusDownView(confirmTv);
        edt.setOnPalaemonKeyListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelTv) {
            this.dismiss();
        } else if (v == confirmTv) {
            // An empty or missing text stops here, so the listener never receives an empty string.
            if (edt.getText() == null || TextUtils.isEmpty( edt.getText().toString() )) {
                showToast( ResUtil.getString(getContext(), R.string.file_manager_file_can_not_be_null));
                return;
            }
            if (listener != null) {
                listener.onConfirmClick(edt.getText().toString());
            }
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setUseDefaultBG(false);
        setContentView(R.layout.file_manager_dialog_input);
        // May be null, so each use below checks it first.
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        init();
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        if (hasFocus && v == edt) {
            if (imm != null) {
                imm.showSoftInput(v, 0);
            }
        } else if (!hasFocus && v == edt) {
            if (imm != null) {
                // Hides the keyboard using the decor view's window token, not the token of the
                // field that lost focus.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onPalaemonKeyListener(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled. Returning true consumes the event, so focus does not
        // leave the field while the cursor can still move.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (v instanceof EditText) {
                EditText edt = (EditText) v;
                String text = edt.getText().toString();
                int start = edt.getSelectionStart();
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && start > 0) {
                    edt.setSelection(start - 1);
                    return true;
                }

                // With text "abc", a cursor at 1 moves to 2; at 2 the condition fails, so the
                // event is not consumed here.
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && start < text.length() - 1) {
                    edt.setSelection(start + 1);
                    return true;
                }
            }
        }
        return false;
    }

    public void setEditContent(@NonNull String editContent) {
        this.editContent = editContent;
    }

    public void setOnYggdrasillFileInputDialogListener(YggdrasillFileInputDialogListener listener) {
        this.listener = listener;
    }

    public void setTitleAndHint(@NonNull String title, @NonNull String hint) {
        this.title = title;
        this.hint = hint;
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which creates the views, so it must come
        // before the setText calls below.
        super.show();
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        if (!TextUtils.isEmpty(hint)) {
            edt.setHint(hint);
        }

        if (!TextUtils.isEmpty(editContent)) {
            edt.setText(editContent);
            // For a name with a recognized file type, such as "report.txt", the cursor goes to
            // index 6, just before the dot, so typing edits the base name. Otherwise the cursor
            // goes to the end.
            if(FileUtils.getFileType(editContent)!= FileUtils.FileType.none){
                int index = editContent.lastIndexOf(".");
                if(index>=0&&index<editContent.length())edt.setSelection(index);

            }else
            edt.setSelection(editContent.length());
        }
    }

    public interface YggdrasillFileInputDialogListener {
        void onConfirmClick(String input);
    }
}
