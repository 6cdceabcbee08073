/*
 * Dialog base that puts all content inside a CRelativeLayout root whose first child is a full-size
 * background view, transparent to start with. Each setContentView adds the given view to the root,
 * sets the root as the window's content, then makes the window fill the screen and centres it.
 * Before that it calls the onLayoutReady hook unless setHookDisabled(true) was called. When built
 * with an Activity context it keeps that activity as owner.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.ralrerix.launcher.home.R;

public class BaseDialog extends ViewerDialog {
    /**
     * Null when the dialog was created from a non-Activity context.
     */
    protected Activity activity;
    public CRelativeLayout rootLayout;
    protected View background;
    private boolean hookDisabled;
    private boolean shown;

    public BaseDialog(Context context) {
        super(context, R.style.DialogBase);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            setOwnerActivity((Activity) context);
        }
    }

    public boolean initViewer() {
        return this.shown;
    }

    protected void onLayoutReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootLayout = new CRelativeLayout(getContext());
        // Added at index 0 so every later child draws over it; BaseAnimationDialog fades and
        // recolours it.
        this.background = new View(this.rootLayout.getContext());
        this.rootLayout.addView(this.background, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.background.setBackgroundColor(this.getContext().getResources().getColor(R.color._00000000));
    }

    private void applyWindowLayout() {
        // Runs on every setContentView call, before the window size is applied.
        if (!this.hookDisabled) {
            this.onLayoutReady();
        }
        Window window = this.getWindow();
        if (window != null) {
            // The window fills the screen and is centred.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public void setHookDisabled(boolean hookDisabled) {
        this.hookDisabled = hookDisabled;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated against rootLayout only for layout params; attaching happens in
        // setContentView(View).
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, this.rootLayout, false);
        this.setContentView(view);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // rootLayout exists only after onCreate, so content must be set from onCreate onward; each
        // call adds another child and earlier content stays.
        this.rootLayout.addView(view);
        super.setContentView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.applyWindowLayout();
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        this.rootLayout.addView(view);
        // The given params size rootLayout in the window, not the added view.
        super.setContentView(rootLayout, params);
        this.applyWindowLayout();
    }
}
