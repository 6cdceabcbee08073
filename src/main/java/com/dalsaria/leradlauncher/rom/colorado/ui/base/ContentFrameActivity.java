/*
 * Routes setContentView through one lazily created, full-size content container, so screens share
 * a themed background and a root reachable through contentContainer. setContentView(int) may first
 * find an ancestor LinearLayout of android.R.id.content, empty it and attach there instead of the
 * window's content frame. With setUseContainer(false), the inflated layout itself becomes the
 * root. onCreate picks a dark or light theme from the auto-play preference before any content is
 * set.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.FitWindowsLinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public abstract class ContentFrameActivity extends BaseViewerActivity {
    public ViewGroup contentContainer;

    /**
     * Read only when a background is applied, either at container creation or when a layout
     * becomes the root, so set it before setContentView.
     */
    private boolean transparentBackground;
    private boolean useContainer = true;

    private void applyThemeBackground() {
        if (!transparentBackground) {
            contentContainer.setBackgroundResource(ResourceUtil.resolveAttrDrawable(this, R.attr.theme_general_activity_bg));
        }
    }

    @Nullable
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    protected ViewGroup getOrCreateContentContainer() {
        ViewGroup contentContainer = this.contentContainer;
        if (contentContainer != null) {
            return contentContainer;
        }
        this.contentContainer = new CFrameLayout(this);
        // Must follow the assignment above, because applyThemeBackground dereferences the field.
        applyThemeBackground();
        this.contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return this.contentContainer;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before any setContentView, so later inflation uses the
        // chosen theme. blockingGet waits on the calling thread for the stored preference, and a
        // true auto-play value selects the dark theme.
        setTheme(RalrerixApplication.instance.appComponent.preferenceStore().isAutoPlay().blockingGet() ? R.style.RalrerixDarkTheme : R.style.RalrerixLightTheme);
        getWindow().setBackgroundDrawable(null);
    }

    @Override public void setContentView(@LayoutRes final int layoutResID) {
        View content = findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            //android.R.id.content不是帧布局
            ViewGroup container = getOrCreateContentContainer();
            // The container is reused, so a second call adds the new layout beside earlier ones.
            // The container is attached only while it has no parent.
            View.inflate(container.getContext(), layoutResID, container);
            if (container.getParent() == null) {
                super.setContentView(container);
            }
            return;
        }

        ViewGroup parent = null;
        // Walks up from the content frame until its parent is a LinearLayout that is not a
        // FitWindowsLinearLayout. That ancestor is emptied, removing the content branch and its
        // siblings, and becomes the host. If none is found, parent stays null and the window's
        // normal content frame is used.
        while (content != null && content.getParent() instanceof View) {
            if (content.getParent() instanceof LinearLayout && !(content.getParent() instanceof FitWindowsLinearLayout)) {
                parent = (ViewGroup) content.getParent();
                parent.removeAllViews();
                break;
            } else {
                content = (View) content.getParent();
            }
        }

        if (!useContainer) {
            if (parent != null) {
                // The parent is only used to build layout params during inflation; the layout root
                // must be a ViewGroup for the cast.
                contentContainer = (ViewGroup) LayoutInflater.from(this).inflate(layoutResID, parent, false);
                parent.addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                applyThemeBackground();
            } else {
                super.setContentView(layoutResID);
            }
            return;
        }

        ViewGroup container = getOrCreateContentContainer();
        // A subclass may override getOrCreateContentContainer; the layout is inflated into it only
        // when it returns a FrameLayout.
        if (container instanceof FrameLayout) {
            View.inflate(container.getContext(), layoutResID, container);
        }

        if (parent != null) {
            parent.addView(getOrCreateContentContainer());
        } else {
            super.setContentView(getOrCreateContentContainer());
        }
    }

    public void setTransparentBackground(boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    public void setUseContainer(boolean useContainer) {
        this.useContainer = useContainer;
    }

    @Override public void setContentView(View view) {
        if (view.getParent() == null) {
            getOrCreateContentContainer().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        super.setContentView(getOrCreateContentContainer());
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (view.getParent() == null) {
            getOrCreateContentContainer().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // params applies to the container, while the wrapped view always gets MATCH_PARENT on both
        // axes.
        super.setContentView(getOrCreateContentContainer(), params);
    }
}
