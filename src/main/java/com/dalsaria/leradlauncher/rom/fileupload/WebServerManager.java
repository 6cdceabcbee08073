/*
 * Connects the upload server to on-screen feedback. It owns a FileUploadServer on port 7788,
 * registers itself as UploadListener with FileUploadHandler and the app-info handler when
 * starting, and unregisters and releases them when stopping. Progress and file-saved callbacks can
 * arrive on server threads, so each one only posts a Message to handler. The Handler then shows or
 * refreshes a floating window overlay keyed by a tag string and schedules its dismissal.
 * toastViews maps each tag to the overlay root currently attached to the window, and dismissToast
 * removes both together.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.ralrerix.launcher.home.R;

import java.util.HashMap;
import java.util.List;

public class WebServerManager implements UploadListener {

    private FileUploadServer server;
    private Application application;
    private ActivityManager activityManager;
    /**
     * An entry is added right after its view is attached and removed together with removeView, so
     * showToast reuses the visible overlay and progress updates land on it.
     */
    private HashMap<String, View> toastViews;


    public WebServerManager(Application application) {
        // The server moves to a later port if 7788 is busy, and serverUrl then holds the port
        // actually used.
        this.server = new FileUploadServer(application, 7788);
        this.application = application;
        this.toastViews = new HashMap<>();
        this.activityManager = (ActivityManager) this.application.getSystemService(Context.ACTIVITY_SERVICE);
    }


    /**
     * Shuts the server down first, then detaches this listener from both upload paths; any
     * exception is only printed.
     */
    private void stopServer() {
        try {
            if (server != null) {
                server.shutdown();
                FileUploadHandler.removeListener(this);
                if (server.getAppInfoHandler() != null) {
                    server.getAppInfoHandler().release();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * setDaemon must come before start() or the Thread throws IllegalThreadStateException. A
     * Thread can be started only once, so a second start() on the same server instance throws, and
     * this catch prints the exception.
     */
    public void startServer() {
        try {
            if (!server.isRunning()) {
                server.setDaemon(true);
                server.start();
                FileUploadHandler.addListener(this);
                if (server.getAppInfoHandler() != null) {
                    server.getAppInfoHandler().setProgressListener(this);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void stop() {
        stopServer();
    }

    /**
     * Message codes for handler; MSG_DISMISS_TOAST messages carry the overlay root view in obj so
     * removeMessages can target one overlay.
     */
    private final int MSG_PERCENT = 1;
    private final int MSG_CHECK_TOP_ACTIVITY = 2;
    private final int MSG_DISMISS_TOAST = 3;

    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that constructs
     * this manager, and all overlay work below runs on that thread.
     */
    @SuppressLint("HandlerLeak")

    private Handler handler = new Handler() {

        @SuppressLint("DefaultLocale")
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs any callback or handleMessage first; the switch then
            // handles the codes this class posts.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case MSG_PERCENT:
                    // A percent of 100 gets a 1500 ms timeout and anything else 3000 ms. Because
                    // showToast reschedules the dismissal on each call, the overlay stays while
                    // updates keep coming and vanishes 3 s after the last one, or 1.5 s after
                    // reaching 100.
                    long percent = msg.getData().getLong("percent");
                    //显示进度
                    //开始显示
                    showToast(1, "remote_uploadfile_percent_tag", percent == 100 ? 1500 : 3000);
                    //更新进度
                    updateToastProgress("remote_uploadfile_percent_tag", percent, WidgetType.textView);
                    updateToastProgress("remote_uploadfile_percent_tag", percent, WidgetType.progressBar);
                    break;
                case MSG_CHECK_TOP_ACTIVITY:
                    // Takes the top activity of the front task, the first entry getRunningTasks
                    // returns, and compares its package and short class name.
                    List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(2);
                    if (taskList.size() > 0) {
                        ComponentName componentName = taskList.get(0).topActivity;
                        String packageName = componentName.getPackageName();
                        String className = componentName.getShortClassName();
                        if (packageName.equals("com.dalvino") && className.contains("RemoteTransItemActivity")) {
                            return;
                        }
                    }
                    break;
                case MSG_DISMISS_TOAST:
                    // need_animate defaults to true because showToast never puts it, so timed
                    // dismissals always animate.
                    boolean needAnimate = msg.getData().getBoolean("need_animate", true);
                    dismissToast(msg.obj, needAnimate);
                    break;
            }
        }
    };


    @Override
    public void onProgress(long percent, long speed) {
        // Runs on an upload thread; only percent and speed are copied into the message, and the UI
        // work happens on handler's thread.
        Message msg = handler.obtainMessage();
        msg.what = MSG_PERCENT;
        msg.getData().putLong("percent", percent);
        msg.getData().putLong("speed", speed);
        handler.sendMessage(msg);
    }

    @Override
    public void onFileReceived(FastUploadFileInfo fileInfo) {

    }

    @Override
    public void onFileSaved(FastUploadFileInfo fileInfo) {

        // Persists the record, then broadcasts its name, path, time, type and size as extras of a
        // fixed action so other components can learn of the new file.
        RalrerixApplication.instance.appComponent.fastUploadService().saveUploadInfo(fileInfo);
        Intent intent = new Intent();
        intent.setAction("com.dnagbeimarket.fileupload.action");
        intent.putExtra("name", fileInfo.getName());
        intent.putExtra("path", fileInfo.getFilePath());
        intent.putExtra("time", fileInfo.getTime());
        intent.putExtra("type", fileInfo.getFileType());
        intent.putExtra("size", fileInfo.getSize());
        application.sendBroadcast(intent);
        Message msg = handler.obtainMessage();
        msg.what = MSG_CHECK_TOP_ACTIVITY;
        msg.getData().putString("filename", fileInfo.getName());
        handler.sendMessage(msg);
    }

    private WindowManager windowManager;

    /**
     * The window type depends on overlay permission and SDK. With permission, API 26+ uses
     * TYPE_APPLICATION_OVERLAY, API 24–25 uses TYPE_SYSTEM_ALERT and older versions use
     * TYPE_TOAST. Without permission only API 23 and below set TYPE_TOAST, and newer versions keep
     * the LayoutParams default type.
     */
    private WindowManager.LayoutParams createToastParams(int direction) {
        WindowManager.LayoutParams parames = new WindowManager.LayoutParams();
        if (PermissionUtils.hasOverlayPermission(application)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                parames.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                parames.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }else {
                parames.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                parames.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }

        parames.format = PixelFormat.RGBA_8888;
        // Not focusable, so the overlay does not take key input from the activity underneath.
        parames.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Direction 0–3 picks a corner: top-left, top-right, bottom-left, bottom-right. Other
        // values leave gravity unset. This class passes only 1, the top-right corner.
        switch (direction) {
            case 0:
                parames.gravity = Gravity.START | Gravity.TOP;
                break;
            case 1:
                parames.gravity = Gravity.END | Gravity.TOP;
                break;
            case 2:
                parames.gravity = Gravity.START | Gravity.BOTTOM;
                break;
            case 3:
                parames.gravity = Gravity.END | Gravity.BOTTOM;
                break;
        }
        parames.x = 0;
        parames.y = 0;
        parames.width = WindowManager.LayoutParams.WRAP_CONTENT;
        parames.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return parames;
    }

    private enum WidgetType {textView, progressBar}

    /**
     * Creates the overlay for tag on the first call, then on every call replaces its pending
     * dismissal with one due after duration ms. For example, calls at t=0 and t=1000 with 3000
     * leave a single dismissal at t=4000. Errors, such as the window manager refusing the view,
     * are printed and ignored.
     */
    private void showToast(int toastDirection, String tag, long duration) {
        try {
            Context context = this.application.getApplicationContext();
            if (this.windowManager == null) {
                // "window" is the value of Context.WINDOW_SERVICE; the manager is fetched once and
                // reused.
                this.windowManager = (WindowManager) context.getSystemService("window");
            }
            if (toastViews.isEmpty() || !toastViews.containsKey(tag)) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                // One padding value, the smaller of 15 scaled horizontally and 15 scaled
                // vertically, is applied to all four sides.
                int padding = Math.min(AutoLayout.getInstance().scaleX(15), AutoLayout.getInstance().scaleY(15));
                relativeLayout.setPadding(padding, padding, padding, padding);
                relativeLayout.setTag(tag);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout toastLayout = (RelativeLayout) inflater.inflate(R.layout.uploadfile_toast, null);
                // dismissToast finds this inner layout by the acher tag to run the shrink
                // animation and remove the overlay.
                toastLayout.setTag("acher");
                relativeLayout.addView(toastLayout, LayoutParamsFactory.createLayoutParams(0, 0, 300, 100));
                ProgressBar progressBar = (ProgressBar) toastLayout.findViewById(R.id.pb);
                progressBar.setTag("progressBar");
                progressBar.setProgress(40);
                progressBar.setMax(100);
                // The view is attached to the window before it is recorded in toastViews, so a
                // failed addView leaves no map entry.
                this.windowManager.addView(relativeLayout, createToastParams(toastDirection));
                toastViews.put(tag, relativeLayout);
                // Grows from zero to full size around its center over 500 ms, overshooting
                // slightly (tension 1.25) before settling.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f
                        , Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setInterpolator(new OvershootInterpolator(1.25f));
                toastLayout.startAnimation(scaleAnimation);
            }
            View ll = toastViews.get(tag);
            // Dismissals are matched by the view object, so only this overlay's pending timeout is
            // cancelled.
            if (this.handler.hasMessages(MSG_DISMISS_TOAST, ll)) {
                this.handler.removeMessages(MSG_DISMISS_TOAST, ll);
            }
            Message msg = this.handler.obtainMessage(MSG_DISMISS_TOAST, ll);
            this.handler.sendMessageDelayed(msg, duration);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the overlay either after a 500 ms shrink animation or at once. The map entry is
     * dropped with the view, so the next showToast for the same tag builds a new one. A root
     * without the acher child is left in place.
     */
    private void dismissToast(final Object tagObject, boolean needAnimate) {
        if (tagObject == null) {
            return;
        }
        if (this.windowManager == null) {
            return;
        }
        if (toastViews.isEmpty()) {
            return;
        }
        final View ll = (View) tagObject;
        // The root's tag is the toastViews key set in showToast.
        final Object tag = ll.getTag();
        View acher = ll.findViewWithTag("acher");
        if (acher != null) {
            if (needAnimate) {
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0f, 1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f
                        , Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setInterpolator(new OvershootInterpolator(1.25f));
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removal waits for the end of the animation so the shrink stays visible.
                        WebServerManager.this.windowManager.removeView(ll);
                        toastViews.remove(tag);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                acher.startAnimation(scaleAnimation);
            } else {
                this.windowManager.removeView(ll);
                toastViews.remove(tag);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private void updateToastProgress(String tag, long percent, WidgetType textView) {
        if (!toastViews.isEmpty() && toastViews.containsKey(tag)) {
            Object o = toastViews.get(tag);
            if (o == null) {
                return;
            }
            View ll = (View) o;
            if (textView == WidgetType.textView) {
                String contentTemplete = "\u6587\u4ef6\u5df2\u4e0a\u4f20  ";
                TextView view = (TextView) ll.findViewById(com.dalsaria.alps.R.id.text);
                view.setText(String.format("%s%d%s", contentTemplete, percent, " %"));
            } else {
                ProgressBar progressBar = (ProgressBar) ll.findViewById(R.id.pb);
                // The long percent is cast to int; values from 0 to 100 fit the max set in
                // showToast.
                progressBar.setProgress((int) percent);
            }
        }
    }
}
