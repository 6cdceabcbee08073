/*
 * Shows a rating dialog for an app: a QR code for a share link, a rating bar the user changes with
 * plus and minus buttons, up to six selectable impression labels, and cancel and submit buttons.
 * initViews registers this class as the click and focus listener of the four ShadowLayout buttons,
 * and show sets the rating, the QR code and the labels. Each label has an EvaluateImpressionVM
 * kept in selectedLabels. On submit, the checked labels are joined into an id string and passed
 * with the rounded rating to the OnEvaluateListener. Focus changes swap the plus and minus icons
 * and mark the cancel or submit text as selected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.evaluate.vm.EvaluateImpressionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluateImpressionItemView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用详情评分弹层页面
 */
public class AppEvaluateDialogView extends XRelativeLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private static final int MAX_LABELS = 6;
    XImageView qrImageView;
    RatingBarView ratingBar;
    XFlexBoxLayout tagFlexBox;
    ShadowLayout cancelView;
    ShadowLayout submitView;
    private OnEvaluateListener evaluateListener;
    /**
     * Every label VM bound by the last show call, checked or not. getSelectedLabelIds filters them
     * by isChecked.
     */
    private List<EvaluateImpressionVM> selectedLabels;
    private XTextView cancelTextView;
    private XTextView submitTextView;
    private XImageView plusIcon;
    private XImageView minusIcon;
    /**
     * Estimated usable width of one label row. usedWidth holds the width already used on the
     * current row and is not reset between show calls.
     */
    private int maxWidth = AutoLayout.getInstance().scaleX(900) - AutoLayout.getInstance().scaleX(90);
    private int usedWidth = 0;

    public AppEvaluateDialogView(Context context) {
        super(context);
        initViews();
    }

    public AppEvaluateDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppEvaluateDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 设置评分标签
     *
     * @param tags 标签信息
     */
    private void fillEvaluateLabels(List<AppDetialEvaluateLabel> tags) {
        // Replaced on each call, so only the labels passed last can be submitted.
        selectedLabels = new ArrayList<>();
        if (!CollectionHelper.isEmpty(tags)) {
            if (tags.size() > MAX_LABELS) {
                tags = tags.subList(0, MAX_LABELS);
            }
            for (int i = 0; i < tags.size(); i++) {
                EvaluateImpressionVM vm = new EvaluateImpressionVM(tags.get(i));
                EvaluateImpressionItemView itemView = new EvaluateImpressionItemView(getContext());
                itemView.bindVm(vm);
                tagFlexBox.addView(itemView);

                itemView.setGonHeight(80);
                itemView.setGonMarginBottom(30);
                selectedLabels.add(vm);
                itemView.measure(0, 0);
                // Widths above 390 are capped. For example, a label measured at 450 is set to 390
                // and counts as 390 toward the row.
                int w = itemView.getMeasuredWidth() > 390 ? 390 : itemView.getMeasuredWidth();
                itemView.setGonWidth(w);
                usedWidth += w;
                // Same row estimate as in the comments view. While the row still has room, the
                // label gets a right margin of 30 and scaled 30 is added to usedWidth. On overflow
                // a new row starts with this label's width.
                if (usedWidth < maxWidth) {
                    itemView.setGonMarginRight(30);
                    usedWidth = usedWidth + AutoLayout.getInstance().scaleX(30);
                } else if (usedWidth == maxWidth) {
                    usedWidth = 0;
                } else {
                    usedWidth = w;
                    itemView.setGonMarginRight(30);
                }

                // With labels present, focus goes to the flex box and both buttons become
                // focusable. This runs once per label but has the same effect each time.
                tagFlexBox.requestFocus();
                cancelView.setFocusable(true);
                submitView.setFocusable(true);
            }
        } else {
            // With no labels, focus starts on the submit button instead.
            submitView.setFocusable(true);
            cancelView.setFocusable(true);
            submitView.requestFocus();
        }
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        inflateLayout(R.layout.dialog_app_detail_evaluate);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cancelView = (ShadowLayout) findViewById(R.id.dialog_app_detail_evaluate_cancel_view);
        submitView = (ShadowLayout) findViewById(R.id.dialog_app_detail_evaluate_submit_view);
        qrImageView = (XImageView) findViewById(R.id.dialog_app_detail_evaluate_qrcode_iv);
        ratingBar = findViewById(R.id.dialog_app_detail_evaluate_rating_rbv);
        tagFlexBox = (XFlexBoxLayout) findViewById(R.id.dialog_app_detail_evaluate_yinxing_fbl);
        ShadowLayout minusView = (ShadowLayout) findViewById(R.id.dialog_app_detail_evaluate_minus_view);
        ShadowLayout plusView = (ShadowLayout) findViewById(R.id.dialog_app_detail_evaluate_plus_view);
        cancelTextView = (XTextView) findViewById(R.id.dialog_app_detail_evaluate_cancel_bt);
        submitTextView = (XTextView) findViewById(R.id.dialog_app_detail_evaluate_submit_bt);
        tagFlexBox.setPadding(AutoLayout.getInstance().scaleX(50), 0, AutoLayout.getInstance().scaleX(40), AutoLayout.getInstance().scaleY(30));

        plusIcon = (XImageView) findViewById(R.id.dialog_app_detail_evaluate_plus_iv);
        minusIcon = (XImageView) findViewById(R.id.dialog_app_detail_evaluate_minus_iv);
        // The rating bar's maximum is 10, and the plus and minus buttons step the rating by one.
        ratingBar.setMaxRating(10);
        ViewUtils.clearView(cancelTextView);
        ViewUtils.clearView(submitTextView);
        // All four buttons get the same selected shadow and shadow color, but only plus and minus
        // are set to show a pressed shadow.
        cancelView.setShadowSelected(true);
        submitView.setShadowSelected(true);
        plusView.setShadowSelected(true);
        minusView.setShadowSelected(true);
        plusView.setShadowPressed(true);
        minusView.setShadowPressed(true);

        cancelView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        submitView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        plusView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        minusView.setShadowColor(ResourceUtil.getAppColor(R.color._802FA0E3));
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        cancelView.setOnFocusChangeListener(this);
        submitView.setOnFocusChangeListener(this);
        plusView.setOnClickListener(this);
        minusView.setOnClickListener(this);
        plusView.setOnFocusChangeListener(this);
        minusView.setOnFocusChangeListener(this);
    }

    /**
     * 获取选择的标签id
     *
     * @return 以逗号分隔的标签id
     */
    private String getSelectedLabelIds() {
        // Appends each checked tag id followed by a comma, then drops the last comma. Checked ids
        // 3 and 7 give "3,7", and no checked labels give "".
        StringBuilder builder = new StringBuilder();
        if (!CollectionHelper.isEmpty(selectedLabels)) {
            CollectionHelper.forEach(selectedLabels, evaluateTagVM -> {
                if (evaluateTagVM.isChecked()) {
                    builder.append(evaluateTagVM.getModel().getTagId());
                    builder.append(",");
                }
            });
            // A single checked id such as 5 yields "5," of length 2, which passes this check and
            // becomes "5".
            if (builder.length() > 1) {
                return builder.substring(0, builder.length() - 1);
            }
        }
        return "";
    }


    /**
     * 显示评级框
     *
     * @param appId  应用id
     * @param labels 标签信息
     * @param score  应用分数
     */
    public void show(long appId, List<AppDetialEvaluateLabel> labels, int score) {
        ratingBar.setRating(score);
        // The QR code is 350 by 350 after scaling.
        qrImageView.setImageBitmap(QrCodeUtil.generateQrCode(buildShareUrl(appId),
                ResourceUtil.scaleX(350),
                ResourceUtil.scaleY(350)));
        fillEvaluateLabels(labels);
    }

    /**
     * @param appId 应用id
     * @return 分享链接
     */
    private String buildShareUrl(long appId) {
        return "http://www.tvforum.example/member.php?mod=logging&action=login&referer=http://d.tvforum.example/wap-view-" + appId + ".html%23SOHU_MAIN";
    }

    public void setEvaluateListener(@NonNull OnEvaluateListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }


    @Override
    public void onClick(View view) {
        // Buttons are told apart by id; a view with none of these four ids is ignored.
        int i = view.getId();
        if (i == R.id.dialog_app_detail_evaluate_cancel_view) {
            ClickHelper.ifNotNull(evaluateListener, l -> evaluateListener.onCancel());

        } else if (i == R.id.dialog_app_detail_evaluate_minus_view) {
            // No bounds are checked here; the changed value is passed to setRating as is.
            ratingBar.setRating(ratingBar.getRating() - 1);

        } else if (i == R.id.dialog_app_detail_evaluate_plus_view) {
            ratingBar.setRating(ratingBar.getRating() + 1);

        } else if (i == R.id.dialog_app_detail_evaluate_submit_view) {
            // The rating is rounded to the nearest whole number and sent along with the checked
            // label ids. Nothing is sent when no listener is set.
            ClickHelper.ifNotNull(evaluateListener, l -> evaluateListener.onSubmit(getSelectedLabelIds(), Math.round(ratingBar.getRating())));

        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int i = v.getId();
        // Plus and minus swap between their focused and normal icons. The instanceof check applies
        // only to this part, since cancel and submit are handled below by id.
        if (v instanceof ShadowLayout) {
            if (i == R.id.dialog_app_detail_evaluate_plus_view) {
                plusIcon.setImageResource(hasFocus ? R.drawable.icon_plus_foc : R.drawable.icon_plus_nor);
                plusIcon.setSelected(hasFocus);
            } else if (i == R.id.dialog_app_detail_evaluate_minus_view) {
                minusIcon.setImageResource(hasFocus ? R.drawable.icon_minus_foc : R.drawable.icon_minus_nor);
                minusIcon.setSelected(hasFocus);
            }
        }
        // Cancel and submit mark their text views as selected while they hold focus.
        if (i == R.id.dialog_app_detail_evaluate_cancel_view) {
            cancelTextView.setSelected(hasFocus);

        } else if (i == R.id.dialog_app_detail_evaluate_submit_view) {
            submitTextView.setSelected(hasFocus);

        }
    }

    /***
     * 评论回调
     */
    public interface OnEvaluateListener {
        /**
         * 提交
         *
         * @param labelIds 选择的标签id
         * @param score    分数
         */
        void onSubmit(String labelIds, int score);

        /**
         * 取消
         */
        void onCancel();
    }
}
