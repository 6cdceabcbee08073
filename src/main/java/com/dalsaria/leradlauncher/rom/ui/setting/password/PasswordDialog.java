/*
 * Full-screen four-digit PIN pad dialog. Digit buttons push their text onto a stack and fill the
 * next of four slots; clear pops the last digit and empties its slot. Confirm works only with four
 * digits: it drains the stack into a string and passes it to the listener. showWithType sets the
 * title for the mode, resets the inputs and focuses digit 1; in BOOT_PASSWORD mode Home and Back
 * are swallowed. Slot and digit views are found by built resource names, so the layout must use
 * the ids dialog_password_inputN_tv and dialog_password_numN_tv.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.password;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrerix.launcher.home.R;

import java.util.EmptyStackException;
import java.util.Stack;

public class PasswordDialog extends Dialog implements View.OnClickListener {

    /**
     * Entered digits in order; the size, 0 to 4, is also the index of the next empty slot.
     */
    private Stack<CharSequence> inputStack = new Stack<>();

    private PasswordDialogType type;
    private PasswordListener listener;
    private View confirmView;

    public PasswordDialog(@NonNull Context context) {
        super(context, R.style.DialogBase);
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any view that matches no case is handled as a digit button, even though default is
        // written first, and v is cast to TextView. So apart from the clear and confirm ids, only
        // TextViews may use this listener.
        switch (v.getId()) {
            default:
                // A fifth digit is ignored. For example, with 2 digits entered the new one goes
                // into dialog_password_input2_tv and the size becomes 3.
                if (inputStack.size() < 4) {
                    View view = findViewById(getContext().getResources().getIdentifier("dialog_password_input" + inputStack.size() + "_tv", "id", getContext().getPackageName()));
                    if (view instanceof TextView) {
                        view.setBackgroundResource(R.drawable.bg_pin_foc);
                        ((TextView) view).setText(((TextView) v).getText());
                    }
                    inputStack.push(((TextView) v).getText());

                    // 4位密码点击完成后，焦点自动移到确认
                    if (inputStack.size() == 4) {
                        // Relies on confirmView, which onCreate sets.
                        confirmView.requestFocus();
                    }
                }
                break;
            case R.id.dialog_password_clear_tv:
                // peek on an empty stack throws EmptyStackException; it is caught, so clear with
                // no digits leaves the stack unchanged.
                try {
                    if (inputStack.peek() != null) {
                        inputStack.pop();
                    }
                } catch (EmptyStackException e) {
                    e.printStackTrace();
                }
                // After the pop, the size is the index of the slot just freed. From 3 digits the
                // pop leaves 2, so slot 2 is cleared; with an empty stack, slot 0 is cleared
                // again.
                View view = findViewById(getContext().getResources().getIdentifier("dialog_password_input" + inputStack.size() + "_tv", "id", getContext().getPackageName()));
                if (view instanceof TextView) {
                    view.setBackgroundResource(R.drawable.bg_pin_nor);
                    ((TextView) view).setText("");
                }
                break;
            case R.id.dialog_password_confirm_tv:
                // Digits pop last-first, so each is inserted at the front to restore entry order.
                // The loop ends when peek throws on the emptied stack, which is caught. The stack
                // is then empty, but the slot views are not cleared here.
                if (inputStack.size() == 4) {
                    StringBuilder sb = new StringBuilder();
                    try {
                        while (inputStack.peek() != null) {
                            sb.insert(0, inputStack.pop());
                        }
                    } catch (EmptyStackException e) {
                        e.printStackTrace();
                    }
                    listener.onPasswordEntered(sb.toString());
                } else {
                    // Fewer than four digits gives a toast and leaves the input as it is.
                    Toast.makeText(getContext(), "请输入4位密码!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);

        if (getWindow() != null) {
            // Makes the window fill the screen in both directions.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Wires digits 0 to 9 through their built ids. An id that the layout lacks yields a null
        // view and is skipped.
        for (int i = 0; i < 10; i++) {
            View numView = findViewById(getContext().getResources().getIdentifier("dialog_password_num" + i + "_tv", "id", getContext().getPackageName()));
            if (numView != null) {
                numView.setOnClickListener(this);
            }
        }
        findViewById(R.id.dialog_password_clear_tv).setOnClickListener(this);
        confirmView = findViewById(R.id.dialog_password_confirm_tv);
        confirmView.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // In boot mode, Home and Back are reported as handled, so those keys do not close the
        // dialog.
        if (type == PasswordDialogType.BOOT_PASSWORD) {

            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    public void showWithType(PasswordDialogType type) {
        this.type = type;
        // show() runs first because the first show calls onCreate, which sets the content view
        // that the lookups below depend on.
        show();
        TextView title = findViewById(R.id.dialog_password_title_tv);
        switch (type) {
            case CREATE_PASSWORD:
                title.setText("设置密码");
                break;
            case CONFIRM_PASSWORD:
            case BOOT_PASSWORD:
                title.setText("输入密码");
                break;
            case RESET_PASSWORD:
                title.setText("重置密码");
                break;
            default:
                break;
        }
        // Clears digits and slots left from an earlier use of the same dialog instance.
        resetInputs();

        View view = findViewById(getContext().getResources().getIdentifier("dialog_password_num1_tv", "id", getContext().getPackageName()));
        if (view != null) {
            // Focus is requested in a posted runnable, so it is applied after the views just shown
            // have been laid out.
            view.post(view::requestFocus);
        }
    }

    public void resetInputs() {
        for (int i = 0; i < 4; i++) {
            View view = findViewById(getContext().getResources().getIdentifier("dialog_password_input" + i + "_tv", "id", getContext().getPackageName()));
            if (view instanceof TextView) {
                view.setBackgroundResource(R.drawable.bg_pin_nor);
                ((TextView) view).setText("");
            }
        }
        inputStack.clear();
    }

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    public enum PasswordDialogType {
        CREATE_PASSWORD,    // 创建密码
        CONFIRM_PASSWORD,   // 确认密码
        RESET_PASSWORD,     // 重置密码
        BOOT_PASSWORD       // 解锁密码
    }

}
