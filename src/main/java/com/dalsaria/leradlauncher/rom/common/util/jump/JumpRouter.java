/*
 * Static router that turns a JumpConfig into navigation. jumpWithView is the hub. It first
 * rewrites media-detail links into an external-app jump, then compares the numeric type with
 * JumpType ordinals. Depending on the type, it sends the config to an in-launcher route, an
 * external app launch, an HTML page, an IQIYI toast or a command-parameter check. External jumps
 * download the app when it is missing or too old, and fall back to the in-launcher route when the
 * router reports the app uninstalled. The returned boolean says a handler accepted the config, not
 * that an activity opened.
 */
package com.dalsaria.leradlauncher.rom.common.util.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.carpo.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.CommandJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterUtils;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.bean.JumpType;
import com.dalsaria.leradlauncher.rom.colorado.ui.html.HtmlActivity;
import com.dalsaria.leradlauncher.rom.util2.AppDownloadManager;

/**
 * 1 launcher 内部页面跳转
 * 2 jump apk
 */
public class JumpRouter {

    private static final String TAG = "JumpRouter";

    /**
     * Same as jumpWithView with no view, tag or uuid.
     */
    public static boolean jumpByConfig(@Nullable Context context, @Nullable JumpConfig jumpConfig) {
        return jumpWithViewOnly(context, jumpConfig, null);
    }

    /**
     * Wraps a bare link as an in-launcher config and discards the result. A null or empty link
     * therefore ends in the "link is null" toast.
     */
    public static void jumpByLink(@Nullable Context context, @Nullable String link) {
        JumpConfig jumpConfig = new JumpConfig();
        jumpConfig.setLink(link);
        jumpConfig.setType(JumpType.LAUNCHER_INNER.ordinal());
        jumpByConfig(context, jumpConfig);
    }

    public static boolean jumpWithViewOnly(@Nullable Context context, @Nullable JumpConfig jumpConfig, @Nullable View view) {
        return jumpWithView(context, jumpConfig, view, null, null);
    }

    /**
     * This may modify the caller's jumpConfig: media-detail links get their type and param
     * replaced, so a reused config keeps the rewrite.
     */
    public static boolean jumpWithView(@Nullable Context context, @Nullable JumpConfig jumpConfig,
                                       @Nullable View view,
                                       @Nullable String viewTag,
                                       @Nullable String uuid) {
        if (null == context || null == jumpConfig) {
            // Uses the application instance because context may be the null value being reported.
            Toast.makeText(RalrerixApplication.instance, "context is null or jumpConfig  is null.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // media detail links are opened through the external detail app
        if (!TextUtils.isEmpty(jumpConfig.getLink()) && jumpConfig.getLink().startsWith("db://mediadetail")) {
            jumpConfig.setType(JumpType.THIRD_OUTER.ordinal());
            RouterInfo jumpParam = new RouterInfo();
            jumpParam.setIntentType(2);
            RouterInfo.ActionInfo actionInfo = new RouterInfo.ActionInfo();
            actionInfo.setActionUri(jumpConfig.getLink());
            actionInfo.setActionString("android.intent.action.VIEW");

            jumpParam.setActionObject(actionInfo);
            // Must match the package name that jumpThirdParty checks for its version gate.
            jumpParam.setPackageName("com.qsj.video.detail");
            jumpConfig.setParam(jumpParam);
        }

        // Checked for null first because the comparisons below unbox the Integer and would throw
        // on null.
        Integer type = jumpConfig.getType();
        if (null == type) {
            Toast.makeText(context, "jumpConfig type is null.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Stored type numbers are matched by JumpType declaration order, so reordering the enum
        // changes which branch a stored number selects.
        if (type == JumpType.LAUNCHER_INNER.ordinal()) {
            return jumpInnerLauncher(context, jumpConfig, view, viewTag, uuid);
        } else if (type == JumpType.THIRD_OUTER.ordinal()) {
            // Reports true even when the param is not a RouterInfo and nothing is launched.
            jumpThirdParty(context, jumpConfig, view, viewTag, uuid);
            return true;
        } else if (type == JumpType.H5.ordinal()) {
            openH5(context, jumpConfig);
            return true;
        } else if (type == JumpType.IQIYI.ordinal()) {
            return openIqiyi(context, jumpConfig);
        } else if (type == JumpType.ETNA_COMMAND.ordinal()) {
            // Only checks that the command params are complete; nothing is executed here.
            return isCommandJump(context, jumpConfig);
        }
        // Any other number, including negative ones, is rejected without a toast.
        return false;
    }

    /**
     * 判断是否是命令调整
     */
    private static boolean isCommandJump(@NonNull Context context, @NonNull JumpConfig jumpConfig) {
        JumpParam param = jumpConfig.getParam();
        // instanceof is false for null, so a missing param gives false.
        if (param instanceof CommandJumpParam) {
            CommandJumpParam commandJumpParam = (CommandJumpParam) param;
            return commandJumpParam.getCommandType() != null && commandJumpParam.getCommandCode() != null;
        }
        return false;
    }

    private static boolean openIqiyi(Context context, JumpConfig jumpConfig) {
        JumpParam param = jumpConfig.getParam();
        // Accepted configs only show a toast. Any other param leaves the jump reported as
        // unhandled.
        if (null != param && param instanceof IQiyiJumpParam) {
            Toast.makeText(context, "not support", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    private static void openH5(Context context, JumpConfig jumpConfig) {
        // No link check here, so an empty link goes straight to HtmlActivity.
        HtmlActivity.start(context, jumpConfig.getLink());
    }


    private static boolean jumpInnerLauncher(@NonNull Context context,
                                             @NonNull JumpConfig jumpConfig,
                                             @Nullable View view,
                                             @Nullable String viewTag,
                                             @Nullable String uuid) {
        String link = jumpConfig.getLink();

        // Stops before routing so the router is never given an empty link.
        if (TextFormatUtil.isEmpty(link)) {
            Toast.makeText(RalrerixApplication.instance, "jumpConfig link is null.", Toast.LENGTH_SHORT).show();
            return false;
        }

        com.wangjie.rapidrouter.c.a_2.a(context)
                .a(link)
                .a((builder) -> {
                    // The Intent comes from the builder handed to this lambda.
                    Intent intent = builder.g();
                    // This is an identity check against the application instance. Starting an
                    // activity from the application context needs FLAG_ACTIVITY_NEW_TASK because
                    // there is no activity task to join.
                    if (context == RalrerixApplication.instance) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                })
                .c();
        // True means the link was passed to the router, not that a matching activity exists.
        return true;
    }


    private static void jumpThirdParty(@NonNull Context context,
                                       @NonNull JumpConfig jumpConfig,

                                       @Nullable View view,
                                       @Nullable String viewTag,
                                       @Nullable String uuid) {

        // Returns silently for a null or non-RouterInfo param, while the caller still reports
        // true.
        if (!(jumpConfig.getParam() instanceof RouterInfo)) {
            return;
        }


        RouterInfo jumpParam = (RouterInfo) jumpConfig.getParam();
        String pkName = jumpParam.getPackageName();
        // A missing app is handed to AppDownloadManager with the whole config instead of being
        // launched.
        if (!PackageUtils2.isInstalled(context, pkName)) {
            AppDownloadManager.getInstance().operateApp(context, jumpConfig);
        } else {
            if ("com.qsj.video.detail".equals(jumpParam.getPackageName())) {
                // -1 means the installed version is unknown.
                int versinCode = -1;
                try {
                    PackageInfo packageInfo = RalrerixApplication.instance.getPackageManager().getPackageInfo(jumpParam.getPackageName(), 0);
                    versinCode = packageInfo != null ? packageInfo.versionCode : -1;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Version 1 is sent to the download manager, while version 2 or higher is routed
                // to. A failed lookup leaves -1 and is also routed to.
                if (versinCode != -1 && versinCode < 2) {
                    AppDownloadManager.getInstance().operateApp(context, jumpConfig);
                } else {
                    routeToApp(context, jumpConfig, view, viewTag, uuid);
                }
            } else {
                routeToApp(context, jumpConfig, view, viewTag, uuid);
            }
        }
    }

    private static void routeToApp(@NonNull final Context context,
                                   @NonNull final JumpConfig jumpConfig,
                                   @Nullable final View view,
                                   @Nullable final String viewTag,
                                   @Nullable final String uuid
    ) {
        // RouterUtils performs the launch. The callback covers three outcomes: an ignored
        // exception, a missing component and an uninstalled app.
        RouterUtils.routerToApp
                (
                        context,
                        (RouterInfo) jumpConfig.getParam(),
                        new RouterUtils.OnRouterToAppCallback() {
                            @Override
                            public void onRouterToAppException(Exception e) {
                            }

                            @Override
                            public void onRouterToAppUnfindCompment() {
                                // Shows a toast meaning "parameter configuration error", using the
                                // application instance.
                                Toast.makeText(RalrerixApplication.instance, "参数配置错误.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onRouterToAppUnInstalled() {
                                // Falls back to the in-launcher route with the same config. That
                                // route only succeeds when the config also carries a non-empty
                                // link.
                                jumpInnerLauncher(context, jumpConfig, view, viewTag, uuid);
                            }
                        }
                );
    }

    /**
     * In-launcher jump with a shared-element transition from view. realImgUrl is passed as the
     * transitionImageUrl extra. Unlike jumpInnerLauncher it never adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static void jumpWithTransition(@NonNull Context context,
                                          @NonNull JumpConfig jumpConfig,
                                          @NonNull View view,
                                          @NonNull String transitionName,
                                          @NonNull String realImgUrl) {
        String link = jumpConfig.getLink();

        if (TextFormatUtil.isEmpty(link)) {
            Toast.makeText(RalrerixApplication.instance, "jumpConfig link is null.", Toast.LENGTH_SHORT).show();
            return;
        }
        // view must belong to an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) view.getContext();
        // The view is named before the options are built so that both use the same transition
        // name. The target screen must use that name too.
        view.setTransitionName(transitionName);
        ActivityOptionsCompat optionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                        view,                   // The view which starts the transition
                        transitionName     // The transitionName of the view we're transitioning to
                );
        Bundle bundle = optionsCompat.toBundle();
        com.wangjie.rapidrouter.c.a_2.a(context)
                .a(link)
                .a((builder) -> {
                    Intent intent = builder.g();
                    intent.putExtra("transitionImageUrl", realImgUrl);
                    // Falls back to a plain start when the options yield no bundle.
                    if (null != bundle) {
                        context.startActivity(intent, bundle);
                    } else {
                        context.startActivity(intent);
                    }
                })
                .c();
    }
}
