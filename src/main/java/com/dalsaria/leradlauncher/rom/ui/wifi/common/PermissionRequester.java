/*
 * Wraps PermissionUtils requests in a standard flow. The library's rationale hook shows a
 * ConfirmDialog whose buttons decide whether to proceed. A grant runs the caller's
 * GrantedListener. A denial runs the DeniedListener, after first offering a settings dialog if any
 * permission was denied forever. The group helpers go through requestPermissions,
 * requestPermissionsWithCallback and requestPermissionsWithFallback, and PermissionRequest.request
 * goes directly, into requestPermissionsWithDialog, which holds the flow. The install-packages
 * request repeats the flow with its own texts and settings action.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.common;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.ui.wifi.util.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.ActivityResultHelper;
import com.dalsaria.leradlauncher.rom.util.AppUtils;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.xfunc.func.Callback2;

import java.util.List;

/**
 * 权限请求者的工具类，eg: 当拒绝权限请求后，可弹出一个带设置路径的窗口。
 */
public class PermissionRequester {

    /**
     * 该接口用于传递权限申请结果给调用者。
     */
    public interface GrantedListener {

        /**
         * 当权限申请成功时，该接口允许执行一些操作。
         */
        void onGranted();
    }

    /**
     * 该接口用于传递权限申请结果给调用者。
     */
    public interface DeniedListener {

        /**
         * 当权限申请失败时，该接口允许执行一些操作。
         */
        void onDenied();
    }


    /**
     * A mutable request with fluent setters that each return this. request() hands the object
     * itself to requestPermissionsWithDialog, whose listeners read these fields only when results
     * arrive.
     */
    public static class PermissionRequest {
        public DeniedListener deniedCallback;
        public GrantedListener grantedCallback;
        /**
         * Becomes the positive action of the settings dialog. When it is null, that dialog is
         * skipped after a permanent denial, but deniedCallback still runs.
         */
        public Callback2 settingsCallback;
        /**
         * Used as the settings dialog title; null or empty falls back to the default title.
         */
        public String settingsMessage;
        /**
         * Inserted into the rationale dialog title; null or empty inserts nothing.
         */
        public String permissionName;

        public PermissionRequest setGrantedCallback(GrantedListener callback) {
            grantedCallback = callback;
            return this;
        }

        public PermissionRequest setSettingsMessage(String settingsMessage) {
            this.settingsMessage = settingsMessage;
            return this;
        }

        public PermissionRequest setDeniedCallback(DeniedListener callback) {
            deniedCallback = callback;
            return this;
        }

        public PermissionRequest setSettingsCallback(Callback2 callback) {
            settingsCallback = callback;
            return this;
        }

        public PermissionRequest setPermissionName(String name) {
            permissionName = name;
            return this;
        }

        public void request(Context context, String... permission) {
            requestPermissionsWithDialog(context, this, permission);
        }
    }

    /**
     * 检测并请求相机权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     */
    public static void requestCamera(Context context, GrantedListener grantedCallback) {
        requestPermissions(context, grantedCallback, "android.permission-group.CAMERA");
    }

    /**
     * 检测并请求存储权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     * @param deniedCallback  一个在权限申请失败时将被调用的回调。
     */
    public static void requestStorageWithCallback(Context context, GrantedListener grantedCallback, DeniedListener deniedCallback) {
        requestPermissionsWithCallback(context, grantedCallback, deniedCallback, "android.permission-group.STORAGE");
    }

    /**
     * 检测并请求电话权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     */
    public static void requestPhone(Context context, GrantedListener grantedCallback) {
        requestPermissions(context, grantedCallback, "android.permission-group.PHONE");
    }

    /**
     * 检测并请求短信权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     */
    public static void requestSms(Context context, GrantedListener grantedCallback) {
        requestPermissions(context, grantedCallback, "android.permission-group.SMS");
    }

    /**
     * 检测并请求存储权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     */
    public static void requestStorage(Context context, GrantedListener grantedCallback) {
        requestPermissions(context, grantedCallback, "android.permission-group.STORAGE");
    }

    public static void requestPhoneWithCallback(Context context, GrantedListener grantedCallback, DeniedListener deniedCallback) {
        requestPermissionsWithCallback(context, grantedCallback, deniedCallback, "android.permission-group.PHONE");
    }

    /**
     * 检测并请求GPS权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     */
    public static void requestLocation(final Context context, final GrantedListener grantedCallback) {
        requestPermissions(context, grantedCallback, "android.permission-group.LOCATION");
    }

    /**
     * 检测权限，若未获得则请求权限。
     *
     * @param context         上下文，用于权限申请。
     * @param grantedCallback 一个在权限申请成功时将被调用的回调。
     * @param permission      请求的权限
     */
    public static void requestPermissions(Context context, GrantedListener grantedCallback, String... permission) {
        // The denied callback is null on this path, so callers hear only of success, yet a
        // permanent denial still offers the app-details settings dialog.
        requestPermissionsWithCallback(context, grantedCallback, null, permission);
    }

    /**
     * 检测安装未知应用权限,若未知则请求
     * @param context 上下文
     * @param grantedCallback 授权后执行回调
     * @param deniedCallback 未曾授权时执行回调
     * @param activityCallback 授权过程中操作回调
     */
    public static void requestInstallPermission(Context context, final GrantedListener grantedCallback, final DeniedListener deniedCallback, final ActivityResultHelper.ActivityResultCallback activityCallback) {
        // Runs its own flow for the install-packages permission. Unlike
        // requestPermissionsWithDialog, the settings dialog after a permanent denial is shown
        // without checking any callback. Its title includes the app name, and its positive button
        // passes activityCallback to PermissionUtils.openInstallSettings.
        PermissionUtils.permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .rationale(new PermissionUtils.RationaleCallback() {
                    @Override
                    public void onRationale(final PermissionUtils.RationaleCallback.RationaleDecision rationale) {
                        new ConfirmDialog.Builder().setTitle("正在申请权限!").setMessage("您拒绝了我们申请授权，请同意授权，否则该功能不能正常使用！").setNegativeCallback(new Callback2() {
                            @Override
                            public void call() {
                                // Each button passes the user's choice back through the rationale
                                // decision: the negative button passes false and the positive
                                // button passes true.
                                rationale.proceed(false);
                            }
                        }).setPositiveCallback(new Callback2() {
                            @Override
                            public void call() {
                                rationale.proceed(true);
                            }
                        }).create(context).show();
                    }
                }).callback(new PermissionUtils.PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                    if (grantedCallback != null) {
                        grantedCallback.onGranted();
                    }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                // Only permissions denied forever bring up the install settings prompt. The denied
                // callback below is called on every denial, right after the dialog is shown rather
                // than from its buttons.
                if (!permissionsDeniedForever.isEmpty()) {

                    new ConfirmDialog.Builder().setTitle("请允许!" + AppUtils.getAppName() + "安装应用").setPositiveCallback(new Callback2() {
                        @Override
                        public void call() {
                            PermissionUtils.openInstallSettings(activityCallback);
                        }
                    }).create(context).show();
                }
                if (deniedCallback != null) {
                    deniedCallback.onDenied();
                }
            }
        }).request();
    }

    /**
     * Supplies the default settings action, which opens the app's details screen, or shows a toast
     * when AppUtils.openAppDetailsSettings returns false.
     */
    public static void requestPermissionsWithCallback(Context context, GrantedListener grantedCallback, DeniedListener deniedCallback, String... permission) {
        requestPermissionsWithFallback(context, grantedCallback, deniedCallback, new Callback2() {
            @Override
            public void call() {
                if (!AppUtils.openAppDetailsSettings()) {
                    ToastUtil.show("您的设备暂不支持打开应用详情设置！");
                }
            }
        }, permission);
    }

    /**
     * Builds a request with no permission name or settings message, so the rationale title carries
     * no name and the settings dialog uses its default title.
     */
    public static void requestPermissionsWithFallback(Context context, GrantedListener grantedCallback, DeniedListener deniedCallback, Callback2 settingsCallback, String... permission) {

        PermissionRequest request = new PermissionRequest()
                .setDeniedCallback(deniedCallback)
                .setGrantedCallback(grantedCallback)
                .setSettingsCallback(settingsCallback);

        requestPermissionsWithDialog(context, request, permission);
    }

    /**
     * Core flow used by every path except the install-packages request; the permissions array is
     * passed to PermissionUtils unchanged.
     */
    public static void requestPermissionsWithDialog(Context context, PermissionRequest request, String... permissions) {
        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.RationaleCallback() {
                    @Override
                    public void onRationale(final PermissionUtils.RationaleCallback.RationaleDecision rationale) {
                        // The title is a fixed prefix, then permissionName, then a fixed suffix.
                        // With permissionName set to N it reads prefix, N, suffix; when it is null
                        // or empty the two fixed parts join directly.
                        new ConfirmDialog.Builder().setTitle("正在申请" + (TextUtils.isEmpty(request.permissionName) ? "" : request.permissionName) + "权限!").setMessage("请同意授权，否则该功能不能正常使用！").setNegativeCallback(new Callback2() {
                            @Override
                            public void call() {
                                rationale.proceed(false);
                            }
                        }).setPositiveCallback(new Callback2() {
                            @Override
                            public void call() {
                                rationale.proceed(true);
                            }
                        }).create(context).show();
                    }
                }).callback(new PermissionUtils.PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (request.grantedCallback != null) {
                    request.grantedCallback.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

                // A settings dialog needs both a permanent denial and a settingsCallback. That
                // callback is the dialog's positive action, so on the default path tapping it runs
                // the app-details opener from requestPermissionsWithCallback.
                if (!permissionsDeniedForever.isEmpty() && request != null && request.settingsCallback != null) {

                    new ConfirmDialog.Builder().setTitle(TextUtils.isEmpty(request.settingsMessage) ? "请前往设置中重新设置!" : request.settingsMessage).setPositiveCallback(request.settingsCallback).create(context).show();
                }
                // Runs for any denial, permanent or not, after the optional settings dialog has
                // been shown.
                if (request != null && request.deniedCallback != null) {
                    request.deniedCallback.onDenied();
                }
            }
        }).request();
    }
}
