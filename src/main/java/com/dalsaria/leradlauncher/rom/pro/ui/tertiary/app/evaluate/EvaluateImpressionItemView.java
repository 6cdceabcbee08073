/*
 * Shows one impression tag from an EvaluateImpressionVM as a focusable shadowed item and flips the
 * tag's checked state when it is clicked. Each constructor inflates the item layout and registers
 * the view as its own click and focus listener. A click does nothing until bindVm has supplied a
 * view model. The checked flag lives in the view model, and the icon is redrawn from it both on
 * bind and after each toggle, while focus only changes the selected state of the text and
 * background.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.evaluate.vm.EvaluateImpressionVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

public class EvaluateImpressionItemView extends ShadowLayout implements View.OnClickListener, View.OnFocusChangeListener {

    XTextView contentTv;
    XImageView iconIv;
    private XView contentBg;
    /**
     * Set only by bindVm and null until then; onClick checks it before toggling.
     */
    EvaluateImpressionVM evaluateImpressionVm;

    public EvaluateImpressionItemView(Context context) {
        super(context);
        initLayout();
    }

    public EvaluateImpressionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public EvaluateImpressionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        inflate(getContext(), R.layout.view_app_evaluate_impression_item, this);

        contentTv = (XTextView) findViewById(R.id.view_app_evaluate_impression_item_content_tv);
        iconIv = (XImageView) findViewById(R.id.view_app_evaluate_impression_item_icon_iv);
        contentBg = (XView) findViewById(R.id.view_app_evaluate_impression_item_content_bg);

        // The shadow is drawn in both the pressed and the selected state, tinted with the
        // _802FA0E3 color resource.
        setShadowPressed(true);
        setShadowSelected(true);
        setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        // Must be focusable so D-pad focus can land on the item and onFocusChange fires.
        setFocusable(true);

        setOnClickListener(this);
        setOnFocusChangeListener(this);
    }

    public void bindVm(EvaluateImpressionVM evaluateImpressionVm) {
        this.evaluateImpressionVm = evaluateImpressionVm;
        contentTv.setText(evaluateImpressionVm.getModel().getTagName());
        // The icon mirrors the view model's current flag: the checked drawable when isChecked is
        // true, the unchecked one otherwise.
        iconIv.setBackground(ResourceUtil.getAppDrawable(evaluateImpressionVm.isChecked() ? R.drawable.selector_icon_evaluate_slect : R.drawable.icon_evaluate_unslect));
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(evaluateImpressionVm, vm -> {
            // The flag is toggled before isChecked is read, so the icon shows the new state rather
            // than the old one.
            evaluateImpressionVm.toggleChecked();
            iconIv.setBackground(ResourceUtil.getAppDrawable(evaluateImpressionVm.isChecked() ? R.drawable.selector_icon_evaluate_slect : R.drawable.icon_evaluate_unslect));
        });
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Focus is shown as the selected state of the text and background, so their selectors can
        // change appearance.
        contentTv.setSelected(b);
        contentBg.setSelected(b);
    }
}
