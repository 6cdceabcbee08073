/*
 * Each stage is an asynchronous AdbUtils call that starts the next stage from its success
 * callback, so the outcome is reported from a callback rather than returned. The InstallResult
 * shared with InstallManager is completed either by the final install or uninstall callback or by
 * fail(). In both cases the task is marked ended and the result is sent out through
 * BaseInstaller.finish().
 */
package com.dalsaria.carpo.installer.strategy;

import android.text.TextUtils;

import com.dalsaria.carpo.adb.AdbConstants;
import com.dalsaria.carpo.adb.AdbUtils;
import com.dalsaria.carpo.adb.callback.ResultCallback;
import com.dalsaria.carpo.adb.result.BaseCmdBean;
import com.dalsaria.carpo.adb.result.ConnectBean;
import com.dalsaria.carpo.adb.result.DeviceBean;
import com.dalsaria.carpo.adb.result.DevicesBean;
import com.dalsaria.carpo.adb.result.InstallBean;
import com.dalsaria.carpo.adb.result.UninstallBean;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.EmInstallerType;
import com.dalsaria.carpo.result.InstallResult;
import com.dalsaria.carpo.util.LibLogger;

/**
 * Silent install or uninstall through adb on this device (AdbConstants.LOCALHOST_ADDRESS, or the
 * setting carpo.adb.host where one is given). The steps chain as disconnect, connect,
 * list devices, then run, and any failed step ends the task through fail().
 */
public class AdbInstaller extends BaseInstaller {

    /**
     * This runs after BaseInstaller's constructor has set the type to unknown, so the adb type set
     * here is the one the result keeps.
     */
    public AdbInstaller(InstallResult result) {
        super(result);
        result.setInstallerType(EmInstallerType.TYPE_ADB);
    }

    /**
     * Common failure exit: every failure here is recorded with the exception failed type, whatever
     * the real cause, before the result is reported.
     */
    private void fail(String msg) {
        LibLogger.logDebug("err = " + msg);

        this.result.setSuccess(false);
        this.result.setFailMsg(msg);
        result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_EXCEPTION);
        this.result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
        super.finish();
    }

    protected void connectAndRun(final boolean install) {
        // The host is read from the carpo.adb.host system property on each call. Connect is only
        // tried after disconnect succeeds, so a failed disconnect ends the task.
        AdbUtils.disconnect(System.getProperty("carpo.adb.host", AdbConstants.LOCALHOST_ADDRESS), new ResultCallback<BaseCmdBean>() {
            @Override
            public void onSuccess(BaseCmdBean baseCmdBean) {
                verifyConnection(install);
            }

            @Override
            public void onError(String errMsg) {
                fail(errMsg);
            }
        });
    }

    protected void verifyConnection(final boolean install) {


        AdbUtils.connect(System.getProperty("carpo.adb.host", AdbConstants.LOCALHOST_ADDRESS), new ResultCallback<ConnectBean>() {
            @Override
            public void onSuccess(ConnectBean connectBean) {

                // A successful connect call is not enough: the returned device must report itself
                // connected, or the bean's error message becomes the failure text.
                if (connectBean.getDevice().isConnected()) {
                    executeOnDevice(install);
                } else {
                    fail(connectBean.getErrMsg());
                }
            }

            @Override
            public void onError(String errMsg) {
                fail(errMsg);
            }
        });
    }

    protected void uninstallPath(String deviceName) {

        // The success flag and message come from the UninstallBean, and the failed type is left as
        // it was.
        AdbUtils.uninstall(deviceName, result.getTask().getPackageName(), new ResultCallback<UninstallBean>() {
            @Override
            public void onSuccess(UninstallBean uninstallBean) {

                result.setSuccess(uninstallBean.isSuccess());
                result.setFailMsg(uninstallBean.getErrMsg());
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                AdbInstaller.super.finish();
            }

            @Override
            public void onError(String errMsg) {
                fail(errMsg);
            }
        });
    }

    protected void installPath(String deviceName) {

        // The task must be an InstallTaskBean here; a failed cast is not caught in this class.
        AdbUtils.install(deviceName, ((InstallTaskBean) result.getTask()).getFilePath(), new ResultCallback<InstallBean>() {
            @Override
            public void onSuccess(InstallBean install) {

                result.setSuccess(install.isSuccess());
                result.setFailMsg(install.getErrMsg());
                // A message containing INSTALL_FAILED_INSUFFICIENT_STORAGE, such as "Failure
                // [INSTALL_FAILED_INSUFFICIENT_STORAGE]", gets the storage failed type. Any other
                // message leaves the failed type unchanged.
                if (!TextUtils.isEmpty(result.getFailMsg())
                        && result.getFailMsg().contains("INSTALL_FAILED_INSUFFICIENT_STORAGE")){
                    result.setFailedType(EmInstallerFailedType.INSTALL_FAILED_INSUFFICIENT_STORAGE);
                }
                result.getTask().setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END);
                AdbInstaller.super.finish();

            }

            @Override
            public void onError(String errMsg) {
                fail(errMsg);
            }
        });
    }


    protected void executeOnDevice(final boolean install) {
        AdbUtils.listDevices(new ResultCallback<DevicesBean>() {
            @Override
            public void onSuccess(DevicesBean devices) {

                // An empty device list and a list with no connected entry fail with different
                // messages, so the report tells the two cases apart.
                if (!devices.isEmpty()) {

                    DeviceBean deviceBean = devices.findConnectedDevice();
                    if (deviceBean != null) {

                        // The device name taken from the list is what the adb install or uninstall
                        // is aimed at.
                        if (install) {
                            installPath(deviceBean.getDeviceName());
                        } else {
                            uninstallPath(deviceBean.getDeviceName());
                        }


                    } else {
                        fail("has connected device , but no one online.");
                    }


                } else {
                    fail("no device connected.");
                }

            }

            @Override
            public void onError(String errMsg) {
                fail(errMsg);
            }
        });
    }

    @Override
    public void uninstall() {
        // BaseInstaller's install and uninstall do nothing, so the whole operation is the chain
        // started here.
        super.uninstall();
        connectAndRun(false);
    }

    @Override
    public void install() {
        super.install();
        connectAndRun(true);
    }
}
