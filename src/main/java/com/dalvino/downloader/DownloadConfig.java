/*
 * Keeps process-wide download settings and app and device metadata in a lazily created singleton,
 * plus static helpers for file permissions and storage space. getInstance(Context) stores the
 * application context in the static appContext. initialize, getDownloadedFile and getCacheDirPath
 * rely on that context, so getInstance(Context) must run first. Two preference values are read
 * lazily through PrefsHelper and held in nullable Boolean fields, and their setters write both the
 * field and the preference. The stats and view URLs are formed by appending fixed paths to the
 * base path.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.util.DeviceInfo2;
import com.dalvino.downloader.util.PrefsHelper;

import java.io.File;
import java.io.IOException;

public class DownloadConfig {

	private static final String STATS_PATH = "/apinew/sdkdownnum.php";
	private static final String VIEW_PATH = "/dbapinew/sdkview.php?ids=";

	/**
	 * Set by the first getInstance(Context) call and never cleared; initialize fails while it is
	 * still null.
	 */
	public static Context appContext;
	public static final String DOWNLOAD_DIR = "/dalsaria_sdk_download";
    
    /**
     * volatile so the double-checked locking in both getInstance overloads publishes a fully
     * constructed object.
     */
    private static volatile DownloadConfig instance;

	/**
	 * Limit on concurrently running tasks that DownloadService.schedule compares against; with the
	 * default 1, a second entry goes to the waiting queue.
	 */
	private int maxTasks = 1;
    private int retryCount = 1;
    private int bufferSize = 500;

	private String downloadPath = "";
	private String basePath = "";
	private String model;
	private String userId;
	private String appLabel;
	private String packageName;
	private String sdkVersion;
	private String versionCode;
	private String statusCode;
    private static String channel = "";

    /**
     * Null means not yet loaded from preferences; see isNetworkAllowed and isFeatureEnabled.
     */
    private Boolean networkAllowed = null;
    private Boolean featureEnabled = null;

    public static int defaultLimit = 200;
    
    static final CharSequence HOST_PRIMARY = "down.store.example";
	static final CharSequence HOST_BACKUP = "downapi.store-mirror.example";
	static final String VIEW_DOMAIN_URL = "http://" + HOST_PRIMARY
			+ "/dbapinew/viewdomain.php";

    private DownloadConfig() {
        super();
    }

	/**
	 * Only the first caller's application context is kept, so later callers cannot replace it.
	 */
	public static DownloadConfig getInstance(Context context){
		if (appContext == null) {
			appContext = context.getApplicationContext();
		}
		if (instance == null) {
			synchronized (DownloadConfig.class) {
				if (instance == null) {
					instance = new DownloadConfig();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Does not touch appContext, so a config reached only through this overload may still have no
	 * context.
	 */
	static DownloadConfig getInstance() {
        if (instance == null) {
            synchronized (DownloadConfig.class) {
            	if (instance == null) {
            		instance = new DownloadConfig();
            	}
            }
        }
        return instance;
    }

	public static String getChannel() {
		return channel;
	}

	/**
	 * Maps the empty default to null so callers can test for an unset path; getBasePath does the
	 * same.
	 */
	public String getDownloadPath() {
		if (!TextUtils.isEmpty(downloadPath)) {
			return downloadPath;
		}
		return null;
	}

	public String getBasePath() {
		if (!TextUtils.isEmpty(basePath)) {
			return basePath;
		}
		return null;
	}

	public int getMaxTasks() {
		return maxTasks;
	}
	
	public int getRetryCount() {
		return retryCount;
	}

    public int getBufferSize() {
		return bufferSize;
	}

	public String getModel() {
		return model;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getApiUrl(){
		return getBasePath() + STATS_PATH;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getAppLabel() {
		return appLabel;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getVersionCode() {
		return versionCode;
	}

	/**
	 * When no id was set, or initialize passed null, falls back to PrefsHelper.getChannel on read
	 * and caches any non-null result.
	 */
	public String getUserId() {
		if (userId == null) {
			userId = PrefsHelper.getChannel();
		}
		return userId;
	}

	public void setBasePath(String basePath) {
		this.basePath = basePath;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public String getPackageName() {
		return packageName;
	}
	
	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public void setAppLabel(String appLabel) {
		this.appLabel = appLabel;
	}
	
	public void setUserId(String id) {
		userId = id;
	}

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}
    
    public void setMaxTasks(int max) {
        this.maxTasks = max;
    }

    /**
     * 服务启动时是否自动恢复未完成的下载
     */
    public void setNetworkAllowed(boolean networkAllowed) {
    	// Persists first, then caches, so the in-memory value and the preference agree after the
    	// call.
    	PrefsHelper.setRecoverDownloadWhenStart(networkAllowed);
    	this.networkAllowed = networkAllowed;
    }

	public static void setChannel(String channel) {
		DownloadConfig.channel = channel;
	}
	
	/**
	 * Passes id to DownloadDao.findByUrl, which matches it against the url column; returns null
	 * when no row matches or the row has no file path. A null context falls back to appContext.
	 */
	public File getDownloadedFile(String id, Context context) {
		Context ctx = (context == null) ? appContext : context;
		DownloadEntry entry = DownloadDao.getInstance(ctx).findByUrl(id);
		if (entry != null && !TextUtils.isEmpty(entry.filePath)) {
			return new File(entry.filePath);
		} else {
			return null;
		}
	}

	public String buildViewUrl(StringBuilder idsBuilder) {

		StringBuilder sb = new StringBuilder();

		sb.append(getBasePath()).append(VIEW_PATH).append(idsBuilder);

		return sb.toString();
	}

    /**
     * Resets statusCode to "0" and strips spaces from the model, e.g. "Pixel 7" becomes "Pixel7";
     * packageName and appLabel come from appContext.
     */
    void initialize(String userId) {
        statusCode = "0";
        model = DeviceInfo2.getModel().replace(" ", "");
        this.userId = userId;
        versionCode = Integer.toString(DeviceInfo2.getVersionCode(appContext));
        packageName = appContext.getPackageName();
        appLabel = DeviceInfo2.getVersionName(appContext, packageName);
        sdkVersion = DeviceInfo2.getOsVersion();
    }

	/**
	 * Loads the preference once. If it yields null the answer defaults to true, and the next call
	 * asks PrefsHelper again.
	 */
	public boolean isNetworkAllowed() {
		if (networkAllowed == null) {
			networkAllowed = PrefsHelper.getRecoverDownloadWhenStart();
		}
		return networkAllowed == null? true: networkAllowed;
	}

	/**
	 * Same lazy pattern as isNetworkAllowed; DownloadService.isIdle requires this to be true
	 * before the service stops itself.
	 */
	public boolean isFeatureEnabled() {
		if (featureEnabled == null) {
			featureEnabled = PrefsHelper.getAutoCloseService();
		}
		return featureEnabled == null? true: featureEnabled;
	}

	/**
	 * A null argument is kept as null, so the next read reloads from preferences, while false is
	 * what gets persisted.
	 */
	public void setFeatureEnabled(Boolean enabled) {
		this.featureEnabled = enabled;
		PrefsHelper.setAutoCloseService(featureEnabled == null ? false: featureEnabled);
	}
    
    /**
     * Runs the chmod binary in a child process and waits for it. An interrupt restores the
     * thread's interrupt flag, and the process is destroyed either way. An IOException from exec
     * is only printed.
     */
    public static void chmodPath(String path) {
		try {
			String[] command = {"chmod", "755", path};
			Runtime runtime = Runtime.getRuntime();
			// The exit status is ignored.
			Process process = runtime.exec(command);
			try {
				process.waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} finally {
				process.destroy();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns {total bytes, available bytes} for the filesystem holding path; any failure, such as
	 * a missing path, leaves both at 0. The block size is widened to long before multiplying, so
	 * the products are computed in long.
	 */
	public static long[] getStorageStats(String path) {
		long[] stats = { 0, 0 };
		try {
			File file = new File(path);
			StatFs stat = new StatFs(file.getAbsolutePath());
			long blockSize = (long) stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			long availableBlocks = stat.getAvailableBlocks();
			
			stats[0] = blockSize * totalBlocks;
			stats[1] = blockSize * availableBlocks;
			
		} catch (Exception e) {
		}
		return stats;
	}
	
	/**
	 * Multiplies in long, then divides by 1024 twice with truncation; e.g. 3000 blocks of 4096
	 * bytes give 12288000 bytes, which is 11 MB. Any error returns 0.
	 */
	public static long getAvailableMegabytes(String path){
		try{
            android.os.StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize / 1024 / 1024;
		}catch (Exception e){
			e.printStackTrace();
			return 0L;
		}
	}
	
	/**
	 * Null when appContext is unset or the platform returns no cache directory.
	 */
	public static String getCacheDirPath() {
		if (appContext != null) {
            File dir = appContext.getCacheDir();
            if (dir != null) {
            	return dir.getAbsolutePath();
            }
		}
		return null;
	}
}
