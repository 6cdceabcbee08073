/*
 * Reports whether the ActivityManager of the application instance lists a running service whose
 * class name equals the name of the given class.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.animation;

import android.app.ActivityManager;
import android.content.Context;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

public class ServiceChecker
{
  public static boolean isServiceRunning(Class clazz)
  {
    ActivityManager activityManager = (ActivityManager)RalrerixApplication.instance.getSystemService( Context.ACTIVITY_SERVICE);
    if (activityManager == null)
      return false;
    // At most 999 entries are checked. The match compares fully qualified class names only.
    for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(999))
    {
      if (clazz.getName().equals(serviceInfo.service.getClassName()))
        return true;
    }
    return false;
  }
}
