/*
 * Provides the shared behaviour of a secondary side menu: a focusable title row above a vertical
 * item list. Subclasses inflate those two views and style the title's focus. The constructor calls
 * inflateViews, checks that both views exist, then wires a multi-type adapter whose items pick
 * their holder factory by view type. Item focus changes arrive through onItemStateChanged, which
 * restyles the last focused holder and, after a 500 ms quiet period, reports the new position to
 * the SecondaryMenuCallback. Slide-out and slide-in animations on the parent set and clear the
 * switching flag, and right and down keys drive the drawer hooks.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.BaseSecondaryMenuItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu.VideoLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.secondary.base.animation.SecondaryAnimator;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.add.AddMenuItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.category.CategoryMenuItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.category.CategoryMenuItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterMenuFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.image.ImageMenuItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.item.image.ImageMenuItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.shadow.ShadowMenuFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.shadow.ShadowMenuHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.text.TextMenuFactory;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseSecondaryMenuView
        extends XRelativeLayout
        implements View.OnFocusChangeListener,
        View.OnClickListener,
        MenuItemStateListener,
        ImageMenuItemHolder.OnMenuKeyListener {

    /**
     * Marks that selectPosition has not chosen any row yet; getSelectedIndex returns it until
     * then.
     */
    private static final int NO_SELECTION = -1;

    protected XRelativeLayout titleLayout;
    protected DBVerticalRecyclerView contentRecyclerView;

    /**
     * 辅助菜单回调
     */
    public interface SecondaryMenuCallback {
        /**
         * Called by moveToPosition with the target position before the slide-out starts.
         */
        void onPositionScrolled(int position);

        boolean isSubMenuShowing();

        boolean onItemSelected(View seizeViewHolder, BaseSecondaryMenuItemVM itemVM);

        void dismissSubMenu();

        /**
         * Its result becomes the result of handleBack.
         */
        boolean handleBackPress();

        /**
         * Receives the debounced position from scheduleSelection, only when it differs from the
         * last one notified.
         */
        void onPositionChanged(int position);

        void onTitleActivated();

        void onMenuDismissed();
    }

    /**
     * 菜单列表适配器
     */
    protected SecondaryMenuItemHolder adapter;

    /**
     * 当前是否正在切换
     */
    private boolean switching;

    /**
     * 待选中项目
     */
    private Disposable pendingSelection;

    /**
     * 代码布局View
     *
     * @param context 上下文
     */
    public BaseSecondaryMenuView(Context context) {
        super(context);
        // initialize runs inside this constructor, so a subclass's inflateViews executes before
        // the subclass's own field initializers and constructor body; fields assigned there must
        // not also carry initializers, or those would overwrite them.
        initialize();
    }

    public BaseSecondaryMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BaseSecondaryMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(SecondaryMenuCallback callback) {
        this.callback = callback;
    }

    private void setupKeyListeners() {
        // A right press the list does not handle never escapes it: with a submenu showing it goes
        // back through handleBack, and otherwise it is simply consumed.
        contentRecyclerView.setOnUnhandledKeyListener(event -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (callback != null && callback.isSubMenuShowing()) {
                    return handleBack();
                }
                return true;
            }
            return false;
        });

        // Only down events act, so the matching up event does not trigger the action a second
        // time.
        titleLayout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // With no callback, the title treats the submenu as closed and opens the drawer.
                if (callback == null || !callback.isSubMenuShowing()) {
                    // 打开子菜单
                    showDrawer();
                    return true;
                } else {
                    if (callback != null) {
                        callback.dismissSubMenu();
                    }

                    // Closes the submenu first, then slides the menu back in and lets the callback
                    // decide whether the press was handled.
                    return handleBack();
                }
            }

            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Down hides the drawer but still returns false, so the normal focus move out of
                // the title still happens.
                hideDrawer();
            }
            return false;
        });
    }

    private void initialize() {
        inflateViews();
        // Subclasses must assign both views in inflateViews; otherwise construction fails here.
        if (titleLayout == null || contentRecyclerView == null) {
            throw new RuntimeException("the titleTv or the contentRv can not be null");
        }
        this.setWillNotDraw(false);
        contentRecyclerView.setClipChildren(false);
        contentRecyclerView.setClipToPadding(false);
        // With no item animator, the notifyDataSetChanged call in selectPosition redraws rows
        // without change animations.
        contentRecyclerView.setItemAnimator(null);
        contentRecyclerView.setFocusable(false);

        titleLayout.setOnFocusChangeListener(this);
        titleLayout.setOnClickListener(this);
        titleLayout.setClipToPadding(false);
        titleLayout.setClipChildren(false);

        adapter = new SecondaryMenuItemHolder();
        // Each item VM names its own view type, which selects one of the factories registered
        // below: 0 category, 1 image, 2 add, 3 shadow, 4 text, 5 filter.
        adapter.setTypeMapper(vm -> vm.getViewType());

        adapter.registerFactory(2, new AddMenuItemFactory(getContext(), adapter, this));
        adapter.registerFactory(0, new CategoryMenuItemFactory(getContext(), adapter, this));
        adapter.registerFactory(4, new TextMenuFactory(getContext(), adapter, this));
        adapter.registerFactory(5, new FilterMenuFactory(getContext(), adapter, this));
        // The image factory gets this view twice: once as the state listener, and once as the
        // OnMenuKeyListener that routes keys to onMenuItemKey.
        adapter.registerFactory(1, new ImageMenuItemFactory(getContext(), adapter, this, this));
        adapter.registerFactory(3, new ShadowMenuFactory(getContext(), adapter, this));

        adapter.addAttachListener(contentRecyclerView);

        // The list shows the adapter wrapped by LazyLoadAdapter, so selectPosition checks bounds
        // and notifies through that wrapper rather than through adapter.
        contentRecyclerView.setAdapter(LazyLoadAdapter.create(adapter));
        contentRecyclerView.setFocusUpView(titleLayout);

        setupKeyListeners();
    }

    /**
     * Debounces item focus. Each gained focus cancels the previous timer and starts a new 500 ms
     * one, so only the position still pending when a timer fires reaches the callback; moving
     * focus 2, 3, 4 within half a second notifies only 4. Losing focus neither starts nor cancels
     * a timer.
     */
    private void scheduleSelection(boolean hasFocus, final int position) {
        if (hasFocus) {
            cancelPendingSelection();
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void onSubscribeCompat(Disposable disposable) {
                            pendingSelection = disposable;
                        }

                        @Override
                        public void onNextCompat(Long value) {
                            // Skips a position equal to the last one notified or set through
                            // setPendingPosition, so refocusing the same row does not report it
                            // again.
                            if (callback != null && lastNotifiedPosition != position) {
                                callback.onPositionChanged(position);
                                lastNotifiedPosition = position;
                            }
                        }
                    });
        }
    }

    private SecondaryMenuCallback callback;
    /**
     * The holder that most recently gained focus; onItemStateChanged uses it to unstyle the
     * previous row.
     */
    private SeizeViewHolder lastFocusedHolder;
    private final int initialPosition = -1;
    /**
     * Starts at -1 so that any real position, including 0, counts as new the first time it is
     * reported.
     */
    private int lastNotifiedPosition = initialPosition;

    /**
     * 设置菜单内容
     *
     * @param itemVM 数据
     */
    public void setItems(@NonNull List<BaseSecondaryMenuItemVM> itemVM) {
        adapter.setItems(itemVM);

        // Rebinds every row after the items are replaced; selectedPosition keeps its old value.
        adapter.notifyDataSetChanged();
    }

    public abstract void inflateViews();

    /**
     * Empty hooks here, overridden by CargoMenuView; the title key listener calls hideDrawer on
     * down and showDrawer on right.
     */
    public void hideDrawer() {

    }

    public void showDrawer() {

    }

    /**
     * 结束切换状态并交由回调处理返回
     */
    public boolean handleBack() {
        // A detached menu has no parent to animate, so it reports the press as unhandled and
        // leaves switching unchanged.
        if (getParent() == null) {
            return false;
        }
        // Clears the flag set by switchToPosition or moveToPosition before sliding the parent back
        // in.
        switching = false;
        SecondaryAnimator.slideIn((ViewGroup) getParent());
        playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
        return callback != null && callback.handleBackPress();
    }

    /**
     * 取消待定的延时选择回调
     */
    public void cancelPendingSelection() {
        // Does nothing when no timer was started, or when the last one already fired or was
        // disposed.
        if (pendingSelection != null && !pendingSelection.isDisposed()) {
            pendingSelection.dispose();
        }
    }

    /**
     * 获取列表当前选中位置
     *
     * @return 当前选中位置
     */
    public int getSelectedPosition() {
        // Reads the list's own selection, which can differ from the selectedPosition field kept by
        // selectPosition.
        return contentRecyclerView.getSelectedPosition();
    }

    /**
     * 获取列表当前选中项的菜单项ID
     *
     * @return 当前菜单项ID
     */
    public int getSelectedItemId() {
        int selectedPosition = contentRecyclerView.getSelectedPosition();
        // A negative selection falls back to the first item, so the list must hold at least one
        // item or get throws IndexOutOfBoundsException.
        return getItemIdAt(selectedPosition < 0 ? 0 : selectedPosition);
    }


    public SecondaryMenuItemHolder getAdapter() {
        return adapter;
    }

    /* -------------------------------------------- ViewAnimator-Controller -------------------------------------------- */

    public int getSelectedIndex() {
        // Returns the position last applied by selectPosition, or -1 if none.
        return selectedPosition;
    }

    public void resetTitleAnimation() {
        if (titleLayout != null) {
            ViewUtils.makeGone(titleLayout);
        }
    }

    public boolean isSwitching() {
        return switching;
    }

    public void moveToFirst() {
        // This also runs the slide-out, sets switching and reports position 0 to
        // onPositionScrolled; it does more than scroll.
        moveToPosition(0);
    }

    public void focusTitle() {
        if (titleLayout != null) {
            titleLayout.setFocusable(true);
            titleLayout.requestFocus();
        }
    }

    /**
     * Called when the title is clicked.
     */
    void onTitleClicked(View v) {
        if (callback != null) {
            callback.onTitleActivated();
        }
    }


    public int getItemIdAt(int index) {
        // Throws IndexOutOfBoundsException for an index outside the item list.
        return adapter.getItems().get(index).getModel().getItemId();
    }

    public String getItemNameAt(int index) {
        return adapter.getItems().get(index).getModel().getItemName();
    }

    public int getSkipAt(int index) {
        // Returns 0 for a missing item or for any model that is not a VideoLeftMenu.
        VM menuItemVM = adapter.getItem(index);
        if (null != menuItemVM && menuItemVM.getModel() instanceof VideoLeftMenu) {
            return ((VideoLeftMenu) menuItemVM.getModel()).getSkip();
        }
        return 0;
    }

    /* -------------------------------------------- ViewAnimator-Controller -------------------------------------------- */

    /* -------------------------------------------- ItemController -------------------------------------------- */

    public void switchToPosition(int index) {
        if (getParent() == null) {
            return;
        }
        switching = true;
        // Unlike moveToPosition, this hands the callback to the animator, does not report the
        // scroll first and plays no sound.
        SecondaryAnimator.slideOutWithCallback((ViewGroup) getParent(), index, callback);
    }

    public void moveToPosition(int position) {
        if (getParent() == null) {
            return;
        }
        switching = true;
        if (callback != null) {
            callback.onPositionScrolled(position);
        }
        // Passes no callback, so the animator gets only the position; the scroll was already
        // reported above.
        SecondaryAnimator.slideOutWithCallback((ViewGroup) getParent(), position, null);
        playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
    }

    public void setPendingPosition(int position) {
        // Marks a position as already notified, so the next debounced timer for that same position
        // does not report it.
        lastNotifiedPosition = position;
    }

    public void setTitleVisibility(int visibility) {
        if (titleLayout != null) {
            titleLayout.setVisibility(visibility);
            if (visibility == View.GONE) {
                contentRecyclerView.setGonMarginTop(110);
            } else {
                contentRecyclerView.setGonMarginTop(20);
            }
        }

    }

    /* -------------------------------------------- ItemController -------------------------------------------- */

    @Override
    public void onClick(View v) {
        if (v == titleLayout) {
            onTitleClicked(v);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == titleLayout) {
            // Only the title's focus goes to the subclass styling; item rows report through
            // onItemStateChanged instead.
            applyFocusState(v, hasFocus);
        }
    }

    private int selectedPosition = NO_SELECTION;

    /**
     * 根据位置自动选中并视觉描述焦点框
     *
     * @param position 位置
     */
    public void selectPosition(int position) {
        // Ignores out-of-range and unchanged positions. With 5 items, 5 or -1 does nothing, and
        // repeating the current position skips the full rebind.
        if (contentRecyclerView.getAdapter().getItemCount() > position
                && position >= 0
                && selectedPosition != position) {
            selectedPosition = position;
            contentRecyclerView.setSelectedPosition(selectedPosition);
            contentRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 根据菜单项ID自动选中菜单栏，不限类型
     *
     * @param id 当前菜单项ID
     */
    public void selectItemById(int id) {
        selectItemByIdAndType(id, null);
    }

    /**
     * 根据菜单项ID和类型自动选中菜单栏
     *
     * @param id        当前菜单项ID
     * @param itemTypes 当前菜单项类型
     */
    public void selectItemByIdAndType(int id, Integer itemTypes) {
        // Selects the first item that matches the id, and the type when one is given. Later
        // duplicates are ignored, and with no match nothing changes.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            BaseSecondaryMenuItem menuItem = adapter.getItems().get(i).getModel();
            if (menuItem.getItemId() == id
                    && (itemTypes == null || menuItem.getItemType() == itemTypes.intValue())) {
                selectPosition(i);
                break;
            }
        }
    }

    /**
     * 为 true 时聚焦内容列表，否则聚焦标题
     *
     * @param focusContent 标识
     */
    public void focusMenu(boolean focusContent) {
        if (focusContent) {
            // Focusing the content first runs moveToFirst, which animates the parent and reports
            // position 0.
            moveToFirst();
            contentRecyclerView.requestFocus();
        } else {
            titleLayout.requestFocus();
        }
    }

    /**
     * 更新筛选菜单项的选中/未选中样式
     */
    private void updateFilterItemState(ShadowMenuHolder holder, boolean hasFocus) {
        if (holder == null) {
            return;
        }
        // Any exception while restyling is swallowed, so a failure leaves the row partly styled
        // instead of crashing.
        try {
            if (holder.nameView == null) {
                return;
            }
            Paint paint = holder.nameView.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(hasFocus);
            }
            holder.nameView.setTextColor(ResourceUtil
                    .getAppColor(hasFocus ? R.color.FF2FA0E3
                            : R.color.FF808080));
            holder.nameView.postInvalidate();
            holder.lumpView.setBackgroundResource(hasFocus ? R.drawable.icon_menu_filter_check : R.drawable.icon_menu_filter_nor);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 更新分栏菜单项的选中/未选中样式
     */
    private void updateCategoryItemState(CategoryMenuItemHolder holder, boolean hasFocus) {
        if (holder == null) {
            return;
        }
        try {
            if (holder.nameText == null) {
                return;
            }
            Paint paint = holder.nameText.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(hasFocus);
            }
            holder.nameText.setTextColor(ResourceUtil
                    .getAppColor(hasFocus ? R.color.FF2FA0E3
                            : R.color.FF808080));
            holder.nameText.postInvalidate();
            // The marker shows only while the row is marked and then takes the highlight colour;
            // the other colour applies only while the marker is hidden.
            holder.lumpView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            holder.lumpView.setBackgroundColor(ResourceUtil
                    .getAppColor(hasFocus ? R.color.FF2FA0E3
                            : R.color.FEFFFFFF));
        } catch (Throwable ignored) {
        }
    }

    /**
     * 图片菜单监听按键反馈
     */
    @Override
    public boolean onMenuItemKey(View view, BaseSecondaryMenuItemVM itemVM) {
        if (callback != null) {
            callback.onItemSelected(view, itemVM);
        }
        // Never consumes the key, so after the callback the event continues to its normal
        // handling.
        return false;
    }

    @Override
    public void onItemStateChanged(SeizeViewHolder holder, boolean hasFocus, int position) {
        // The position report is debounced, but the styling below happens at once.
        scheduleSelection(hasFocus, position);
        // The hasFocus argument passed to the update methods means marked, not focused. A row that
        // loses focus is marked, so the chosen row stays highlighted while focus is elsewhere.
        // That mark is cleared only when a different row gains focus; the same holder regaining
        // focus is left as it is.
        if (hasFocus) {
            if (lastFocusedHolder != null) {
                if (lastFocusedHolder != holder) {
                    if (lastFocusedHolder instanceof CategoryMenuItemHolder) {
                        updateCategoryItemState((CategoryMenuItemHolder) lastFocusedHolder, false);
                    }
                    if (lastFocusedHolder instanceof ShadowMenuHolder) {
                        updateFilterItemState((ShadowMenuHolder) lastFocusedHolder, false);
                    }
                }
            }
            lastFocusedHolder = holder;
        } else {
            if (lastFocusedHolder instanceof CategoryMenuItemHolder) {
                updateCategoryItemState((CategoryMenuItemHolder) lastFocusedHolder, true);
            }
            if (lastFocusedHolder instanceof ShadowMenuHolder) {
                updateFilterItemState((ShadowMenuHolder) lastFocusedHolder, true);
            }
        }
    }

    // View specific
    public abstract void applyFocusState(View v, boolean hasFocus);
}
