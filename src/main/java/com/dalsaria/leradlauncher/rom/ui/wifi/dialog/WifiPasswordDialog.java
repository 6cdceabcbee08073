/*
 * Full-screen dialog that asks for a Wi-Fi password and passes it to a ConfirmListener. The
 * keyboard is shown while the edit field has focus and hidden when focus leaves it. The IME "done"
 * action or Enter moves focus to the confirm button. Pressing confirm checks the input and shows a
 * toast on failure; on success it calls the listener but leaves the dialog open.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsaria.gonzalez.layout.GonConstraintLayout;
import com.dalsaria.gonzalez.view.GonEditText;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.ralrerix.launcher.home.R;

public class WifiPasswordDialog extends Dialog implements View.OnClickListener, View.OnFocusChangeListener {

  private GonEditText passwordEdit;
  private GonTextView confirmView;
  private ConfirmListener confirmListener;
  private GonConstraintLayout backgroundLayout;
  private InputMethodManager inputMethodManager;

  public WifiPasswordDialog(Context context) {
    super(context, R.style.WifiDialogStyle);
  }

  /**
   * Registered only on confirmView.
   */
  @Override
  public void onClick(View v) {
    // The empty check uses the raw text, but the length check uses the trimmed text. For example,
    // "  abc  " passes the first check, but its trimmed length is 3, so it fails the second. The
    // toasts read "please enter a password" and "Wi-Fi password must be at least 8 characters".
    if (passwordEdit.getText().toString().equals("")) {
      Toast.makeText(getContext(), "请输入密码", Toast.LENGTH_SHORT).show();
    } else if (passwordEdit.getText().toString().trim().length() < 8) {
      Toast.makeText(getContext(), "wifi密码不低于8位", Toast.LENGTH_SHORT).show();
    } else {
      if (confirmListener != null) {
        // Passes the trimmed password. Closing the dialog is left to the listener's owner.
        confirmListener.onConfirmClick(passwordEdit.getText().toString().trim());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.dialog_wifi_password);
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    passwordEdit = findViewById(R.id.dialog_wifi_password_edit_etv);
    passwordEdit.setOnFocusChangeListener(this);
    confirmView = findViewById(R.id.dialog_wifi_password_confirm_tv);
    confirmView.setOnClickListener(this);
    confirmView.setOnFocusChangeListener(this);
    backgroundLayout = findViewById(R.id.wifi_pppassword_bg);
    // Cached here for onFocusChange; the focus listeners are attached in this method, so the field
    // is set before they can fire.
    inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    passwordEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
    passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // on "done" or enter, hide the keyboard and move focus to the confirm button
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          // Uses the application's input manager here instead of the cached one.
          InputMethodManager imm = (InputMethodManager) RalrerixApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null) {
            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
          }
          confirmView.setFocusable(true);
          confirmView.requestFocus();
          confirmView.requestFocusFromTouch();
          // Returning true consumes the action, so the editor's default handling does not run.
          return true;
        }

        // Other actions fall through to the editor's default handling.
        return false;
      }
    });
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    switch (v.getId()) {
      case R.id.dialog_wifi_password_edit_etv:
        if (hasFocus) {
          inputMethodManager.showSoftInput(passwordEdit, 0);
        } else {
          inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        }
        break;
      case R.id.dialog_wifi_password_confirm_tv:
        // Dark text while focused and light text otherwise, the same colors WifiInfoDialog uses
        // for its buttons.
        confirmView.setTextColor(hasFocus ? 0xFF333333 : 0xFFf1f1f1);
        break;
      default:
        break;
    }
  }

  public void setConfirmListener(ConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  public interface ConfirmListener {
    void onConfirmClick(String password);
  }
}
