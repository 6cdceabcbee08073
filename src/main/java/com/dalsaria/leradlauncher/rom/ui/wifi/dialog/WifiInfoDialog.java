/*
 * Full-screen dialog that shows one network's SSID, connection status, signal label, security
 * capabilities and IP address. It offers a cancel-save action and a close button. While open, it
 * listens on the event bus for WifiConningEvent: an error event closes the dialog, a success event
 * switches it to connected and refreshes the IP, and any other event shows connecting. The
 * subscription is registered in onCreate and removed in dismiss, so dismiss is the only clean
 * exit.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalsaria.gonzalez.layout.GonConstraintLayout;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.bean.event.WifiConningEvent;
import com.ralrerix.launcher.home.R;

public class WifiInfoDialog extends Dialog implements View.OnFocusChangeListener {

  /**
   * These two views and the connecting flag are package-private so the inner observer can update
   * them.
   */
  GonTextView statusView;
  GonTextView ipView;
  private WifiInfo wifiInfo;
  private GonTextView titleView;
  private GonTextView signalView;
  private GonTextView encryptView;
  private GonTextView cancelSaveView;
  private GonTextView closeView;
  private GonConstraintLayout backgroundLayout;
  private ActionListener actionListener;
  private EventBus2<WifiConningEvent> connectionSubscription;

  /**
   * Starts as the constructor value and is set to false by a success event. It decides whether an
   * IP address is shown.
   */
  boolean connecting;

  public WifiInfoDialog(Context context, WifiInfo wifiInfo, boolean connecting) {
    super(context, R.style.WifiDialogStyle);
    this.wifiInfo = wifiInfo;
    this.connecting = connecting;
  }

  @Override
  public void dismiss() {
    // Null when the dialog is dismissed before onCreate has run, because the registration has not
    // happened yet.
    if (this.connectionSubscription != null) {
      EventBus.getInstance().unregister(WifiConningEvent.class, this.connectionSubscription);
    }
    super.dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.dialog_wifi_info);
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      // Stretches the window to the full screen so the background layout covers it.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    titleView = findViewById(R.id.adapter_wifi_info_title_tv);
    statusView = findViewById(R.id.adapter_wifi_info_status_tv);
    signalView = findViewById(R.id.adapter_wifi_info_signal_strength_tv);
    encryptView = findViewById(R.id.adapter_wifi_info_encrypt_tv);
    ipView = findViewById(R.id.adapter_wifi_info_ip_tv);
    cancelSaveView = findViewById(R.id.adapter_wifi_info_cancel_save_tv);
    cancelSaveView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (actionListener != null) {
          // Hands the network to the listener first and then always closes the dialog, whether or
          // not a listener is set.
          actionListener.onActionClick(v, wifiInfo);
        }
        dismiss();
      }
    });
    closeView = findViewById(R.id.adapter_wifi_info_close_tv);
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    backgroundLayout = findViewById(R.id.wifi_info_bg);
    cancelSaveView.setOnFocusChangeListener(this);
    closeView.setOnFocusChangeListener(this);

    titleView.setText(wifiInfo.SSID);
    // The labels read "connecting" and "connected".
    statusView.setText(connecting ? "正在链接中" : "已连接");
    // level is in dBm; a smaller absolute value means a stronger signal
    String signalStrength = Math.abs(wifiInfo.level) < 50
            ? "极强"
            : Math.abs(wifiInfo.level) < 60
            ? "强"
            : Math.abs(wifiInfo.level) < 70
            ? "较强"
            : Math.abs(wifiInfo.level) < 80
            ? "中"
            : "弱";
    signalView.setText(signalStrength);
    encryptView.setText(wifiInfo.capabilities);
    // No address is shown while connecting; the address appears later when a success event
    // arrives.
    ipView.setText(connecting ? "" : getIpAddress());

    // Registered last, after the views exist, because events write into statusView and ipView.
    this.connectionSubscription = EventBus.getInstance().register(WifiConningEvent.class);
    this.connectionSubscription.toObservable().observeOn(RxSchedulers.observeScheduler())
            .subscribe(new WifiConnectObserver(this, connectionSubscription));
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Recolors both buttons from their own focus state rather than from the arguments, so leaving
    // one button and entering the other leaves both colors right.
    cancelSaveView.setTextColor(cancelSaveView.hasFocus() ? 0xFF333333 : 0xFFf1f1f1);
    closeView.setTextColor(closeView.hasFocus() ? 0xFF333333 : 0xFFf1f1f1);
  }

  public String getIpAddress() {
    WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    if (wm == null) {
      return "";
    }
    // Reads the device's current connection, which may differ from the network this dialog shows.
    android.net.wifi.WifiInfo info = wm.getConnectionInfo();
    if (info == null) {
      return "";
    }
    int ip = info.getIpAddress();
    return formatIp(ip);
  }

  // the lowest byte holds the first part of the address
  private String formatIp(int ip) {
    return (ip & 0xFF) + "." +
            ((ip >> 8) & 0xFF) + "." +
            ((ip >> 16) & 0xFF) + "." +
            (ip >> 24 & 0xFF);
  }

  public void setActionListener(ActionListener actionListener) {
    this.actionListener = actionListener;
  }

  public interface ActionListener {
    void onActionClick(View view, WifiInfo wifiInfo);
  }

  class WifiConnectObserver extends EventBus2<WifiConningEvent>.EventSubscriber<WifiConningEvent> {

    final WifiInfoDialog dialog;

    WifiConnectObserver(WifiInfoDialog dialog, EventBus2<WifiConningEvent> eventBus) {
      // A qualified superclass constructor call, which EventSubscriber needs because it is an
      // inner class of an EventBus2 instance.
      eventBus.super();
      this.dialog = dialog;
    }

    @Override
    public void onEvent(WifiConningEvent wifiConningEvent) {
      if (TextUtils.equals(wifiConningEvent.type, "error")) {
        // Dismissing the dialog also unregisters this subscription.
        dialog.dismiss();
      } else if (TextUtils.equals(wifiConningEvent.type, "success")){
        dialog.statusView.setText("已连接");
        // Cleared before the runnable is posted, so the runnable sees false and fills in the
        // address.
        dialog.connecting = false;
        // Posting defers the IP lookup until ipView's thread handles the next queued message.
        ipView.post(new IpRefreshRunnable(this));
      }else{
        // Any other event type only changes the text; it does not set connecting back to true.
        dialog.statusView.setText("正在链接中");
      }
    }

    class IpRefreshRunnable implements Runnable {

      final WifiConnectObserver observer;

      IpRefreshRunnable(WifiConnectObserver observer) {
        this.observer = observer;
      }

      @Override
      public void run() {
        // Reads the outer dialog's connecting flag through the enclosing instance.
        observer.dialog.ipView.setText(connecting ? "" : getIpAddress());
      }
    }
  }
}
