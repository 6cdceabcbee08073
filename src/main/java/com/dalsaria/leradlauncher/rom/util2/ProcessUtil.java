/*
 * Stops apps and reads memory figures. forceStopApp runs force-stop and kill commands through a su
 * shell, then asks ActivityManager to kill the app's background processes; the memory readers
 * report megabytes, one from ActivityManager and one from /proc/meminfo.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 进程管理工具
 */
public class ProcessUtil {

	/**
	 * Never changed within this class, so forceStopApp takes the root branch on every call.
	 */
	private static boolean useRoot = true;

	/**
	 * 强制停止应用：可用 root 时先通过 shell 命令结束进程，再杀死后台进程
	 */
	public static void forceStopApp(Context context, int pid, String packageName) {
		if (useRoot){
			Process proc = null;
			try {
				String cmd1 = "kill -9 " + pid;
				String cmd2 = "am force-stop " + packageName + "\n";
				Runtime runtime = Runtime.getRuntime();
				proc = runtime.exec("su");
				DataOutputStream os = new DataOutputStream(proc.getOutputStream());
				// Written in this order: am force-stop first, then kill -9 of the pid, then exit
				// so the shell ends and waitFor can return.
				os.writeBytes(cmd2 + "\n");
				os.writeBytes(cmd1 + "\n");
				os.writeBytes("exit\n");
				os.flush();
				proc.waitFor();
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (proc != null) {
					// destroy() also closes the process streams.
					proc.destroy();
				}
			}
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		try {
			String processName = packageName;
			// A process name such as "com.example.app:remote" is cut to "com.example.app", the
			// package name killBackgroundProcesses expects.
			if (packageName.contains(":")){
				processName = packageName.split(":")[0];
			}
			am.killBackgroundProcesses(processName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过反射强制停止应用
	 */
	public static void forceStopByReflection(ActivityManager am, String packageName) {
		// Looks the method up on am's runtime class; any lookup, access or invocation failure is
		// caught and printed.
		try {
			Method forceStopPackage = am.getClass().getDeclaredMethod("forceStopPackage", String.class);
			forceStopPackage.setAccessible(true);
			Object ret = forceStopPackage.invoke(am, packageName);
			Log.d("NeiCunUtil", ret.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void killKuaisouProcess(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		am.killBackgroundProcesses("com.tv.kuaisou");
	}

	/**
	 * 获取手机可用内存值
	 *
	 * @return long类型可用内存值，单位MB
	 */
	public static long getAvailableMemory(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		// availMem is in bytes; integer division truncates, so 1,610,612,736 bytes gives 1536 MB.
		return mi.availMem / (1024 * 1024);
	}

	/**
	 * 获取手机总内存值
	 *
	 * @return long类型总内存值，单位MB
	 */
	public static long getTotalMemory(Context context) {
		// 系统内存信息文件
		String file = "/proc/meminfo";
		String memInfo;
		String[] strs;
		long memory = 0;
		BufferedReader bufferedReader;
		FileReader fileReader;

		try {
			fileReader = new FileReader(file);
			bufferedReader = new BufferedReader(fileReader, 8192);
			// Only the first line is read, which in /proc/meminfo is the MemTotal line, such as
			// "MemTotal:  2048000 kB".
			memInfo = bufferedReader.readLine();
			strs = memInfo.split("\\s+");
			for (String str : strs) {
				Log.i(memInfo, str + "\t");
			}
		} catch (IOException e) {
			return memory / 1024 / 1024;
		}

		try {
			// 获得系统总内存，单位KB，并转换为MB
			String memStr = strs[1];
			// Splitting that line on whitespace gives ["MemTotal:", "2048000", "kB"], so index 1
			// is the number; a "kb" suffix is stripped only when attached to the number.
			if (memStr != null && memStr.length() > 2 && memStr.substring(memStr.length() - 2).equalsIgnoreCase("kb")) {
				memStr = memStr.substring(0, memStr.length() - 2).trim();
			}
			// Kilobytes times 1024 gives bytes, and the divisions below give MB: 2048000 kB
			// becomes 2000 MB.
			memory = Integer.valueOf(memStr).intValue() * 1024L;
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			bufferedReader.close();
		} catch (IOException e) {
			// 忽略关闭异常
		}
		return memory / 1024 / 1024;
	}

	public static void trimMemory(Context context) {
	}

	public static void logMessage(String message) {
	}
}
