/*
 * Shows a prompt activity with a title, a subtitle and one confirm button, filled from the extras
 * that start passes in. The confirm button is a ShadowLayout that scales up and updates its shadow
 * while focused. Clicking it only finishes the activity.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class OverallCommonDialog extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    private CTextView titleView;

    private CTextView subTitleView;

    private ShadowLayout shadowLayout;


    /**
     * The title and subtitle travel as the "title" and "subTitle" extras that initData reads back.
     */
    public static void start(Context context, String title, String subTitle) {
        Intent intent = new Intent(context, OverallCommonDialog.class);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        context.startActivity(intent);
    }

    private void initView() {
        titleView = (CTextView) findViewById(R.id.dialog_call_title_tv);
        subTitleView = (CTextView) findViewById(R.id.dialog_subtitle_tv);
        shadowLayout = (ShadowLayout) findViewById(R.id.dialog_call_sure_sl);
        CTextView sureTv = (CTextView) findViewById(R.id.dialog_call_sure_tv);

        final CFrameLayout mainFl = (CFrameLayout) findViewById(R.id.dialog_call_fl);

        // Rounded clipping is applied to both the dialog container and the confirm text.
        RoundedClipHelper.applyRoundedClip(mainFl);
        // The shadow starts out selected, using a color from resources.
        shadowLayout.setShadowSelected(true);
        shadowLayout.setShadowColor(ResourceUtil.getColor(this,R.color._802FA0E3));
        // Listeners go on the ShadowLayout, not on sureTv, so the wrapper is the view that takes
        // focus and clicks.
        shadowLayout.setOnFocusChangeListener(this);
        RoundedClipHelper.applyRoundedClip(sureTv);
        shadowLayout.setOnClickListener(this);
    }

    private void initData() {
        final Intent intent = getIntent();
        final String title = intent.getStringExtra("title");
        final String subTitle = intent.getStringExtra("subTitle");
        titleView.setText(title);
        subTitleView.setText(subTitle);

    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate, in the same order OverallDownloadDialogShowActivity
        // uses.
        setTransparentBackground(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_prompt);

        // initView has to run first, because initData writes into the text views that initView
        // looks up.
        initView();
        initData();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scales the button to 1.2 while it has focus and back when focus leaves, because hasFocus
        // is passed straight through.
        AnimPresets.FocusScaleAnimator.create().setScale(1.2F).animate(shadowLayout, hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
    }
}
