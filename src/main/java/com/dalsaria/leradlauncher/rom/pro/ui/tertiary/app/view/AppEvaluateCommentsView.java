/*
 * Shows a comments panel for an app: a QR code built from a share link for the app id, the app's
 * rating, and up to six text tags laid out in a flex box. initViews inflates the layout and gives
 * focus to the exceed view. A click on that view reaches onClick and then the OnCommentsListener's
 * onClose. show fills the QR code, tags and rating in that order.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.List;

/**
 * 评论页
 */
public class AppEvaluateCommentsView extends XRelativeLayout implements View.OnClickListener {
    /**
     * Upper bound on tags shown; longer lists are cut to their first six.
     */
    private static final int MAX_LABELS = 6;
    private XRelativeLayout bgLayout;
    private XImageView qrImageView;
    private RatingBarView ratingBar;
    private XFlexBoxLayout tagFlexBox;
    private XBaseItemLayout exceedView;
    private XTextView cancelTextView;
    private OnCommentsListener commentsListener;
    /**
     * Estimated usable row width of the tag flex box: 900 scaled minus 90 scaled. usedWidth tracks
     * how much of the current row the tags placed so far take up, and it is kept across calls.
     */
    private int maxWidth = AutoLayout.getInstance().scaleX(900) - AutoLayout.getInstance().scaleX(90);
    private int usedWidth = 0;

    public AppEvaluateCommentsView(Context context) {
        super(context);
        initViews();
    }

    public AppEvaluateCommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppEvaluateCommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 设置评分标签
     *
     * @param tags 标签信息
     */
    private void fillTags(List<AppDetialEvaluateLabel> tags) {
        if (!CollectionHelper.isEmpty(tags)) {
            if (tags.size() > MAX_LABELS) {
                tags = tags.subList(0, MAX_LABELS);
            }
            for (int i = 0; i < tags.size(); i++) {
                // Tags with empty names are skipped and do not count toward the row width.
                if (!TextFormatUtil.isEmpty(tags.get(i).getTagName())) {
                    XTextView tagTv = (XTextView) LayoutInflater.from(getContext()).inflate(R.layout.app_details_evaluate_text, tagFlexBox, false);
                    tagTv.setText(tags.get(i).getTagName());
                    tagFlexBox.addView(tagTv);
                    // Measuring with spec 0 (UNSPECIFIED) gives the tag's natural width before it
                    // is laid out.
                    tagTv.measure(0, 0);
                    int w = tagTv.getMeasuredWidth();
                    usedWidth += w;
                    // Estimates row breaks. With maxWidth 810 and tags 300 wide: the first gives
                    // 300 and becomes 330 with its margin; the second gives 630 and becomes 660;
                    // the third gives 960, over the limit, so usedWidth restarts at 300 as the
                    // first tag of a new row. A tag that exactly fills the row gets no right
                    // margin, and the next row starts at 0.
                    if (usedWidth < maxWidth) {
                        tagTv.setGonMarginRight(30);
                        usedWidth = usedWidth + AutoLayout.getInstance().scaleX(30);
                    } else if (usedWidth == maxWidth) {
                        usedWidth = 0;
                    } else {
                        usedWidth = w;
                        tagTv.setGonMarginRight(30);
                    }
                }
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        inflateLayout(R.layout.dialog_app_detail_evaluate_comments);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        ratingBar = findViewById(R.id.dialog_app_detail_evaluate_exceed_rab);
        cancelTextView = findViewById(R.id.dialog_app_detail_evaluate_exceed_cancel_tv);
        exceedView = (XBaseItemLayout) findViewById(R.id.dialog_app_detail_evaluate_exceed_view);
        tagFlexBox = (XFlexBoxLayout) findViewById(R.id.dialog_app_detail_evaluate_exceed_fbl);
        qrImageView = (XImageView) findViewById(R.id.dialog_app_detail_evaluate_exceed_qr_iv);
        tagFlexBox.setPadding(AutoLayout.getInstance().scaleX(50), 0, AutoLayout.getInstance().scaleX(40), AutoLayout.getInstance().scaleY(30));
        bgLayout = findViewById(R.id.dialog_app_detail_evaluate_exceed_bg_rl);
        // The exceed view is the only view given this click listener, so any click reaching
        // onClick means close.
        exceedView.setOnClickListener(this);
        exceedView.requestFocus();

    }


    /**
     * 显示评分页
     *
     * @param appId  应用的id
     * @param tags   标签
     * @param rating 评分
     */
    public void show(int appId, List<AppDetialEvaluateLabel> tags, int rating) {
        // The QR image is 350 by 350, scaled through ResourceUtil. The int app id is widened to
        // long for buildShareUrl.
        qrImageView.setImageBitmap(QrCodeUtil.generateQrCode(buildShareUrl(appId),
                ResourceUtil.scaleX(350),
                ResourceUtil.scaleY(350)));
        fillTags(tags);
        ratingBar.setRating(rating);
    }

    /**
     * @param appId 应用id
     * @return 分享链接
     */
    private String buildShareUrl(long appId) {
        // Appends the numeric app id to a fixed link string.
        return "http://www.tvforum.example/member.php?mod=logging&action=login&referer=http://d.tvforum.example/wap-view-" + appId + ".html%23SOHU_MAIN";
    }

    /**
     * 设置监听事件
     *
     * @param appEvaluateListener 关闭回调
     */
    public void setCommentsListener(@NonNull OnCommentsListener appEvaluateListener) {
        this.commentsListener = appEvaluateListener;
    }


    @Override
    public void onClick(View view) {

        // Does nothing when no listener has been set.
        ClickHelper.ifNotNull(commentsListener, l -> commentsListener.onClose());
    }


    /**
     * 点到评论区域回调
     */
    public interface OnCommentsListener {
        /**
         * 关闭评论页
         */
        void onClose();
    }
}
