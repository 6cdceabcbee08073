/*
 * Renders one match row from a MatchDetailItem: two text and image pairs for the two sides, a
 * state text and a center text. Both constructors inflate the same layout into this view and cache
 * its children, so bind, hideLine and setAllTextColor rely on that having happened. SportMatchView
 * reuses each instance across binds, and each bind overwrites all six views.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.ralrerix.launcher.home.R;

/**
 * 赛事条目
 */
public class SportMatchItemView extends XRelativeLayout {

    private XTextView nameText;

    private XImageView srcImage;

    private XTextView stageText;

    private XImageView stageImage;

    private XTextView companyText;

    private XTextView descText;
    private XView lineView;

    public SportMatchItemView(Context context) {
        super(context);
        initViews();
    }

    public SportMatchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_sport_match_item, this);
        nameText = findViewById(R.id.tv_sport_match_item_name);
        srcImage = findViewById(R.id.iv_sport_match_item_src);
        stageText = findViewById(R.id.tv_sport_match_item_stage);
        stageImage = findViewById(R.id.iv_sport_match_item_stage_src);
        companyText = findViewById(R.id.tv_sport_match_item_company_name);
        descText = findViewById(R.id.tv_sport_match_item_desc);
        lineView = findViewById(R.id.view_match_line);
    }

    public void hideLine() {
        // GONE removes the separator from layout entirely, unlike INVISIBLE, so it no longer takes
        // up space.
        lineView.setVisibility(View.GONE);
    }

    /**
     * The mapping follows the code, not the field names: team1 and its image fill nameText and
     * srcImage, the state fills stageText, team2's image goes to stageImage and team2 to
     * companyText, and the center value goes to descText. Both images load through
     * ImageLoader.loadImageDefault.
     */
    public void bind(@NonNull SportMatchItem.MatchDetailItem matchItem) {
        String src1 = matchItem.getTeamImg1();
        String src2 = matchItem.getTeamImg2();
        String name1 = matchItem.getTeam1();
        String name2 = matchItem.getTeam2();
        nameText.setText(name1);
        ImageLoader.loadImageDefault(src1, srcImage);
        stageText.setText(matchItem.getState());
        ImageLoader.loadImageDefault(src2, stageImage);
        companyText.setText(name2);
        descText.setText(matchItem.getCenter());
    }

    /**
     * Applies one color to all four text views and leaves the two images as they are.
     */
    public void setAllTextColor(@ColorInt int color) {
        nameText.setTextColor(color);
        stageText.setTextColor(color);
        companyText.setTextColor(color);
        descText.setTextColor(color);
    }
}
