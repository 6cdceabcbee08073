package com.telteren.android.hbbtv;

import android.util.Log;

import com.telteren.android.tvapi.common.exception.TvCommonException;

import java.lang.ref.WeakReference;

/**
 * The HbbTVManager class provides the primary API for controlling the HbbTV
 * features of TV.
 * 
 */
public class HbbTvManager {
	/**
	 * The static block loads this name, and a load failure is only logged. After that, every
	 * native call on this class throws UnsatisfiedLinkError.
	 */
	private static final String LIBRARY_NAME = "hbbtvmanager_jni";
    /**
     * Simple constructor to use when creating a HbbtvManager object
     * 
     * <p>
     * <i>Note:</i> getInstance must be called to get the singleton.
     * </p>   
     */
    protected HbbTvManager() {
        try {
            // A WeakReference is passed, so the native side's handle does not by itself keep this
            // object reachable.
            a(new WeakReference<HbbTvManager>(this));
        } catch (Exception e) {
            // A failure is printed and construction still completes, so the instance can exist
            // without this registration.
            e.printStackTrace();
        }
    }

    /**
     * The method returns an instance of the HbbTVManager singleton.
     * 
     * Sample Code:
     * 
     * <pre>
     * 
     * {@code
     *      HbbTvManager manager = HbbTvManager.getInstance();
     * }
     * </pre>
     * 
     * @return an instance of HbbTvManager
     */
    
    public static HbbTvManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (HbbTvManager.class) {
                if (instance == null) {
                    instance = new HbbTvManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // A failure in f() is printed and does not stop instance from being cleared below.
        try {
            f();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the field lets a later getInstance build a fresh manager.
        instance = null;
    }

    /**
     * Start listening on requests from web hbbtv browser.
     * 
     * @return Success or Fail(boolean).
     * @throws - TvCommonException.
     */
    
    public final native boolean a() throws TvCommonException;

    /**
     * checks if the listening mode is supported
     * 
     * @return Success or Fail(boolean).
     * @throws - TvCommonException.
     */
 
    public final native boolean a(int mode) throws TvCommonException;

    /**
     * Enables or disables broadcast on hbbtv
     * 
     * @param enable
     *            To enable broadcast or Disable it.
     * @return Success or Fail(boolean).
     * @throws - TvCommonException.
     */
    public final native boolean a(boolean enable) throws TvCommonException;
    

    /**
     * Stop listening on requests from web hbbtv browser.
     * 
     * @return Success or Fail(boolean).
     * @throws - TvCommonException.
     */
    public final native boolean b() throws TvCommonException;
    

    /**
     * Obtain if it is listening on requests from hbbtv application.
     * 
     * @return Success or Fail(boolean).
     * @throws - TvCommonException.
     */
    public final native boolean c() throws TvCommonException;
    

    /**
     * Close JNI related resource.
     * 
     * @throws - TvCommonException.
     */
    public final native void d() throws TvCommonException;
    
    /**
     * Native code reads and writes this field by name, so keep both its name and its long type.
     */
    private long nativeContext; // accessed by native methods
    private static volatile HbbTvManager instance = null;
    private static final String LOG_TAG = "HbbTVManager";

    static
    {    
    	try {
    		System.loadLibrary(LIBRARY_NAME);
    		// g() runs only after loadLibrary succeeds. If loading fails, g() is skipped and the
    		// error is only logged.
    		g();
    	} catch (UnsatisfiedLinkError e) {
    		Log.e(LOG_TAG, String.format(
    				"Cannot load %s library:%s\n", LIBRARY_NAME, e.toString()));
    	}
    }

    /**
     * This overload is called once from the constructor, with a WeakReference to the new instance.
     */
    private final native void a(Object hbbtvmanager);
    /**
     * Called from finalize before instance is cleared.
     */
    private final native void f();
    /**
     * Static, and called only from the static initializer, after the library has loaded.
     */
    private final static native void g();
}
