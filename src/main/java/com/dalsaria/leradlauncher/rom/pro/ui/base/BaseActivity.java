/*
 * Base activity that adds shared screen helpers and lifecycle hooks to the colorado BaseActivity.
 * setNetErrorVisible creates a network-error image once, moves it between parent layouts, and
 * centres it for frame, relative and linear parents. onResume resumes pending installer tasks and
 * starts statistics for this activity, and onPause stops the statistics. onActivityResult turns
 * two install request codes into cancel calls on InstallerManager's head task.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalsaria.carpo.paulwalker.InstallerManager;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.ralrerix.launcher.home.R;

public abstract class BaseActivity extends com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity {

    /**
     * Created on the first visible call and reused afterwards; it is detached before each add, so
     * it has at most one parent at a time.
     */
    protected XImageView netErrorView;

    /**
     * 设置网络错误view
     *
     * @param visible     网络错误view是否显示；
     * @param parentView  需要设置网络错误view的父布局；
     */
    public final void setNetErrorVisible(boolean visible, @NonNull ViewGroup parentView) {
        // destroyed comes from the superclass; once it is set, calls neither add nor remove the
        // image.
        if (destroyed) {
            return;
        }
        if (visible) {
            //显示网络错误view
            if (netErrorView == null) {
                netErrorView = new XImageView(this);
            }
            // A View can have only one parent, and addView throws IllegalStateException for a
            // child that already has one, so the image is first taken out of any earlier parent.
            if (netErrorView.getParent() != null) {
                ((ViewGroup) netErrorView.getParent()).removeView(netErrorView);
            }

            parentView.addView(netErrorView);
            //默认居中；
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) netErrorView.getLayoutParams();
            // addView gave the image layout params generated by parentView, so their type decides
            // which centring rule applies; the cast assumes they are MarginLayoutParams.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (layoutParams instanceof android.widget.LinearLayout.LayoutParams) {
                ((android.widget.LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            // The size is 660 by 420 passed through ResourceUtil.scaleX and scaleY;
            // setLayoutParams then applies the centring and size together.
            layoutParams.width = ResourceUtil.scaleX(660);
            layoutParams.height = ResourceUtil.scaleY(420);
            netErrorView.setLayoutParams(layoutParams);
            ImageLoader.loadResource(R.drawable.icon_not_net_work, netErrorView);
        } else {
            // The image is removed only when it sits in this same parentView, so hiding it in one
            // layout never pulls it out of another.
            if (netErrorView != null && netErrorView.getParent() != null && netErrorView.getParent() == parentView) {
                parentView.removeView(netErrorView);
            }
        }
    }

    /**
     * Hides the status bar for this window, or shows it again.
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Lets the activity below show through this window; platforms before R keep the theme's
     * setting.
     */
    public void setTranslucentWindow(boolean translucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(translucent);
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private static final int REQUEST_INSTALL_APP_CANCEL = 257;
    private static final int REQUEST_INSTALL_APP_RETRY = 258;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 257 cancels the head installer task with true and 258 with false; any other request
        // code only reaches super.
        switch (requestCode) {
            case REQUEST_INSTALL_APP_CANCEL: {
                InstallerManager.getInstance().cancelHeadTask(true);
                break;
            }
            case REQUEST_INSTALL_APP_RETRY: {
                InstallerManager.getInstance().cancelHeadTask(false);
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.getInstance().notifyStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pending installer tasks resume each time the activity returns to the foreground, before
        // statistics start for it.
        InstallerManager.getInstance().resumePendingTasks();
        StatisticsManager.getInstance().notifyStart(this);
    }
}
