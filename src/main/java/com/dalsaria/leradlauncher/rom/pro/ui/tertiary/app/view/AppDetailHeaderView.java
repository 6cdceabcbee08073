/*
 * Shows the header of an app detail page: icon, name, subtitle, score, version, size, download
 * count, update time, a row of tag labels and an install button. The constructors inflate the
 * layout and look up the child views. setData then fills them from an AppDetailHeaderVM, and
 * refreshDownloadState later rebinds only the download state. The VM passed last is kept in
 * headerVm and handed to the OnInstallClickListener when the install view is clicked. Tag labels
 * are built from three parallel arrays indexed by tag number.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.head.vm.AppDetailHeaderVM;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Application details 顶部信息view
 */
public class AppDetailHeaderView extends XRelativeLayout {
    private static final String TAG6 = AppDetailHeaderView.class.getSimpleName();
    /**
     * Parallel to tagIconIds and tagColors: the same index in all three arrays describes one tag.
     * Index 4 is used for the official flag, index 5 for the security flag, and any of 0 to 5 can
     * come from the numbers in the header's tag string.
     */
    private static final int[] tagTextIds = new int[]{
            R.string.tertical_app_tag_shoubing,
            R.string.tertical_app_tag_kongshu,
            R.string.tertical_app_tag_yaokong,
            R.string.tertical_app_tag_tigan,
            R.string.tertical_app_tag_offical,
            R.string.tertical_app_tag_safe,
    };

    private static final int[] tagIconIds = new int[]{
            R.drawable.icon_tag_report_controller,
            R.drawable.icon_tag_mouse,
            R.drawable.icon_tag_joypad,
            R.drawable.icon_tag_tigan,
            R.drawable.icon_tag_official,
            R.drawable.icon_tag_safe,
    };

    private static final int[] tagColors = new int[]{
            R.color.FF725FEF,
            R.color.FF725FEF,
            R.color.FF725FEF,
            R.color.FF109D7B,
            R.color.FF2FA0E3,
            R.color.FF725FEF
    };
    public XImageView appIconView;
    OnInstallClickListener installListener;
    AppDetailHeaderVM headerVm;
    private XTextView appNameTv;
    private RatingBarView ratingBar;
    private XTextView versionTv;
    private XTextView downloadNumberTv;
    private XTextView downSizeTv;
    private XTextView updateTimeTv;
    private AppDetailsHeadItemDownLoadView installView;
    private XTextView subTitleTv;
    private XLinearLayout tagGroup;
    private View msgLayout;

    public AppDetailHeaderView(Context context) {
        super(context);
        initViews();
    }

    public AppDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AppDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflateLayout(R.layout.view_app_details_head);
        // Width -1 is MATCH_PARENT; the height is 200 scaled through Axis for the screen.
        setLayoutParams(new ViewGroup.LayoutParams(-1, Axis.scaleY(200)));
        appNameTv = (XTextView) this.findViewById(R.id.view_app_details_head_app_name_tv);
        downSizeTv = findViewById(R.id.view_app_details_head_down_size_tv);
        appIconView = (XImageView) this.findViewById(R.id.view_app_details_head_src);
        subTitleTv = (XTextView) this.findViewById(R.id.view_app_details_head_app_title_tv);
        ratingBar = (RatingBarView) findViewById(R.id.view_app_details_head_rbv);
        versionTv = (XTextView) this.findViewById(R.id.view_app_details_head_app_version_tv);
        downloadNumberTv = (XTextView) this.findViewById(R.id.view_app_details_head_app_download_number_tv);
        updateTimeTv = (XTextView) this.findViewById(R.id.view_app_details_head_app_update_time);

        installView = findViewById(R.id.view_app_details_head_install_application);
        tagGroup = findViewById(R.id.view_app_details_head_app_label_group);
        msgLayout = findViewById(R.id.view_app_details_head_app_msg_ll);

        installView.setFocusable(true);
        // Clicks are forwarded only when a listener is set. They pass whatever VM setData or
        // refreshDownloadState stored last, which is null before either is called.
        installView.setOnClickListener(view -> ClickHelper.ifNotNull(installListener, (l) -> installListener.onInstallClick(headerVm)));
    }

    public OnInstallClickListener getInstallListener() {
        return installListener;
    }

    public void setInstallListener(OnInstallClickListener installListener) {
        this.installListener = installListener;
    }

    /**
     * Replaces the stored VM and rebinds only the install view's download state, leaving text,
     * tags and icon as they are. Nothing is bound when the VM has no download info.
     */
    public void refreshDownloadState(AppDetailHeaderVM headerVm) {
        this.headerVm = headerVm;
        if (headerVm.getDownloadInfoComb() != null) {
            installView.bindDownloadComb(headerVm.getDownloadInfoComb().getAppDownloadComb());
        }
    }



    /**
     * Adds one label view per tag, in this order: official first, then security, then each number
     * in the tag string.
     */
    private void addTagViews(AppDetailHeader header) {

        String tagType = header.getTagType();
        boolean isOfficial = header.isOfficial();
        boolean isSecurity = header.isSecurity();
        List<String> tags = new ArrayList<>();
        // Labels are built only once. If the group already has children, a later setData call
        // keeps the old labels even when the header's tags differ.
        if (tagGroup.getChildCount() > 0) {
            return;
        }
        if (isOfficial) {
            HeadLabelView labelView = new HeadLabelView(getContext(), tagColors[4], tagTextIds[4], tagIconIds[4]);
            tagGroup.addView(labelView);
        }

        if (isSecurity) {
            HeadLabelView labelView = new HeadLabelView(getContext(), tagColors[5], tagTextIds[5], tagIconIds[5]);
            tagGroup.addView(labelView);
        }
        if (!TextFormatUtil.isEmpty(tagType)) {
            // For example "0,3" gives labels for index 0 and then index 3, while a string without
            // a comma, such as "2", is taken as one tag.
            if (tagType.contains(",")) {
                String[] split = tagType.split(",");
                if (split.length > 0) {
                    tags.addAll(Arrays.asList(split));
                }
            } else {
                tags.add(tagType);
            }
        }
        for (String tag : tags) {
            try {
                // A tag that is not an integer (for example " 1" with a space), or that falls
                // outside 0 to 5, throws here. The exception is caught and printed, so that tag is
                // skipped and the remaining tags are still added.
                int i = Integer.parseInt(tag);
                HeadLabelView headLabelView = new HeadLabelView(getContext(), tagColors[i], tagTextIds[i], tagIconIds[i]);
                tagGroup.addView(headLabelView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 绑定数据
     *
     * @param headerVm 数据
     */
    public void setData(AppDetailHeaderVM headerVm) {
        // Stores the VM so install clicks report it. An empty name keeps the text the view already
        // shows, while an empty subtitle or a null score hides its view.
        this.headerVm = headerVm;

        AppDetailHeader header = headerVm.getModel();

        ImageLoader.loadImage(header.getAppIcon(), appIconView);
        if (!TextFormatUtil.isEmpty(header.getAppName())) {
            appNameTv.setText(header.getAppName());
        }
        if (TextFormatUtil.isEmpty(header.getAppSubTitle())) {
            ViewUtils.makeGone((View) subTitleTv);
        } else {
            ViewUtils.show(subTitleTv);
            subTitleTv.setText(header.getAppSubTitle());
        }
        Integer score = header.getScore();
        //分数显示
        if (score == null) {
            ViewUtils.makeGone(ratingBar);
        } else {
            ViewUtils.show(ratingBar);
            ratingBar.setRating(score);
        }

        // The version is read from the VM, not from the header model. The other three values are
        // set as given, including null.
        String version = this.headerVm.getVersionName();
        String lastUpdate = header.getAppLastUpdate();
        String downNum = header.getAppDownNum();
        String size = header.getAppSize();
        versionTv.setText(version);
        updateTimeTv.setText(lastUpdate);
        downloadNumberTv.setText(downNum);
        downSizeTv.setText(size);


        // Tags, the info row and the install view appear only when the name is non-null. An empty
        // but non-null name still shows them.
        if (header.getAppName() != null) {
            addTagViews(header);
            ViewUtils.show(msgLayout);
            ViewUtils.show(installView);
        } else {
            ViewUtils.makeGone(msgLayout);
            ViewUtils.makeGone(installView);
        }

        // Same binding as refreshDownloadState, and likewise skipped when the VM has no download
        // info.
        if (headerVm.getDownloadInfoComb() != null) {
            installView.bindDownloadComb(headerVm.getDownloadInfoComb().getAppDownloadComb());
        }
    }


    /**
     * Callback for the install view. It receives the VM stored by the most recent setData or
     * refreshDownloadState call.
     */
    public interface OnInstallClickListener {

        void onInstallClick(AppDetailHeaderVM model);
    }

}
