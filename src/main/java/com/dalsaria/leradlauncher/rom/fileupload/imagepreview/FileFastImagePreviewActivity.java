/*
 * Full-screen image viewer that pages through file paths passed in the launching intent, starting
 * at a given index. onCreate reads the extras, and initView wires a ViewPager with a path adapter,
 * a fade transformer and a fixed-duration scroller. Swipes and left/right remote keys both go
 * through updateIndicator, which moves the pager via goToPage. That keeps currentIndex, the
 * position label and the arrows in step with the page shown.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.ralrerix.launcher.home.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 图片预览页面
 */
public class FileFastImagePreviewActivity extends BaseActivity {

    /**
     * Index of the image on screen. The key handler, the page listener and goToPage all write it,
     * and onKeyDown reads it for its bounds checks.
     */
    private int currentIndex;
    private GonImageView leftArrow;
    private GonImageView rightArrow;
    private GonTextView positionText;
    private GonTextView countText;
    private ArrayList<String> paths;
    private ViewPager pager;

    private void initView() {
        GonImageView backView = findViewById(R.id.img_wallpaper);
        leftArrow = findViewById(R.id.arrow_left);
        rightArrow = findViewById(R.id.arrow_right);
        positionText = findViewById(R.id.position);
        countText = findViewById(R.id.num);
        GonRelativeLayout gonRelativeLayout = this.findViewById(R.id.root_view);
        pager = findViewById(R.id.image_viewPage);
        try {
            // 通过反射替换 ViewPager 的 Scroller 以固定翻页时长
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedDurationScroller fixedDurationScroller = new FixedDurationScroller(pager.getContext(), new DecelerateInterpolator());
            // ViewPager uses whatever object is in its mScroller field, so swapping it here
            // changes every later page animation. If the field lookup fails, the default scroller
            // stays and only a stack trace is printed.
            field.set(pager, fixedDurationScroller);
            // Setting this after the swap still works, because the scroller reads the field each
            // time startScroll is called.
            fixedDurationScroller.setDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pager.setAdapter(new ImagePagerAdapter(paths));
        pager.setPageTransformer(false, new SlideFadeTransformer());
        pager.setCurrentItem(currentIndex);
        // Keeps up to six pages on each side of the current one instantiated, so nearby images are
        // not rebuilt as the user steps back and forth.
        pager.setOffscreenPageLimit(6);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateIndicator(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Shows the 1-based position and the total, hides the left arrow on the first image and the
     * right arrow on the last, then moves the pager. With five paths at position 4, the label
     * reads 5 and the count 5; the left arrow shows and the right one is hidden.
     */
    private void updateIndicator(int position) {
        positionText.setText(String.valueOf(position + 1));
        countText.setText(String.valueOf((paths == null ? 0 : paths.size())));
        leftArrow.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        rightArrow.setVisibility(position == paths.size() - 1 ? View.GONE : View.VISIBLE);
        goToPage(position);
    }

    /**
     * 根据 index 跳转页码
     */
    private void goToPage(int position) {
        try {
            //设置当前显示图片的位置
            currentIndex = position;
            // A missing file only raises a toast, and the pager still moves to that position. Any
            // exception, such as an out-of-range index, is caught and printed.
            File file = new File(paths.get(currentIndex));
            if (!file.exists()) {
                showToast("文件不存在");
            }
            pager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_fast_image_preview);
        currentIndex = getIntent().getIntExtra("position", 0);
        paths = getIntent().getStringArrayListExtra("datas");
        initView();
        updateIndicator(currentIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left and right step one image at a time within 0 to size minus one. At either end they
        // show a toast instead of wrapping around.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (currentIndex > 0) {
                    currentIndex--;
                    updateIndicator(currentIndex);
                } else {
                    showToast("已经是第一张");
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (currentIndex < paths.size() - 1) {
                    currentIndex++;
                    updateIndicator(currentIndex);
                } else {
                    showToast("到了最后一张");
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 启动图片预览页面
     */
    public static void start(Context context, ArrayList<String> paths, int position) {
        Intent intent = new Intent(context, FileFastImagePreviewActivity.class);
        intent.putStringArrayListExtra("datas", paths);
        intent.putExtra("position", position);
        // NEW_TASK lets callers start the viewer from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 固定 ViewPager 滚动时长的 Scroller
     */
    public static class FixedDurationScroller extends Scroller {

        /**
         * Used for every page scroll in place of the duration ViewPager computes; the default is
         * 300 ms.
         */
        private int duration = 300;

        /**
         * 得到View滚动过程的持续时间
         */
        public int getFixedDuration() {
            return duration;
        }

        /**
         * 通过该方法来设置View滚动过程时的持续时间，数值越大，滚动时间越长
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * Both overloads ignore the caller's duration, so swipes, key steps and jumps all animate
         * for the same time.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

}
