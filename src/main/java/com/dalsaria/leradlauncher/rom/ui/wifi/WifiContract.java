/*
 * Defines the view and presenter contract for the Wi-Fi screen. The view shows a list of networks
 * and one network's details, and holds the listener that receives a typed password. The presenter
 * refreshes the list, connects and disconnects, shows or hides the detail panel, and reports the
 * selected network. It also collects Rx subscriptions and exposes connection state as a stream of
 * booleans.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.WifiPasswordDialog;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public interface WifiContract {

 interface WifiContractView extends Viewer {
  void showInfo(WifiInfo wifiInfo);

  void setPasswordListener(WifiPasswordDialog.ConfirmListener confirmListener);

  void selectWifi(WifiInfo wifiInfo);

  void forget(WifiInfo wifiInfo);

  void refreshList();

  void showList(List<WifiInfo> wifiInfos);
 }

 interface WifiContractPresenter extends Presenter {
  void refresh();

  void connect(WifiInfo wifiInfo);

  void disconnect(WifiInfo wifiInfo);

  void showDetail();

  void hideDetail();

  WifiInfo getSelectedWifi();

  /**
   * Gives the presenter ownership of subscriptions made elsewhere, so they can be disposed of
   * together.
   */
  void addDisposable(Disposable disposable);

  Observable<Boolean> observeConnected();

 }
}
