/*
 * Queues overlay panels so they appear one at a time. The show methods build a panel, fill it in
 * and call enqueue. While the manager is idle, the first panel goes straight to a WindowDispatcher
 * running on its own thread, which posts it back through the handler, and handleMessage then adds
 * it to the screen. When a panel finishes its slide-out it calls showNext, which dispatches the
 * oldest waiting panel or marks the manager idle. The windows list and the showing flag are shared
 * between these steps.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import java.util.ArrayList;
import java.util.List;

public class OverallWindowManager implements Handler.Callback {
    public final static int MSG_SHOW = 0;
    /**
     * True from the moment a panel is handed to the dispatcher until showNext finds the list
     * empty.
     */
    private boolean showing = false;

    /**
     * Handler(Callback) binds to the looper of the thread that creates the singleton, so the first
     * getInstance call must come from a thread with a looper. handleMessage runs on that thread.
     */
    private Handler handler = new Handler(this);
    /**
     * Panels waiting to be shown. The panel in flight stays here until handleMessage removes it.
     */
    private List<OverallBaseWindow> windows = new ArrayList<>();
    private WindowDispatcher dispatcher = new WindowDispatcher(handler);

    /**
     * Holder idiom: the instance, and with it the dispatcher thread, is created on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        static OverallWindowManager instance = new OverallWindowManager();
    }

    OverallWindowManager() {
        // Starts the loop that feeds windows to the handler. It runs for the life of the process.
        new Thread(dispatcher).start();
    }

    public static OverallWindowManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Every window is added to the list, but it goes to the dispatcher only while idle. Windows
     * added during a display wait for showNext.
     */
    public void enqueue(OverallBaseWindow window) {
        windows.add(window);
        if (!showing) {
            showing = true;
            dispatcher.enqueue(window);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SHOW) {
            OverallBaseWindow window = (OverallBaseWindow) msg.obj;
            // Shows the panel and starts its slide-in. Removing it from the list makes the next
            // waiting panel the head that showNext picks.
            window.addToWindow();
            windows.remove(window);
        }
        return false;
    }

    public void showMessageWindow(@Nullable String title,
                                  @Nullable String url,
                                  @Nullable String subtitle) {
        MessageOverallWindow messageOverallWindow = new MessageOverallWindow(RalrerixApplication.instance);
        messageOverallWindow.setTitle(title)
                .loadIcon(url)
                .setSubTitle(subtitle);
        enqueue(messageOverallWindow);
    }

    public void showAppWindow(@Nullable String title,
                              @Nullable String appIcon,
                              @Nullable String subtitle) {
        AppOverallWindow appOverallWindow = new AppOverallWindow(RalrerixApplication.instance);
        appOverallWindow.setTitle(title)
                .loadIcon(appIcon)
                .setSubTitle(subtitle);
        enqueue(appOverallWindow);
    }

    public void showMessageWindow(@Nullable String title,
                                  @DrawableRes int url,
                                  @Nullable String subtitle) {
        MessageOverallWindow messageOverallWindow = new MessageOverallWindow(RalrerixApplication.instance);
        messageOverallWindow.setTitle(title)
                .loadIcon(url)
                .setSubTitle(subtitle);
        enqueue(messageOverallWindow);
    }

    public void showAppWindow(@Nullable String title,
                              @DrawableRes int appIcon,
                              @Nullable String subtitle) {
        AppOverallWindow appOverallWindow = new AppOverallWindow(RalrerixApplication.instance);
        appOverallWindow.setTitle(title)
                .loadIcon(appIcon)
                .setSubTitle(subtitle);
        enqueue(appOverallWindow);
    }

    public void showImageWindow(@Nullable String url) {
        ImageOverallWindow imageOverallWindow = new ImageOverallWindow(RalrerixApplication.instance);
        imageOverallWindow.loadIcon(url);
        enqueue(imageOverallWindow);
    }

    public static final class WindowContent {
        public String title;
        public String iconUrl;
        public String subtitle;

        public WindowContent(String title, String iconUrl, String subtitle) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.subtitle = subtitle;
        }
    }

    /**
     * A null content is ignored. Otherwise the content is shown as an app panel, with iconUrl
     * loaded as a string.
     */
    public void showWindowContent(@Nullable WindowContent content) {
        if (content == null) {
            return;
        }
        showAppWindow(content.title, content.iconUrl, content.subtitle);
    }

    /**
     * Called from OverallBaseWindow.dismiss. Example: A is showing and the list is [B, C]. A's
     * dismiss dispatches B, B's handleMessage leaves [C], C follows the same way, and C's dismiss
     * then finds the list empty and clears showing.
     */
    public void showNext() {
        if (windows.size() == 0) {
            showing = false;
        } else {
            showing = true;
            dispatcher.enqueue(windows.get(0));
        }
    }

}
