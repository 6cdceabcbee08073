/*
 * Turns a RouterInfo into an Intent and launches it through the given Context, reporting failures
 * to an OnRouterToAppCallback. routerToApp runs the steps in a fixed order: parseRouterInfo builds
 * the Intent, the package is checked for installation, and resolveComponent checks that a target
 * exists. Only then is the Intent sent in the way that startType selects.
 */
package com.dalsaria.leard.leradlauncher.provider.support.router;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.xfunc.util.ClickHelper;

import java.util.List;

public class RouterUtils {


    /**
     * Builds the Bundle for a "bundle" arg. Entries typed "string", "int" or "boolean" are
     * converted, and any other vtype is silently dropped. For example, {key "n", vtype "int",
     * value "5"} becomes putInt("n", 5). A non-numeric int value throws NumberFormatException.
     */
    private static Bundle getBundle(@NonNull List<RouterInfo.PactData> dataList) {
        Bundle bundle = new Bundle();
        for (RouterInfo.PactData data : dataList) {
            String vtype = data.getVtype();
            if (TextFormatUtil.equalsSafe(vtype, "string")) {
                bundle.putString(data.getKey(), data.getValue());
            } else if (TextFormatUtil.equalsSafe(vtype, "int")) {
                bundle.putInt(data.getKey(), Integer.parseInt(data.getValue()));
            } else if (TextFormatUtil.equalsSafe(vtype, "boolean")) {
                bundle.putBoolean(data.getKey(), Boolean.parseBoolean(data.getValue()));
            }
        }
        return bundle;
    }


    //设置intent信息
    @Nullable
    private static Intent parseRouterInfo(@Nullable RouterInfo routerInfo) {
        // Returns null for a missing RouterInfo or an empty package name. routerToApp reports
        // either case as onRouterToAppException.
        if (routerInfo == null) {
            return null;
        }


        String packageName = routerInfo.getPackageName();
        String[] category = routerInfo.getCategory();
        Integer flags = routerInfo.getFlags();
        if (TextFormatUtil.isEmpty(packageName)) {
            return null;
        }

        RouterInfo.ActionInfo actionInfo = routerInfo.getActionObject();
        String action = actionInfo == null ? null : actionInfo.getActionString();

        //解析action
        Intent intent = new Intent();
        // The action is set before the switch, so URI and COMPONENT Intents keep a non-empty
        // action alongside their data or component.
        if (!TextFormatUtil.isEmpty(action)) {
            intent.setAction(action);
        }
        //设置数据
        switch (routerInfo.getIntentType()) {
            // Data and package are applied only when actionUri is non-null. Otherwise the Intent
            // carries just the action.
            case RouterInfo.ROUTER_TYPE_URI:
                String uri;
                uri = actionInfo.getActionUri();
                if (uri != null) {
                    intent.setData(Uri.parse(uri));
                    if (!TextFormatUtil.isBlank(packageName)) {
                        intent.setPackage(packageName);
                    }
                }
                break;
            case RouterInfo.ROUTER_TYPE_ACTION:
                // With no action, the package's launch Intent replaces the blank one. A fresh
                // empty Intent is used if the package has no launcher entry. Either way, the
                // package is set next.
                if (TextFormatUtil.isEmpty(action)) {
                    intent = AppContextHolder.getInstance().getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                intent.setPackage(packageName);
                break;
            case RouterInfo.ROUTER_TYPE_COMPONENT:
                // componentString is used as the class name inside packageName.
                String compentName = actionInfo.getComponentString();
                ComponentName componentName = new ComponentName(packageName, compentName);
                intent.setComponent(componentName);
                break;
        }
        //设置category
        if (category != null) {
            for (String s : category) {
                intent.addCategory(s);
            }
        }
        //flags
        if (flags != null && flags > 0) {
            intent.setFlags(flags);
        }
        //数据信息
        List<RouterInfo.PactData> args = routerInfo.getArgs();
        // Same conversion as getBundle, plus "long" and nested "bundle" types. Unknown vtypes are
        // skipped, and a non-numeric int or long value throws out of the call.
        if (!CollectionHelper.isEmpty(args)) {
            for (RouterInfo.PactData arg : args) {
                String vtype = arg.getVtype();
                if (TextFormatUtil.equalsSafe(vtype, "string")) {
                    intent.putExtra(arg.getKey(), arg.getValue());
                } else if (TextFormatUtil.equalsSafe(vtype, "int")) {
                    intent.putExtra(arg.getKey(), Integer.parseInt(arg.getValue()));
                } else if (TextFormatUtil.equalsSafe(vtype, "boolean")) {
                    intent.putExtra(arg.getKey(), Boolean.parseBoolean(arg.getValue()));
                } else if (TextFormatUtil.equalsSafe(vtype, "long")) {
                    intent.putExtra(arg.getKey(), Long.valueOf(arg.getValue()));
                } else if (TextFormatUtil.equalsSafe(vtype, "bundle")) {
                    intent.putExtra(arg.getKey(), getBundle(arg.getBundleValue()));
                }
            }
        }
        return intent;
    }


    /**
     * True means a target was found or no check applies. Activities must resolve with
     * MATCH_DEFAULT_ONLY, services must resolve, and broadcast, internal and unknown start types
     * always pass.
     */
    private static boolean resolveComponent(@NonNull Context context, @NonNull Intent intent, int pattern) {
        if (context == null || intent == null) {
            return false;
        }
        boolean isError;
        switch (pattern) {
            case RouterInfo.START_TYPE_ACTIVITY:
                isError = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null;
                break;
            case RouterInfo.START_TYPE_BROADCAST:
                isError = false;
                break;
            case RouterInfo.START_TYPE_ACTIVITY_INTERNAL:
                isError = false;
                break;
            case RouterInfo.START_TYPE_SERVICE:
                isError = context.getPackageManager().resolveService(intent, PackageManager.GET_INTENT_FILTERS) == null;
                break;
            default:
                isError = false;
                break;
        }
        return !isError;
    }

    /**
     * The outcomes are reported in this order: an unbuildable Intent goes to
     * onRouterToAppException, an uninstalled package to onRouterToAppUnInstalled, and an
     * unresolved target to onRouterToAppUnfindCompment. On success no callback is made.
     */
    public static void routerToApp(Context context, RouterInfo routerInfo, OnRouterToAppCallback onRouterToAppCallback) {
        Intent intent = parseRouterInfo(routerInfo);
        if (intent == null) {
            ClickHelper.ifNotNull(onRouterToAppCallback, callback -> callback.onRouterToAppException(new NullPointerException("intent is null")));
            return;
        } else {
            // Installation is checked before resolution, so an absent package is reported as
            // uninstalled rather than as an unfound component.
            if (AppPackageUtils.getPackageInfo(routerInfo.getPackageName()) == null) {
                ClickHelper.ifNotNull(onRouterToAppCallback, callback -> callback.onRouterToAppUnInstalled());
                return;
            } else if (!resolveComponent(context, intent, routerInfo.getStartType())) {
                ClickHelper.ifNotNull(onRouterToAppCallback, callback -> callback.onRouterToAppUnfindCompment());
                return;
            }
        }
        try {
            // An unknown startType passed resolveComponent but matches no case, so nothing is
            // started and no callback fires.
            switch (routerInfo.getStartType()) {
                case RouterInfo.START_TYPE_ACTIVITY:
                    // Added only for this start type, as the Context may not be an Activity.
                    // START_TYPE_ACTIVITY_INTERNAL starts with the Intent's flags unchanged.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case RouterInfo.START_TYPE_BROADCAST:
                    context.sendBroadcast(intent);
                    break;
                case RouterInfo.START_TYPE_ACTIVITY_INTERNAL:
                    context.startActivity(intent);
                    break;
                case RouterInfo.START_TYPE_SERVICE:
                    context.startService(intent);
                    break;
            }
        } catch (ActivityNotFoundException e) {
            ClickHelper.ifNotNull(onRouterToAppCallback, callback -> callback.onRouterToAppUnfindCompment());
        } catch (SecurityException e) {
            ClickHelper.ifNotNull(onRouterToAppCallback, callback -> callback.onRouterToAppException(e));
        }
    }


    /**
     * Receives only failures: an exception, an unfound target, or an uninstalled package.
     */
    public interface OnRouterToAppCallback {
        void onRouterToAppException(Exception e);

        void onRouterToAppUnfindCompment();

        void onRouterToAppUnInstalled();
    }
}
