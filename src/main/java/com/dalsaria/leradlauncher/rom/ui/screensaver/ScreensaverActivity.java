/*
 * Full-screen slideshow that asks the presenter for screensaver entries, then cycles their images
 * through two stacked image views with a cross-fade. A WeakHandler drives the loop:
 * MSG_CHANGE_IMAGE loads the next image, and once its transition ends the callback queues the next
 * change IMAGE_DURATION_MS later. MSG_START_LOOP is queued as a fallback that restarts the cycle
 * if that callback never comes. A key press, touch, search request or onStop finishes the
 * activity, and onDestroy restarts the background screensaver service and restores Glide's memory
 * category.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseViewerActivity;
import com.dalsaria.leradlauncher.rom.fileupload.WeakHandler;
import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.ScreensaverAnimations;
import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.ScreensaverTimer;
import com.dalsaria.leradlauncher.rom.ui.screensaver.service.ScreensaverService;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * 屏保界面
 */

public class ScreensaverActivity extends BaseViewerActivity implements ScreensaverContract.View2, Handler.Callback {

    public static final int MSG_CHANGE_IMAGE = 1;
    public static final int MSG_START_LOOP = 2;
    public static final long IMAGE_DURATION_MS = 8000;
    /**
     * Picks the entrance animation used for the next cross-fade.
     */
    private final Random random = new Random();
    private GonImageView backImageView;
    private GonImageView backImageView2;
    @Inject
    ScreensaverPresenter presenter;
    private WeakHandler handler;
    private List<Screensaver> screensavers;
    /**
     * Each converter turns a view into the animators that bring it in; currentIndex selects one.
     */
    private List<Converter<View, Animator[]>> animatorPairs;
    /**
     * Starts at 0, then is set to a random index after every cross-fade.
     */
    private int currentIndex;
    /**
     * Chooses which image view receives the next image; flipped after each cross-fade so the two
     * views alternate.
     */
    private boolean showingFirst;
    private AnimatorSet animatorSet;
    /**
     * Ensures the loop is started only once, even though both onScreensaversLoaded and
     * addScreensaver can start it.
     */
    private volatile boolean dataRequested = false;
    /**
     * Position of the next entry to show; reset to 0 when it reaches the list size.
     */
    private int screensaverIndex;


    public static void start() {
        Intent intent = new Intent(RalrerixApplication.instance, ScreensaverActivity.class);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RalrerixApplication.instance.startActivity(intent);
    }

    private void initData() {
        // Wrapped synchronized because the view callbacks append to the list while the loop reads
        // from it.
        screensavers = Collections.synchronizedList(new ArrayList<Screensaver>());
        animatorPairs = ScreensaverAnimations.createAnimators();
        handler = new WeakHandler(this);
    }

    private void initView() {
        backImageView.setFocusable(false);
        backImageView2.setFocusable(false);
    }

    /**
     * Loads the entry at screensaverIndex into the view chosen by showingFirst, then advances the
     * index. The cross-fade starts from Glide's ready callback, and it runs the callback when the
     * animation ends. With a null or empty list, the callback runs at once.
     */
    private void showNextImage(Callback2 callback) {
        if (isDestroyed()) {
            return;
        }
        if (screensavers != null && screensavers.size() != 0) {
            // With three entries, the index goes 0, 1, 2, then 3 is reset to 0.
            if (screensaverIndex == screensavers.size()) {
                screensaverIndex = 0;
            }
            Screensaver screensaver = null;
            try {
                screensaver = screensavers.get(screensaverIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (screensaver == null) {
                showNextImage(callback);
                return;
            }
            String getImages = screensaver.getImages();
            // An empty image value loads the bundled default drawable, and the same drawable is
            // shown if the load fails.
            Glide.with(this).load(TextUtils.isEmpty(getImages)
                    ? R.drawable.bg_launcher_default : getImages)
                    .apply(new RequestOptions().error(R.drawable.bg_launcher_default))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // crossFade returns false on every path, so Glide still sets the
                            // drawable into the target view itself.
                            return crossFade(callback);
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // Returning false lets Glide show the error drawable; no cross-fade
                            // runs and the callback is never called, so the loop continues only
                            // through MSG_START_LOOP.
                            return false;
                        }
                    })
                    .into(showingFirst ? backImageView : backImageView2);
            // The index advances as soon as the load is queued, not when it completes.
            screensaverIndex++;
            return;
        }
        if (callback != null) {
            callback.call();
        }
    }

    /**
     * If a transition is still running, the new image is set without animation and the callback is
     * not called. Otherwise it plays the chosen entrance animation on the newly loaded view
     * together with a fade-out of the other view, for 1000 ms.
     */
    private boolean crossFade(Callback2 callback) {
        if (animatorSet != null && animatorSet.isRunning()) {
            return false;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = null;
        // 开启动画
        animatorSet = new AnimatorSet();
        // 当前要显示的视图的动画
        animatorsOut = new ArrayList<>(Arrays.asList(animatorPairs.get(currentIndex).convert(getImageView(showingFirst))));
        // 当前要隐藏的视图的动画
        animatorsIn = new ArrayList<>(Arrays.asList(new ScreensaverAnimations.FadeOut().convert(getImageView(!showingFirst))));
        // 将动画集合在一起
        animatorsOut.addAll(animatorsIn);
        // 同时执行所有动画
        animatorSet.playTogether(animatorsOut);
        animatorSet.setDuration(1000);
        animatorSet.start();
        // 下一个动画的位置
        currentIndex = random.nextInt(animatorPairs.size());
        // 当前动画播放的视图在切换动画执行完毕后应该显示在前面所以需要bringToFront
        getImageView(showingFirst).bringToFront();
        // 准备切换动画
        showingFirst = !showingFirst;
        // The listener is added after start(), but it still receives the later cancel or end.
        // onDestroy nulls the handler before cancelling, so a cancel there schedules nothing.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                callback.call();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.call();
            }
        });
        return false;
    }


    /**
     * Kept as fields so onDestroy can clear them.
     */
    private ArrayList<Animator> animatorsOut;

    private ArrayList<Animator> animatorsIn;

    /**
     * The background screensaver service stays stopped while this activity shows images, and
     * onDestroy starts it again. Glide's memory category is raised to HIGH for the full-screen
     * images and reset to NORMAL in onDestroy.
     */
    private void initPresenter() {
        presenter.loadScreensavers();
        // 停止屏保服务
        ScreensaverService.stopScreensaver();
        // 提高图片加载的内存级别
        Glide glide = Glide.get(this);
        glide.setMemoryCategory(MemoryCategory.HIGH);
    }


    /**
     * Removing both pending messages first keeps at most one change and one fallback queued. The
     * next change comes after the load time plus 1000 ms of animation plus 8000 ms, while the
     * fallback fires at 13000 ms. If the load takes under 4000 ms, the next change arrives first
     * and removes the fallback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_CHANGE_IMAGE) {
            handler.removeMessagesWhat(MSG_CHANGE_IMAGE);
            handler.removeMessagesWhat(MSG_START_LOOP);

            if (!isDestroyed()) {
                try {
                    showNextImage(() -> {
                        if (handler != null) {
                            handler
                                    .sendEmptyMessageDelayed(MSG_CHANGE_IMAGE,
                                            IMAGE_DURATION_MS);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handler != null) {
                    handler
                            .sendEmptyMessageDelayed(MSG_START_LOOP, IMAGE_DURATION_MS + 5000);
                }
            } else {
                handler.removeMessagesWhat(MSG_CHANGE_IMAGE);
            }
        } else if (msg.what == MSG_START_LOOP) {
            // The fallback just posts an immediate image change, which restarts the cycle.
            handler.sendEmptyMessage(MSG_CHANGE_IMAGE);
        }
        return false;
    }

    /**
     * Injection must come before initPresenter, which uses the presenter. The handler is created
     * in initData before loading starts, because the load callbacks only start the loop when the
     * handler is non-null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensaver);
        createComponent().inject(this);
        backImageView = (GonImageView) findViewById(R.id.activity_screensaver_back_iv);
        backImageView2 = (GonImageView) findViewById(R.id.activity_screensaver_back2_iv);
        initData();
        initView();
        initPresenter();
        //上报屏保show
        new ReportBuilder()
                .add("model", "protect_pic")
                .add("function", "show")
                .report();
    }

    @Override
    protected void onDestroy() {
        // Hands screensaver duty back to the background service once this activity goes away.
        ScreensaverService.startScreensaver();
        if (handler != null) {
            handler.removeMessagesWhat(MSG_CHANGE_IMAGE);
            handler.removeMessagesWhat(MSG_START_LOOP);
            handler = null;
        }
        Glide glide = Glide.get(this);
        glide.setMemoryCategory(MemoryCategory.NORMAL);
        // Listeners are cleared after the cancel so a later end event calls nothing.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet.getListeners().clear();
        }
        if (animatorsOut != null) {
            animatorsOut.clear();
        }
        if (animatorsIn != null) {
            animatorsIn.clear();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key dismisses the screensaver: it detaches the timer, finishes and requests GC, and
        // the key is still passed on to super.
        ScreensaverTimer.detach();
        finish();
        System.gc();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSearchRequested() {
        ScreensaverTimer.detach();
        finish();
        System.gc();
        return super.onSearchRequested();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The timer is attached while the activity is visible and detached when the user dismisses
        // it.
        ScreensaverTimer.attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground ends the screensaver rather than letting it resume later.
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ScreensaverTimer.detach();
        finish();
        System.gc();
        return super.onTouchEvent(event);
    }

    public GonImageView getImageView(boolean primary) {
        return primary ? backImageView : backImageView2;
    }

    /**
     * Appends the batch. Only the first non-empty arrival starts the loop with an immediate
     * MSG_CHANGE_IMAGE; later entries just join the rotation.
     */
    @Override
    public void onScreensaversLoaded(List<Screensaver> screensavers) {
        this.screensavers.addAll(screensavers);
        if (this.screensavers.size() != 0 && !dataRequested && handler != null) {
            dataRequested = true;
            handler.sendEmptyMessage(MSG_CHANGE_IMAGE);
        }
    }

    /**
     * Same start rule as onScreensaversLoaded, applied to a single added entry.
     */
    @Override
    public void addScreensaver(Screensaver screensaver) {
        this.screensavers.add(screensaver);

        if (this.screensavers.size() != 0 && !dataRequested && handler != null) {
            dataRequested = true;
            handler.sendEmptyMessage(MSG_CHANGE_IMAGE);
        }
    }

}
