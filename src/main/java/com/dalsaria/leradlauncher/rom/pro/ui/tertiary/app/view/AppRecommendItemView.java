/*
 * A deprecated recommendation tile showing an app icon, a title, an optional description and a
 * rating bar. getLayoutResId names the layout. onLayoutInflated looks up the child views, sets a
 * default rating of 3 and registers this view as its own focus listener, so the background follows
 * focus. bindWithDesc shows the rating only when the description is empty, bindSimple always shows
 * it, and setTitle hides it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

@Deprecated
public class AppRecommendItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnFocusChangeListener {
    public DBImageView iconView;
    XView bgView;
    private DBImageView installedIv;
    private DBTextView titleTv;
    private DBTextView descTv;
    private RatingBarView ratingBar;

    public AppRecommendItemView(Context context) {
        this(context, null);
    }

    public AppRecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_app_recommend_item;
    }

    @Override
    public void onLayoutInflated() {
        setScales(1.2F, 1.2F);
        bgView = (XView) findViewById(R.id.view_app_recommend_item_bg_v);
        installedIv = (DBImageView) findViewById(R.id.view_app_recommend_item_installed_iv);
        iconView = (DBImageView) findViewById(R.id.view_app_recommend_item_icon_iv);
        titleTv = (DBTextView) findViewById(R.id.view_app_recommend_item_title_tv);
        descTv = (DBTextView) findViewById(R.id.view_app_recommend_item_desc_tv);
        ratingBar = (RatingBarView) findViewById(R.id.view_app_recommend_rating_view);
        // A default of 3 until a bind call sets the real score.
        ratingBar.setRating(3);
        setEventListener(this);
    }

    /**
     * 设置图标、标题、描述和评分，描述为空时显示评分
     */
    @Deprecated
    public void bindWithDesc(@NonNull String iconUrl, @NonNull String title, @NonNull String desc, int score) {
        ImageLoader.loadObject((Object) iconUrl, (ImageView) iconView);
        titleTv.setText(title);
        descTv.setText(desc);
        ratingBar.setRating(score);
        // An empty description shows the rating bar and any other description hides it; the score
        // is set either way.
        if (TextFormatUtil.isEmpty(desc)) {
            ratingBar.setVisibility(VISIBLE);
        } else {
            ratingBar.setVisibility(GONE);
        }
    }

    /**
     * Unlike bindWithDesc, this leaves the description text untouched and always shows the rating.
     */
    public void bindSimple(@NonNull String iconUrl, @NonNull String title, @NonNull int score) {
        ImageLoader.loadObject((Object) iconUrl, (ImageView) iconView);
        titleTv.setText(title);
        ratingBar.setRating(score);
        ratingBar.setVisibility(VISIBLE);
    }

    /**
     * 设置标题，并隐藏评分
     */
    public void setTitle(String title) {
        titleTv.setText(title);
        if (ratingBar.getVisibility() == View.VISIBLE) {
            ratingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The background view's selected state follows this view's focus.
        bgView.setSelected(hasFocus);
    }
}
