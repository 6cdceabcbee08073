/*
 * Static entry points to Glide: cache-directory lookups, getting and replacing the Glide
 * singleton, and request managers from Glide.with for a context, activity, fragment or view. Every
 * with variant and getRequestManager cast the RequestManager that Glide returns to
 * GlideRequestManager. They therefore depend on Glide being set up to create that subclass;
 * otherwise the cast throws ClassCastException. setGlide, initGlide and tearDown change
 * process-wide state and are marked for tests.
 */
package com.dalsaria.leradlauncher.rom.glide.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 图片加载工具类
 *
 */
public final class GlideHelper {

    /**
     * The private constructor blocks instances; all members are static.
     */
    private GlideHelper() {
        // utility class
    }

    /**
     * @see Glide#getPhotoCacheDir(Context, String)
     */
    @Nullable
    public static File getCacheFile(@NonNull Context context, @NonNull String key) {
        // Returns a subdirectory named by key inside Glide's photo cache directory, and may be
        // null as annotated.
        return Glide.getPhotoCacheDir(context, key);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context)
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull Context context) {
        // If context is an Activity or FragmentActivity, requests follow its lifecycle; other
        // contexts bind requests to the application.
        return (GlideRequestManager) Glide.with(context);
    }

    /**
     * @see Glide#get(Context)
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide) {
        // Replaces the Glide singleton with the given instance, so later Glide.get and with calls
        // use it.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Creates the Glide singleton from the given builder, instead of letting Glide.get build
        // it lazily.
        Glide.init(context,builder);
    }

    /**
     * @see Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Shuts down the current Glide singleton, so the next Glide.get builds a new one.
        Glide.tearDown();
    }

    /**
     * @see Glide#with(Activity)
     */
    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        // Requests from this manager pause, resume and clear along with the activity's lifecycle.
        return (GlideRequestManager) Glide.with(activity);
    }

    /**
     * @see Glide#with(FragmentActivity)
     */
    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequestManager) Glide.with(fragmentActivity);
    }

    /**
     * @see Glide#with(Fragment)
     */
    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    /**
     * @see Glide#with(android.app.Fragment)
     */
    @NonNull
    @Deprecated
    public static GlideRequestManager with(@NonNull android.app.Fragment fragment) {
        // Takes the framework Fragment type rather than the support-library Fragment of the
        // overload above.
        return (GlideRequestManager) Glide.with(fragment);
    }

    /**
     * @see Glide#with(View)
     */
    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        // Glide looks for the view's enclosing fragment or activity to bind request lifetimes; a
        // view outside any activity falls back to the application.
        return (GlideRequestManager) Glide.with(view);
    }
}
