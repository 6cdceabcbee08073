/*
 * Dialog that lets the user pick interest labels for a key and posts the choice on the event bus.
 * create stores the key statically, and the constructor shows the dialog at once. That runs
 * onCreate, which injects and binds the presenter, builds the views and asks for labels for that
 * key. The presenter calls back showInterestLabels, which adds one item view per label; submit
 * then joins the clicked labels and posts a MainUpdateListEvent.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.event.MainUpdateListEvent;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.InterestLabelRootVM;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrerix.launcher.home.R;

import java.util.List;

import javax.inject.Inject;

public class ModuleNavigator extends BaseAnimationDialog implements InterestLabelContract.View, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Static, so create writes it just before constructing; the constructor's show call reaches
     * onCreate, which reads it straight away.
     */
    private static String labelKey;
    private View contentView;
    private XTextView titleView;
    private ShadowLayout submitView;
    private ShadowLayout cancelView;
    private XTextView cancelTextView;
    private XTextView submitTextView;

    @Inject
    InterestLabelPresenter interestLabelPresenter;

    private FlexboxLayout labelGroup;
    /**
     * Set by showInterestLabels and read by onClick; it stays null until labels arrive.
     */
    private List<InterestLabelItemVM> itemVMs;


    private ModuleNavigator(Context context) {
        super(context);
        // Showing inside the constructor means onCreate, and with it injection and the label
        // request, runs before create returns.
        if (!isShowing()) {
            show();
        }
    }

    private void initViews() {
        setContentView(R.layout.dialog_dissatisfied_label);
        contentView = findViewById(R.id.dialog_dissatisfied_content_view);
        submitView = (ShadowLayout) findViewById(R.id.dialog_dissatisfied_submit_view);
        cancelView = (ShadowLayout) findViewById(R.id.dialog__dissatisfied__cancel_view);
        // Both buttons use the same selected shadow and color; which one has focus is shown
        // through its text view in onFocusChange.
        submitView.setShadowSelected(true);
        cancelView.setShadowSelected(true);
        cancelView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        submitView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        cancelTextView = (XTextView) findViewById(R.id.dialog_dissatisfied_cancel_tv);
        submitTextView = (XTextView) findViewById(R.id.dialog_dissatisfied_submit_tv);
        labelGroup = (FlexboxLayout) findViewById(R.id.dialog_dissatisfied_label_group_view);

        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        cancelView.setOnFocusChangeListener(this);
        submitView.setOnFocusChangeListener(this);
        titleView = (XTextView) findViewById(R.id.dialog_dissatisfied_title_tv);


        ((ViewGroup.MarginLayoutParams) labelGroup.getLayoutParams()).setMarginEnd(AutoLayout.getInstance().scaleX(30));

    }

    public static ModuleNavigator create(Context context, String s) {
        labelKey = s;
        return new ModuleNavigator(context);
    }

    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.dialog_dissatisfied_submit_view) {
            // Example: clicking labels A and C gives "A,C,", which is trimmed below to "A,C" and
            // becomes the event's keyword.
            StringBuilder sb = new StringBuilder();
            if (!CollectionHelper.isEmpty(itemVMs)) {
                for (InterestLabelItemVM i : itemVMs) {
                    if (i.isClick()) {
                        sb.append(i.getModel()).append(",");
                    }
                }
            }

            // An empty builder means no label was clicked, including when labels never loaded and
            // itemVMs is null.
            if (sb.length() > 0) {
                // drop the trailing comma
                sb.delete(sb.length() - 1, sb.length());
                EventBus.getInstance().post(new MainUpdateListEvent(sb.toString()));
                dismiss();
            } else {
                // The dialog stays open so the user can pick a label.
                showToast("至少选中一个感兴趣的标签");
            }

        } else {
            // Only the submit and cancel views register this listener here, so this branch is the
            // cancel button, which closes the dialog without posting.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before bind and the load call, since both use
        // interestLabelPresenter.
        createComponent().inject(this);
        interestLabelPresenter.bind(this);

        initViews();

        // Runs after initViews so contentView has already been found.
        setMaskView(contentView);

        interestLabelPresenter.loadInterestLabels(labelKey);
    }

    @Override
    public void onFocusChange(android.view.View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.dialog__dissatisfied__cancel_view:
                cancelTextView.setSelected(hasFocus);
                break;
            case R.id.dialog_dissatisfied_submit_view:
                submitTextView.setSelected(hasFocus);
                break;
        }
    }

    @Override
    public void showInterestLabels(InterestLabelRootVM interestLabels) {
        itemVMs = interestLabels.getItemVMList();
        titleView.setText(interestLabels.getModel().getTitle());
        for (InterestLabelItemVM itemVM : interestLabels.getItemVMList()) {
            // Each label becomes its own item view, sized 230 by 80 with 30 right and bottom
            // margins, in the units the Gon setters use.
            DissatisfiedItemView itemView = new DissatisfiedItemView(getContext());
            itemView.bindItem(itemVM);
            labelGroup.addView(itemView);
            itemView.setGonHeight(80);
            itemView.setGonWidth(230);
            itemView.setGonMarginRight(30);
            itemView.setGonMarginBottom(30);
        }
        // Focus starts on the label group; submit and cancel are set focusable only here, after
        // the labels are added.
        labelGroup.requestFocus();
        submitView.setFocusable(true);
        cancelView.setFocusable(true);
    }

}
