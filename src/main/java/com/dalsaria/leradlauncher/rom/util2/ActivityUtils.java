/*
 * Helpers for activity and process work: starting an activity over a cleared stack, finding the
 * Activity behind a Context or View by unwrapping ContextWrapper layers, checking whether this
 * process is the one named after the package, ending the process, and reading the last hour of
 * usage statistics. They keep no state, so they can be called in any order.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import java.util.Calendar;
import java.util.List;

public class ActivityUtils {
    /**
     * NEW_TASK lets a non-Activity context, such as the application, start this activity.
     * CLEAR_TOP finishes any activities above an existing instance of the target in that task. The
     * "clear" extra is the string "true", not a boolean.
     */
    public static void startActivityClearTask(Context context,Class activity) {
        Intent intent = new Intent(context, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("clear", "true");
        context.startActivity(intent);
    }



    /**
     * Returns the first Activity met while following getBaseContext(). It returns null when the
     * chain reaches a context that is not a ContextWrapper, or when context is null.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Finds the running process whose pid equals this one and compares its name with the package
     * name, which is the name of the default process. Any Throwable raised during the query gives
     * false.
     */
    public static boolean isMainProcess(Context appContext) {
        // 拿到当前进程的进程名,进程名是唯一的
        // 通过系统服务拿到进程集合
        try {
            // 获取当前进程Id值
            int currentPid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) appContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            String targetProcessName = "";
            for (ActivityManager.RunningAppProcessInfo processInfo : manager
                    .getRunningAppProcesses()) {
                if (processInfo.pid == currentPid) {
                    targetProcessName = processInfo.processName;
                    break;
                }
            }
            // 判断当前进程名与包名是否一致
            return targetProcessName.equals(appContext.getPackageName());
        } catch (Throwable throwable) {
            return false;
        }
    }


    public static void exitApp() {
        try {
            System.exit(0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Same unwrapping as getActivity, starting from the view's own context.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public List<UsageStats> getUsageStats(Context ctx) {
        List<UsageStats> result = null;
        Calendar calendar = Calendar.getInstance();
        // The window starts one hour back, so a call at 14:30 queries from 13:30 until now.
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) ctx.getSystemService("usagestats");
        if (mUsageStatsManager != null) {
            result = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, calendar.getTimeInMillis(), System.currentTimeMillis());
            result.size();
        }
        return result;
    }
}
