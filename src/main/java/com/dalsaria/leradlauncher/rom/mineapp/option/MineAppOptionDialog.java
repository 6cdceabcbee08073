/*
 * Shows a floating option panel over one app tile in a six-column grid, with a move button and,
 * unless the app disables uninstall, a delete button. Delete asks the presenter to uninstall. Move
 * hides both buttons and shows up to four arrows, whose availability comes from the tile's index
 * and the item count supplied by Callback2. In move mode each accepted D-pad press goes to
 * Callback2.moveFocus with this dialog, which exposes moveHorizontally and moveVertically to shift
 * the panel by animating the container's margins. When an animation ends, navigation is re-enabled
 * and the arrows are recomputed; canNavigate and the shared animator together hold off new moves
 * while one is running.
 */
package com.dalsaria.leradlauncher.rom.mineapp.option;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.mineapp.anim.AnimationListener;
import com.dalsaria.leradlauncher.rom.mineapp.anim.ViewAnimations;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class MineAppOptionDialog extends BaseAutoLocationOptionDialog implements MineAppOptionContract.View2,
        PalaemonFocusListener, View.OnClickListener, View.OnKeyListener, AnimationListener {

    /**
     * Null until onCreate calls createComponent().inject(this).
     */
    @Inject
    AppOptionPresenter presenter;

    /**
     * The tile this dialog acts on: its index from Callback2 drives button placement and arrows,
     * and its package name is what delete uninstalls.
     */
    private MineAppItemComb item;
    private CImageView upArrow;
    private CImageView rightArrow;
    private CImageView bottomArrow;
    private CImageView leftArrow;
    private CImageView moveView;
    private CImageView deleteView;
    /**
     * Left, up, right, down in that order; it stays null until the move button is clicked, which
     * is how refreshArrows knows move mode has not started.
     */
    private boolean[] arrowEnabled;
    /**
     * Must be set before the dialog is created, since updateShowType calls indexOf on it.
     */
    private Callback2 callback;

    /**
     * Grid width used in every row and column calculation below, so it has to match the layout of
     * the list that Callback2 indexes into.
     */
    private final int columns = 6;//列数
    private static final String DELETE_TAG = "DELETE";
    private static final String MOVE_TAG = "MOVE";
    private static final String LEFT_TAG = "LEFT";
    private static final String TOP_TAG = "TOP";
    private static final String RIGHT_TAG = "RIGHT";
    private static final String BOTTOM_TAG = "BOTTOM";

    /**
     * Shared by moveHorizontally and moveVertically; each new move replaces the reference, and
     * dismiss cancels and clears it.
     */
    private ValueAnimator animator = null;//移动弹框的动画
    private boolean leftEdge = false;//是否靠左边届
    private boolean rightEdge = false;//是否靠右边界
    private boolean canNavigate = false;//动画执行中不允许移动焦点
    /**
     * Writes each animated value into the container's top margin; navigation is forced off on
     * every frame and only the end listener turns it back on.
     */
    private final ValueAnimator.AnimatorUpdateListener topMarginUpdater = animation -> {
        int topMarginValue = (int) animation.getAnimatedValue();//这里的整数是像素
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) screenshotContainer.getLayoutParams();
        layoutParams.topMargin = topMarginValue;
        screenshotContainer.setLayoutParams(layoutParams);
        setCanNavigate(false);
    };
    /**
     * Same as topMarginUpdater, but for the left margin.
     */
    private final ValueAnimator.AnimatorUpdateListener leftMarginUpdater = animation -> {
        int leftMarginValue = (int) animation.getAnimatedValue();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) screenshotContainer.getLayoutParams();
        layoutParams.leftMargin = leftMarginValue;
        screenshotContainer.setLayoutParams(layoutParams);
        setCanNavigate(false);
    };

    public MineAppOptionDialog(Context context, MineAppItemComb item) {
        super(context);
        this.item = item;
    }

    public static MineAppOptionDialog create(Context context, MineAppItemComb item, boolean centerLocation) {
        return new MineAppOptionDialog(context, item);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 单个item只会执行一次
     */
    private void updateShowType() {
        // Without an item nothing is placed, and no buttons or key listener are added.
        if (item == null) return;

        int index = getCallback().indexOf(item);
        // With six columns, index 5 gives (5+1)%6 == 0, so rightEdge is set; index 6 gives 6%6 ==
        // 0, so leftEdge is set; index 7 sets neither. An index of -1 would give rightEdge true
        // and leftEdge false.
        rightEdge = (index + 1) % columns == 0;
        leftEdge = index % columns == 0;

        screenshotContainer.setBackgroundColor(ResourceUtil.getColor(getContext(), R.color.FEFFFFFF));

        // If uninstall is disabled, deleteView stays null, and the later code checks for that
        // before touching it.
        if (!item.isUnInstallDisable()) {//只有不禁用了才显示，不然连删除的层次都没有
            deleteView = new CImageView(getContext());
            deleteView.setBackgroundResource(R.drawable.myapp_option_bg_normal);
            screenshotContainer.addView(deleteView, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));
            deleteView.setOnPalaemonFocusListener(this);
            deleteView.setTag(DELETE_TAG);
            deleteView.setFocusable(true);
            deleteView.setOnClickListener(this);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) deleteView.getLayoutParams();
            // On the left edge, delete takes the same margins as bottomArrow instead of the
            // left-side slot, and showMoveArrows matches this by hiding it with hideBottom.
            if (leftEdge) {
                layoutParams.leftMargin = Axis.scaleX(117);//删除在中间列
                layoutParams.topMargin = Axis.scaleY(345);
            } else {
                layoutParams.leftMargin = -Axis.scaleX(110);
                layoutParams.topMargin = Axis.scaleY(117);
            }
            deleteView.setLayoutParams(layoutParams);
            deleteView.setImageResource(R.drawable.myapp_icon_delet_nor);
            deleteView.setVisibility(View.GONE);
        }

        moveView = new CImageView(getContext());
        moveView.setBackgroundResource(R.drawable.myapp_option_bg_normal);
        screenshotContainer.addView(moveView, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) moveView.getLayoutParams();
        // A right-edge tile puts move in the bottomArrow slot, so it is shown with showTop and
        // later hidden with hideBottom instead of the right-side pair.
        if (rightEdge) {
            layoutParams2.leftMargin = Axis.scaleX(117);
            layoutParams2.topMargin = Axis.scaleY(345);
        } else {
            layoutParams2.leftMargin = Axis.scaleX(345);
            layoutParams2.topMargin = Axis.scaleY(117);
        }
        moveView.setLayoutParams(layoutParams2);
        moveView.setImageResource(R.drawable.myapp_icon_move_focus);
        moveView.setOnPalaemonFocusListener(this);
        moveView.setTag(MOVE_TAG);
        moveView.setFocusable(true);
        moveView.setOnClickListener(this);
        moveView.setVisibility(View.GONE);

        if (deleteView != null)
            if (leftEdge) {
                ViewAnimations.showTop(deleteView, 0, null);
            } else {
                ViewAnimations.showLeft(deleteView, 0, null);
            }

        if (rightEdge) {
            // Only the move button's show passes this dialog as listener, so onAnimationEnd can
            // give it focus once it is visible; delete passes no listener.
            ViewAnimations.showTop(moveView, 0, this);
        } else {
            ViewAnimations.showRight(moveView, 0, this);
        }

        // The four arrows are built for every item and start hidden. Left and right reuse the side
        // slots of delete and move, up sits above the content and down below it.
        leftArrow = new CImageView(getContext());
        leftArrow.setBackgroundResource(R.drawable.myapp_option_bg_normal);
        leftArrow.setImageResource(R.drawable.myapp_icon_left_arrow_gray);
        screenshotContainer.addView(leftArrow, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));
        leftArrow.setTag(LEFT_TAG);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) leftArrow.getLayoutParams();
        layoutParams1.leftMargin = -Axis.scaleX(110);
        layoutParams1.topMargin = Axis.scaleY(117);
        leftArrow.setLayoutParams(layoutParams1);
        leftArrow.setVisibility(View.GONE);

        rightArrow = new CImageView(getContext());
        rightArrow.setBackgroundResource(R.drawable.myapp_option_bg_normal);
        rightArrow.setImageResource(R.drawable.myapp_icon_right_arrow_gray);
        screenshotContainer.addView(rightArrow, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));
        ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) rightArrow.getLayoutParams();
        layoutParams3.leftMargin = Axis.scaleX(345);
        layoutParams3.topMargin = Axis.scaleY(117);
        rightArrow.setLayoutParams(layoutParams3);
        rightArrow.setTag(RIGHT_TAG);
        rightArrow.setVisibility(View.GONE);

        bottomArrow = new CImageView(getContext());
        bottomArrow.setImageResource(R.drawable.myapp_icon_bottom_arrow_gray);
        bottomArrow.setBackgroundResource(R.drawable.myapp_option_bg_normal);
        screenshotContainer.addView(bottomArrow, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));
        ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams();
        layoutParams4.leftMargin = Axis.scaleX(117);
        layoutParams4.topMargin = Axis.scaleY(345);
        bottomArrow.setLayoutParams(layoutParams4);
        bottomArrow.setTag(BOTTOM_TAG);
        bottomArrow.setVisibility(View.GONE);

        upArrow = new CImageView(getContext());
        upArrow.setBackgroundResource(R.drawable.myapp_option_bg_normal);
        upArrow.setImageResource(R.drawable.myapp_icon_up_arrow_gray);
        screenshotContainer.addView(upArrow, new ViewGroup.LayoutParams(Axis.scaleX(80), Axis.scaleY(80)));
        ViewGroup.MarginLayoutParams layoutParams5 = (ViewGroup.MarginLayoutParams) upArrow.getLayoutParams();
        layoutParams5.leftMargin = Axis.scaleX(117);
        layoutParams5.topMargin = Axis.scaleY(-110);
        upArrow.setLayoutParams(layoutParams5);
        upArrow.setTag(TOP_TAG);
        upArrow.setVisibility(View.GONE);

        // The container stays unfocusable until an arrow finishes showing, while the key listener
        // lets onKey see its D-pad keys.
        screenshotContainer.setFocusable(false);
        screenshotContainer.setDispatchEnabled(true);
        screenshotContainer.setOnKeyListener(this);
    }


    /**
     * 能否移动焦点，如果正在执行动画，就不允许移动焦点
     */
    private boolean getCanNavigate() {
        return canNavigate;
    }

    @Nullable
    private Callback2 getCallback() {
        return this.callback;
    }

    private boolean isAnimating() {
        // False before any move has started and once the last one has stopped.
        return animator == null ? false : animator.isRunning();
    }

    /**
     * 显示箭头
     */
    private void showMoveArrows() {
        // Entering move mode: both option buttons are hidden, each in the direction matching where
        // it was placed, before the arrows are shown.
        if (rightEdge) {
            ViewAnimations.hideBottom(moveView, this::onAnimationEnd);
        } else {
            ViewAnimations.hideRight(moveView, this::onAnimationEnd);
        }

        if (deleteView != null) {
            if (leftEdge) {
                ViewAnimations.hideBottom(deleteView, this::onAnimationEnd);
            } else {
                ViewAnimations.hideLeft(deleteView, this::onAnimationEnd);
            }
        }

        // Computing here also makes arrowEnabled non-null, which lets refreshArrows run after each
        // later move.
        arrowEnabled = computeArrowVisibility(getCallback().indexOf(item));
        if (arrowEnabled[0]) {
            ViewAnimations.showLeft(leftArrow, 200, this::onAnimationEnd);
        }
        if (arrowEnabled[1]) {
            ViewAnimations.showTop(upArrow, 200, this::onAnimationEnd);
        }
        if (arrowEnabled[2]) {
            ViewAnimations.showRight(rightArrow, 200, this::onAnimationEnd);
        }
        if (arrowEnabled[3]) {
            ViewAnimations.showBottom(bottomArrow, 200, this::onAnimationEnd);
        }
    }

    /**
     * 是否显示箭头
     *
     * @param position 焦点所在item的位置
     */
    private boolean[] computeArrowVisibility(int position) {
        //0、1、2、3对应左、上、右、下 是否显示的tag
        boolean[] arrowEnable = new boolean[4];
        int totalCount = getCallback().getCount();

        // max is the number of rows and x the 1-based row of position, both by ceiling division:
        // 14 items give max = 3, and position 7 gives x = 8/6 rounded up = 2.
        int max = totalCount % columns == 0 ? (totalCount / columns) : (totalCount / columns + 1);
        int x = (position + 1) % columns == 0 ? (position + 1) / columns : (position + 1) / columns + 1;//聚焦进行了x行
        // Single row: only left and right can apply, right up to the last item. With 4 items,
        // position 3 gets left (3%6 != 0) but not right (3 is not below 3).
        if (max == 1 && x == 1) {//总共只有一行，不需要上下
            arrowEnable[1] = false;
            arrowEnable[0] = position % columns != 0;//不在第一列就可以向左走
            arrowEnable[2] = position < totalCount - 1;//如果小于最后一个图标的position，那么向右走 就显示
            arrowEnable[3] = false;
        } else if (x == 1) {//现在就是第一行但是总共可能不止1行,这样就不用考虑向上显示的问题了
            arrowEnable[1] = false;
            arrowEnable[0] = position % columns != 0;//非X%columns==0这个值就可以向左走了
            arrowEnable[2] = (position + 1) % columns != 0;//不在最后一列就可以向右走
            arrowEnable[3] = position + columns <= totalCount - 1;//如果下一行连焦点都不够，那么下不显示
        } else if (x == max) {//最后一行，不显示下箭头
            arrowEnable[1] = true;//不在第一行那么需要显示上
            arrowEnable[0] = position % columns != 0;//非X%columns==0这个值就可以向左走了
            arrowEnable[2] = position < totalCount - 1;//不是最后一个就可以向右走
            arrowEnable[3] = false;
        } else if (x > 1 && x < max) {
            arrowEnable[1] = true;
            arrowEnable[0] = position % columns != 0;//非X%columns==0这个值就可以向左走了
            arrowEnable[2] = (position + 1) % columns != 0;
            arrowEnable[3] = position + columns <= totalCount - 1;
        }

        return arrowEnable;
    }


    @Override
    protected int[] getContentSize() {
        return new int[]{315, 315};
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind because presenter is null until then; updateShowType
        // then builds the buttons, so callback must already be set.
        createComponent().inject(this);
        presenter.bind(this);
        updateShowType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.myapp_dialog_mine_app_option;
    }

    @Override
    protected int getArrowLayoutId() {
        return R.layout.myapp_dialog_mine_app_mask;
    }

    @Override
    protected void onContentViewCreated(View contentView) {

    }


    @Override
    public void dismiss() {
        super.dismiss();
        canNavigate = false;//弹框取消,导致这个数据意义不大,所以直接归false
        // Stops any running margin animation; its listeners are removed and the reference cleared
        // so the next move creates a fresh animator.
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;//等待下次创建
        }
    }


    @Override
    public void onAnimationEnd(View animView) {//显示箭头的动画执行完成

        // Reached from ViewAnimations for both show and hide animations, so visibility is checked
        // to keep a hide from granting navigation or focus. A visible arrow makes the container
        // focusable and enables navigation; a visible move button takes focus.
        if (animView != null) {
            if (animView.equals(leftArrow) ||
                    animView.equals(rightArrow) ||
                    animView.equals(rightArrow) ||
                    animView.equals(upArrow)) {
                if (animView.getVisibility() == View.VISIBLE) {
                    screenshotContainer.setFocusable(true);
                    canNavigate = true;//只有按钮可用，那么就走可以左右移动的逻辑
                }
            } else if (animView.equals(moveView)) {
                if (animView.getVisibility() == View.VISIBLE) {
                    animView.requestFocus();
                }
            }
        }
    }


    /**
     * 移动按钮显示箭头，删除按钮卸载应用
     */
    @Override
    public void onClick(View v) {
        // Buttons are told apart by tag; only delete and move were given this click listener, so
        // the arrows never reach here.
        if (v.getTag().equals(MOVE_TAG)) {
            showMoveArrows();
        } else if (v.getTag().equals(DELETE_TAG)) {//卸载
            // If the uninstall succeeds, the presenter closes this dialog through close().
            presenter.uninstall(item.getApp().getPackageName(), true);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Back dismisses but does not consume the key, and processing still continues into the
        // switch below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//back关闭
            dismiss();
        }

        // A press starts a move only if an arrow has finished showing, the arrow in that direction
        // is enabled and no margin animation is running; otherwise false lets the key pass on.
        if (event.getAction() == KeyEvent.ACTION_DOWN) { //按下
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (!getCanNavigate() || !arrowEnabled[3] || isAnimating()) {
                        return false;
                    } else {
                        // Navigation is turned off before moveFocus so that repeated presses
                        // cannot start a second move; the margin animation's end listener turns it
                        // back on.
                        setCanNavigate(false);
                        // Mode 0 is the pressed state: the arrow shrinks to 0.95 and shows its
                        // white icon on the focus background, until the matching key up restores
                        // it.
                        setArrowPressed(0, bottomArrow, R.drawable.myapp_icon_bottom_arrow_white);
                        getCallback().moveFocus(item, KeyEvent.KEYCODE_DPAD_DOWN, this);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (!getCanNavigate() || !arrowEnabled[1] || isAnimating()) {
                        return false;
                    } else {
                        setCanNavigate(false);
                        setArrowPressed(0, upArrow, R.drawable.myapp_icon_up_arrow_white);
                        getCallback().moveFocus(item, KeyEvent.KEYCODE_DPAD_UP, this);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!getCanNavigate() || !arrowEnabled[2] || isAnimating()) {
                        return false;
                    } else {
                        setCanNavigate(false);
                        setArrowPressed(0, rightArrow, R.drawable.myapp_icon_right_arrow_white);
                        getCallback().moveFocus(item, KeyEvent.KEYCODE_DPAD_RIGHT, this);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!getCanNavigate() || !arrowEnabled[0] || isAnimating()) {
                        return false;
                    } else {
                        setCanNavigate(false);
                        setArrowPressed(0, leftArrow, R.drawable.myapp_icon_left_arrow_white);
                        getCallback().moveFocus(item, KeyEvent.KEYCODE_DPAD_LEFT, this);
                    }
                    break;
                default:
                    // Any other key down leaves navigation as it is.
                    break;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {//松开
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (bottomArrow != null)
                        setArrowPressed(1, bottomArrow, R.drawable.myapp_icon_bottom_arrow_gray);
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (upArrow != null)
                        setArrowPressed(1, upArrow, R.drawable.myapp_icon_up_arrow_gray);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (rightArrow != null)
                        setArrowPressed(1, rightArrow, R.drawable.myapp_icon_right_arrow_gray);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (leftArrow != null)
                        setArrowPressed(1, leftArrow, R.drawable.myapp_icon_left_arrow_gray);
                    break;
            }
        }

        // Handled keys also return false, so none are consumed here.
        return false;
    }

    /**
     * 更换焦点状态
     */
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Only views tagged as delete or move change style here; the arrows are never registered
        // with this listener.
        Object tag = view.getTag();
        if (tag == null) return;
        if (tag.equals(DELETE_TAG)) {
            applyFocusStyle(hasFocus, (CImageView) view, hasFocus ? R.drawable.myapp_icon_delet_focus : R.drawable.myapp_icon_delet_nor);
        } else if (tag.equals(MOVE_TAG)) {
            applyFocusStyle(hasFocus, (CImageView) view, hasFocus ? R.drawable.myapp_icon_move_focus : R.drawable.myapp_icon_move_nor);
        }
    }

    /**
     * 通过修改LayoutParams的leftMargin水平移动弹框
     *
     * @param count 移动的距离(像素)
     */
    public void moveHorizontally(int count) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) screenshotContainer.getLayoutParams();
        // When a previous animator exists, navigation follows whether it is still running; the new
        // animator then replaces the reference.
        if (animator != null) {
            if (animator.isRunning()) {
                setCanNavigate(false);
            } else {
                setCanNavigate(true);
            }
        }
        // Starting from the current margin makes each move relative to where the last one left
        // off: leftMargin 100 with count -240 animates from 100 to -140 over 300 ms.
        animator = ValueAnimator.ofInt(layoutParams.leftMargin, layoutParams.leftMargin + count);
        animator.addUpdateListener(leftMarginUpdater);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // On end, navigation comes back on, the arrows are recomputed from the item's new
                // index, and the listeners are detached so the finished animator no longer calls
                // back into this dialog.
                setCanNavigate(true);
                refreshArrows();
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.removeAllUpdateListeners();
                }
            }
        });
        animator.setDuration(300);
        animator.start();
    }


    /**
     * Vertical counterpart of moveHorizontally: it animates the top margin by count pixels over
     * 300 ms and has the same end handling.
     */
    public void moveVertically(int count) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) screenshotContainer.getLayoutParams();
        if (animator != null) {
            if (animator.isRunning()) {
                setCanNavigate(false);
            } else {
                setCanNavigate(true);
            }
        }
        animator = ValueAnimator.ofInt(layoutParams.topMargin, layoutParams.topMargin + count);
        animator.addUpdateListener(topMarginUpdater);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setCanNavigate(true);
                refreshArrows();
                if (animator != null) {
                    animator.removeAllListeners();
                    animator.removeAllUpdateListeners();
                }
            }
        });
        animator.start();
    }

    @Override
    public void close() {//关闭弹框
        this.dismiss();
    }

    private void refreshArrows() {
        // Before move mode there are no arrows to refresh.
        if (arrowEnabled == null) return;
        // The arrows change without animation here, and the new arrowEnabled also decides which
        // D-pad presses onKey accepts next.
        arrowEnabled = computeArrowVisibility(getCallback().indexOf(item));
        leftArrow.setVisibility(arrowEnabled[0] ? View.VISIBLE : View.GONE);
        upArrow.setVisibility(arrowEnabled[1] ? View.VISIBLE : View.GONE);
        rightArrow.setVisibility(arrowEnabled[2] ? View.VISIBLE : View.GONE);
        bottomArrow.setVisibility(arrowEnabled[3] ? View.VISIBLE : View.GONE);
    }

    public void setCanNavigate(boolean can) {
        this.canNavigate = can;
    }

    /**
     * The normal parameter is the icon set in both states; only the background switches between
     * focus and normal.
     */
    private void applyFocusStyle(boolean hasFocus, @NonNull CImageView myapp_dialog_option_imageview, @DrawableRes int normal) {
        if (hasFocus) {
            myapp_dialog_option_imageview.setBackgroundResource(R.drawable.myapp_option_bg_focus);
        } else {
            myapp_dialog_option_imageview.setBackgroundResource(R.drawable.myapp_option_bg_normal);
        }
        myapp_dialog_option_imageview.setImageResource(normal);
    }

    private void setArrowPressed(int key, @NonNull CImageView arrow, @DrawableRes int resId) {
        // key 0 presses and key 1 releases; any other value does nothing.
        if (key == 0) {
            arrow.animate().scaleY(0.95f).scaleX(0.95f).setDuration(80).start();
            applyFocusStyle(true, arrow, resId);
        } else if (key == 1) {
            arrow.animate().scaleY(1.0f).scaleX(1.0f).setDuration(80).start();
            applyFocusStyle(false, arrow, resId);
        }
    }

    /**
     * 我的应用-编辑操作弹窗，控制显示在哪里，还有能否移动范围
     */
    public interface Callback2 {//用于落点 和宫格焦点控制通信

        /**
         * 传递按键落点
         */
        void moveFocus(MineAppItemComb item, int keyCode, MineAppOptionDialog dialog);

        /**
         * Must return the item's current position after each move, since the edge flags and
         * refreshArrows are recomputed from it.
         */
        int indexOf(MineAppItemComb item);

        /**
         * Total item count, from which the number of rows is derived.
         */
        int getCount();
    }
}
