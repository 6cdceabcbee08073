/*
 * A pop-up menu of actions for one home-screen app tile: open it, remove it from the desktop, or
 * enter a mode that moves it left and right. The static factories build the option list, and the
 * caller must then supply the tile's view model through setAppVM, plus a MoveCallback if moving is
 * offered. A picked option is handled by matching its label. Remove hides the app and saves it
 * through the presenter, which later calls postFavoritesEvent on this dialog. In move mode, D-pad
 * keys reach onKey and are reported to the callback, animateSlide shifts the menu, and dismissal
 * cancels the animation and notifies the callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.event.MainLocalAppFavoritesEvent;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 启动应用的选项框，删除或者启动
 *
 */

public class MainLocalAppOptionDialog extends AutoLocationOptionDialog implements OptionContract.OptionView, AutoLocationOptionDialog.OnOptionSelectedListener, View.OnKeyListener, ValueAnimator.AnimatorUpdateListener, DialogInterface.OnDismissListener {

    /**
     * Filled by createComponent().inject(this) in onCreate, so this and settingManager are null
     * until the dialog has been created.
     */
    @Inject
    OptionPresenterImpl presenter;
    @Inject
    SettingPresenter settingManager;

    /**
     * The tile this menu acts on; open and remove dereference it, so it must be set before an
     * option can be selected.
     */
    private HomeLocalAppVM appVM;

    /**
     * Both arrows are created only by the first Move selection in setupOptionList, so
     * setTriangleSelected and setRightArrowVisible must not be called before move mode has
     * started.
     */
    private XImageView leftArrow;
    private XImageView rightArrow;

    private MoveCallback callback;

    /**
     * The current slide animation; onKey reads isRunning on it to ignore key presses while the
     * menu is still moving.
     */
    private ValueAnimator animator;
    private int offset;
    /**
     * The container's layout params captured when a slide starts, then changed in place on each
     * animation frame.
     */
    private ViewGroup.MarginLayoutParams marginParams;

    /**
     * Registers the dialog as its own option listener so that selections arrive in
     * onOptionSelected.
     */
    public MainLocalAppOptionDialog(Context context, List<OptionItem> options) {
        super(context, options);
        setListener(this);
    }

    /**
     * Switches the menu into move mode by hiding the inherited pointer arrow and adding a left and
     * a right arrow around screenshotContainer.
     */
    private void setupOptionList() {
        // 将箭头隐藏
        arrow.setVisibility(View.GONE);

        // A second Move selection returns here, so arrow views are not stacked and the focus and
        // listener setup below is not repeated.
        if (leftArrow != null) { // 箭头已添加，则无需再次添加
            return;
        }

        // 添加左右箭头
        leftArrow = new XImageView(getContext());
        // Each arrow is an 80 by 80 scaled box at top margin 95; the left one sits 100 scaled
        // units outside the container's left edge, and the right one is at left margin 280.
        screenshotContainer.addView(leftArrow, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));

        ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) leftArrow.getLayoutParams();
        leftParams.leftMargin = -Axis.scaleX(100);
        leftParams.topMargin = Axis.scaleY(95);
        leftArrow.setLayoutParams(leftParams);
        leftArrow.setImageResource(R.drawable.icon_home_left_arrow_white);


        rightArrow = new XImageView(getContext());
        screenshotContainer.addView(rightArrow, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));

        ViewGroup.MarginLayoutParams rightParams = (ViewGroup.MarginLayoutParams) rightArrow.getLayoutParams();
        rightParams.leftMargin = Axis.scaleX(280);
        rightParams.topMargin = Axis.scaleY(95);
        rightArrow.setLayoutParams(rightParams);
        rightArrow.setImageResource(R.drawable.icon_home_right_arrow_white);

        // The container takes focus so that D-pad keys reach onKey; a center click now closes the
        // dialog instead of picking another option.
        screenshotContainer.setFocusable(true);
        screenshotContainer.requestFocus();
        screenshotContainer.setDispatchEnabled(true);
        screenshotContainer.setOnClickListener(v -> dismiss());
        screenshotContainer.setOnKeyListener(this);
    }

    /**
     * Gives the full three-option menu: Open, Move, Remove.
     */
    public static MainLocalAppOptionDialog createDefault(Context context) {
        return createWithMove(context, true);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
    }

    /**
     * Options are matched by label, not by index, because Move and Remove are optional in the
     * factories. For example, createWithOptions(ctx, false, true) gives [打开, 从桌面上移除], so position
     * 1 means remove.
     */
    @Override
    public void onOptionSelected(int position) {
        String name = options.get(position).getName();
        if ("打开".equals(name)) {
            String packageName = appVM.getModel().getHomeLocalApp().getPackageName();
            CarpoInstallerImpl.getInstance().open(getContext(), packageName);
            dismiss();
        } else if ("从桌面上移除".equals(name)) {
            HomeLocalApp HomeLocalApp = appVM.getModel().getHomeLocalApp();
            // Removing the tile for this one package also calls
            // settingManager.setSystemLauncher(false, null) before the app is hidden.
            if (TextUtils.equals(HomeLocalApp.getPackageName(), "rom.launcher.free.system.launcher")) {
                settingManager.setSystemLauncher(false, null);
            }
            // The app is marked hidden and saved asynchronously, and the dialog closes at once;
            // the favorites event is posted only after the save completes and only if this dialog
            // can still be reached.
            HomeLocalApp.setShow(false);
            presenter.collect(HomeLocalApp);
            appVM.getModel().getHomeLocalApp().getPackageName();
            // 统计
            StatisticsManager.getInstance().reportCustomEvent(context(), "home_myapp_menu_delete");
            dismiss();
        } else if ("移动".equals(name)) {
            // Move keeps the dialog open, adds the arrows, and then reports the start to the
            // callback, always with left set to true.
            setupOptionList();
            updateShowType();
            if (callback != null) {
                callback.onMoveStarted(appVM, true);
            }
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Animates the container's leftMargin from its current value to current plus offset over 300
     * ms. For example, margin 40 with offset -200 goes from 40 to -160. A running slide is
     * cancelled first and loses its listener, so its frames stop; the new slide starts from
     * wherever the cancelled one stopped.
     */
    public void animateSlide(int offset) {
        marginParams = (ViewGroup.MarginLayoutParams) screenshotContainer.getLayoutParams();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.removeUpdateListener(this);
        }

        animator = ValueAnimator.ofInt(marginParams.leftMargin, marginParams.leftMargin + offset);
        animator.addUpdateListener(this);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Frames are skipped if no slide has captured the layout params yet.
        if (marginParams == null) {
            return;
        }
        marginParams.leftMargin = value;
        screenshotContainer.setLayoutParams(marginParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow super.onCreate; both injected fields are null until this line
        // runs.
        createComponent().inject(this);

        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A left press moves the tile only while the left arrow is visible, and a right press only
        // while the right arrow is visible, so the caller sets the edges through the arrow
        // setters.
        boolean animationRunning = animator != null && animator.isRunning();
        Log.d("MainLocalAppOptionDialo", "animationRunning:" + !animationRunning);
        // Moves only on key down, and only while no slide animation is running
        if (callback != null && event.getAction() == KeyEvent.ACTION_DOWN && !animationRunning) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && leftArrow.getVisibility() == View.VISIBLE) {
                callback.onMove(appVM, true);
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && rightArrow.getVisibility() == View.VISIBLE) {
                callback.onMove(appVM, false);
            }
        }
        // Returning false leaves the event unconsumed, so the key can still be handled normally
        // elsewhere, for example by the container's click that dismisses the dialog.
        return false;
    }

    @Override
    public void postFavoritesEvent() {
        // Called by the presenter after the hidden state has been saved; it posts a
        // MainLocalAppFavoritesEvent that carries this tile.
        EventBus.getInstance().post(new MainLocalAppFavoritesEvent(2, appVM));
    }

    /**
     * Builds the options in the order Open, then Move when isMove is true, then Remove.
     */
    public static MainLocalAppOptionDialog createWithMove(Context context, boolean isMove) {
        List<OptionItem> appOptions = new ArrayList<>();
        appOptions.add(new OptionItem(R.drawable.icon_home_app_open_foc, R.drawable.icon_home_app_open_nor, "打开"));
        if (isMove) {
            appOptions.add(new OptionItem(R.drawable.icon_home_app_move_foc, R.drawable.icon_home_app_move_nor, "移动"));
        }
        appOptions.add(new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "从桌面上移除"));
        return new MainLocalAppOptionDialog(context, appOptions);
    }

    /**
     * Move needs both flags, and Remove needs canUninstall. For example, (true, false) gives Open
     * only, and (false, true) gives Open and Remove.
     */
    public static MainLocalAppOptionDialog createWithOptions(Context context, boolean isMove, boolean canUninstall) {
        List<OptionItem> appOptions = new ArrayList<>();
        appOptions.add(new OptionItem(R.drawable.icon_home_app_open_foc, R.drawable.icon_home_app_open_nor, "打开"));
        if (isMove && canUninstall) {
            appOptions.add(new OptionItem(R.drawable.icon_home_app_move_foc, R.drawable.icon_home_app_move_nor, "移动"));
        }
        if (canUninstall){
            appOptions.add(new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "从桌面上移除"));
        }
        return new MainLocalAppOptionDialog(context, appOptions);
    }


    public void setCallback(MoveCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows or hides the left arrow, which also enables or blocks DPAD_LEFT in onKey.
     */
    public void setTriangleSelected(boolean isSelected) {
        leftArrow.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    public void setRightArrowVisible(boolean visible) {
        rightArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setAppVM(HomeLocalAppVM appVM) {
        this.appVM = appVM;
    }

    /**
     * onMoveStarted fires once for each Move selection, onMove fires for each accepted left or
     * right key press, and onDismiss fires when the dialog closes.
     */
    public interface MoveCallback {
        void onMove(HomeLocalAppVM appVM, boolean left);

        void onMoveStarted(HomeLocalAppVM appVM, boolean left);

        void onDismiss();
    }
}
