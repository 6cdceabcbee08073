/*
 * Shows a 0-to-10 rating as a row of star views, where each star is worth two points. The
 * constructor inflates the star layout into this view and counts its children. setRating then sets
 * each child's background from starDrawables: index 0 for full stars, 1 for a half star and 2 for
 * the rest.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.ralrerix.launcher.home.R;

public class RatingBarView2 extends GonLinearLayout {
    /**
     * Order matters: setRating reads index 0 as full, 1 as half and 2 as empty.
     */
    private int[] starDrawables = new int[]{R.drawable.app_icon_your_company, R.drawable.card_image_music_07, R.drawable.default_background};

    private int starCount;
    private ViewGroup container;

    public RatingBarView2(Context context) {
        this(context, null);
    }

    public RatingBarView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        // With a non-null root, inflate attaches the views to this layout and returns it, so
        // container is this view and its children are the stars.
        container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.main_ratingbar_item, this);
        starCount = container.getChildCount();
    }

    /**
     * Sets stars from start up to, but not including, end.
     */
    private void fillStars(int start, int end, int starIndex) {
        for (int i = start; i < end; i++) {
            container.getChildAt(i).setBackgroundResource(starDrawables[starIndex]);
        }
    }

    public void setRating(Float rating) {
        if (rating == null) return;

        if (rating == 0) {
            fillStars(0, starCount, 2);
        } else if (rating == 10) {
            fillStars(0, starCount, 0);
        } else {
            // Worked example with five stars and rating 7: value is 3.5, the remainder 1 gives a
            // half star and floor gives 3 full stars, leaving 1 empty; rating 6.8 has remainder
            // 0.8, truncated to 0, so it shows 3 full and 2 empty.
            double value = rating / 2;

            int lastStarFillType = (int) (rating % 2);//最后一颗星的填充类型：0 不填，1 半星
            int fillStarNum = (int) Math.floor(value);

            int lestStarNum = starCount - lastStarFillType - fillStarNum;

            if (fillStarNum != 0) {
                fillStars(0, fillStarNum, 0);
            }
            if (lastStarFillType != 0) {
                container.getChildAt(fillStarNum).setBackgroundResource(starDrawables[1]);
            }
            if (lestStarNum > 0) {
                fillStars(lastStarFillType + fillStarNum, starCount, 2);
            }
        }

    }
}
