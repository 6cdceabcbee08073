/*
 * Shows a ListRow as two horizontal grids stacked in one row view. The first grid shows the row's
 * own adapter, and the second shows whatever adapter a subclass builds in createRowViewHolder's
 * companion hook createRow2Adapter. createRowViewHolder builds the view and holder,
 * initializeRowViewHolder wires the selection and unhandled-key listeners of both grids,
 * onBindRowViewHolder attaches the adapters, and onUnbindRowViewHolder detaches them. When one row
 * per grid is configured, D-pad down on the first grid and up on the second move focus between
 * them, and each move drives padding transitions. Expansion and selection changes run through
 * setVerticalPadding, updateFooterViewSwitcher and updateGridView1Visibility, while
 * selectChildView is the shared path that drives the second grid's hover card and reports item
 * selections.
 */
package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.brige.ChangedListener;
import com.dalsaria.leanback.component.brige.OnRowHeadViewHolderChangedListener;
import com.dalsaria.leanback.component.system.Settings;
import com.dalsaria.leanback.component.transition.TransitionHelper;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.OnChildSelectedListener;

import java.util.HashMap;

/**
 * ListRow を 2 つの水平 GridView で表示する RowPresenter。
 * 1 行目は ListRow の adapter を、2 行目は {@link #createRow2Adapter(ListRow, RowPresenter.ViewHolder)}
 * が返す adapter を表示する。
 */
public abstract class List2RowPresenter extends RowPresenter {

    /**
     * Gates the verbose padding log in setVerticalPadding.
     */
    private static final boolean DEBUG = true;
    private static final String TAG = "List2RowPresenter";

    /**
     * Read by the bridge adapter's onCreate and by applySelectLevelToChild; both skip their shadow
     * and overlay work while this is null.
     */
    ShadowOverlayHelper mShadowOverlayHelper;
    private ItemBridgeAdapter.Wrapper mShadowOverlayWrapper;

    /**
     * Pool size returned by getRecycledPoolSize for any presenter that has no entry in
     * mRecycledPoolSize.
     */
    private static final int DEFAULT_RECYCLED_POOL_SIZE = 24;

    /**
     * Hover card selector for the second grid. While it is null, every hover card call is skipped,
     * D-pad down never moves focus into the second grid, and an expanded selected row uses
     * sExpandedRowNoHovercardBottomPadding as its bottom padding.
     */
    private PresenterSelector mHoverCardPresenterSelector2;

    /**
     * このリストに表示される行の数。
     */
    private int mNumRows = 1;

    /**
     * Combined with isUsingDefaultShadow in needsDefaultShadow, so the default shadow is wanted
     * only when both are true.
     */
    private boolean mShadowEnabled = true;
    /**
     * A negative value means the theme has not been read yet; setupFadingEffect reads the theme
     * once and caches the length here for later rows.
     */
    private int mBrowseRowsFadingEdgeLength = -1;
    private boolean mRoundedCornersEnabled = true;
    private boolean mKeepChildForeground = true;
    /**
     * Per-presenter recycled pool limits. Entries are looked up through the presenter's equals and
     * hashCode, and a later put for the same presenter replaces the earlier size.
     */
    private HashMap<Presenter, Integer> mRecycledPoolSize = new HashMap();
    /**
     * Selected でないときの row の高さ。
     */
    private int mRowHeight;

    /**
     * Expanded row の高さ。0 の場合は mRowHeight を使う。
     */
    private int mExpandedRowHeight;

    /**
     * Selected でないときの 2 行目の高さ。
     */
    private int mRow2Height;

    /**
     * Expanded 時の 2 行目の高さ。0 の場合は mRow2Height を使う。
     */
    private int mExpandedRow2Height;

    /**
     * Checked by FocusHighlightHelper.isValidZoomIndex in the two-argument constructor, so every
     * instance holds a value that passed that check.
     */
    private int mFocusZoomFactor;
    private boolean mUseFocusDimmer;


    private int row1SelectedPosition;
    private int row2SelectedPosition;


    /**
     * List2RowView に含まれる ViewHolder。
     */

    public static class ViewHolder extends RowPresenter.ViewHolder implements PresenterSwitcher.OnHorizontalHoverCardSwitcherListener {
        /**
         * The presenter that created this holder; getListRowPresenter returns it.
         */
        final List2RowPresenter mListRowPresenter;
        /**
         * First grid. It shows the bound ListRow's adapter and is the only grid affected by freeze
         * and by setEntranceTransitionState.
         */
        public final HorizontalTypeGridView mGridView;

        /**
         * Assigned in initializeRowViewHolder, so it is null between construction and
         * initialization.
         */
        ItemBridgeAdapter mItemBridgeAdapter;

        /**
         * Second grid. Its adapter comes from createRow2Adapter, and its selected item drives
         * mHoverCardViewSwitcher2.
         */
        final HorizontalTypeContentGridView mGridView2;
        /**
         * Hover card switcher for the second grid. The holder registers itself as its listener, so
         * hover views it adds reach onHoverViewAdded.
         */
        final HorizontalHoverCardSwitcher mHoverCardViewSwitcher2 = new HorizontalHoverCardSwitcher();
        /**
         * Replaced on every initializeRowViewHolder; its content is a new createRow2Adapter result
         * on each bind.
         */
        ItemBridgeAdapter mItemBridgeAdapter2;

        // 最後に選択された 1 行目の item の ViewHolder
        Presenter.ViewHolder lastSelectedViewHolder;

        // GridView の初期パディング
        final int mPaddingTop;
        final int mPaddingBottom;
        final int mPaddingLeft;
        final int mPaddingRight;
        /**
         * Paddings of the second grid as they were at construction. setVerticalPadding uses
         * mPaddingBottom2 as the resting bottom padding and as the offset for a collapsed selected
         * row.
         */
        final int mPaddingTop2;
        final int mPaddingBottom2;
        final int mPaddingLeft2;
        final int mPaddingRight2;

        /**
         * Same view as the holder's view. setVerticalPadding casts it to AutoPaddingChangeLayout,
         * so the row layout's root must be of that type.
         */
        final View rootView;

        public final ItemBridgeAdapter getBridgeAdapter() {
            return mItemBridgeAdapter;
        }

        public final HorizontalTypeGridView getGridView() {
            return mGridView;
        }

        /**
         * Captures both grids' paddings before any transition runs, so the stored values are the
         * layout's own, including anything onCreateGridView changed first.
         */
        public ViewHolder(View rootView, HorizontalTypeGridView gridView, HorizontalTypeContentGridView gridView2, List2RowPresenter p) {
            super(rootView);
            this.rootView = rootView;
            mListRowPresenter = p;
            mGridView = gridView;
            // Lets children of the first grid draw outside the grid's bounds instead of being
            // clipped at its edges.
            mGridView.setClipChildren(false);
            mPaddingTop = mGridView.getPaddingTop();
            mPaddingBottom = mGridView.getPaddingBottom();
            mPaddingLeft = mGridView.getPaddingLeft();
            mPaddingRight = mGridView.getPaddingRight();
            mGridView2 = gridView2;
            mPaddingTop2 = mGridView2.getPaddingTop();
            mPaddingBottom2 = mGridView2.getPaddingBottom();
            mPaddingLeft2 = mGridView2.getPaddingLeft();
            mPaddingRight2 = mGridView2.getPaddingRight();
            // Registers this holder so hover card events from the second grid reach
            // onHoverViewAdded and onHoverViewHeightChanged.
            mHoverCardViewSwitcher2.setListener(this);
        }

        public final ItemBridgeAdapter getBridgeAdapter2() {
            return mItemBridgeAdapter2;
        }

        public final HorizontalTypeContentGridView getGridView2() {
            return mGridView2;
        }

        /**
         * Resolves the second grid's selected adapter position to a bridge holder. Returns null
         * when no holder is laid out at that position, for example when nothing is selected yet.
         */
        public Object getSelectedItem2() {
            ItemBridgeAdapter.ViewHolder ibvh = (ItemBridgeAdapter.ViewHolder)
                    mGridView2.findViewHolderForAdapterPosition(getSelectedPosition2());
            return ibvh == null ? null : ibvh.getItem();
        }

        /**
         * @return The {@link Presenter.ViewHolder} of currently selected item view.
         */
        public Presenter.ViewHolder getSelectedItemViewHolder2() {
            return getItemViewHolder2(getSelectedPosition2());
        }

        /**
         * @param position The position of the item.
         * @return The {@link Presenter.ViewHolder} of the {@link ItemBridgeAdapter.ViewHolder} that represents
         * the item view at the given position.
         */
        public Presenter.ViewHolder getItemViewHolder2(int position) {
            // findViewHolderForAdapterPosition only finds attached, laid-out holders, so an
            // off-screen position gives null here rather than a bound item.
            ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                    mGridView2.findViewHolderForAdapterPosition(position);
            if (ibh == null) {
                return null;
            }
            return ibh.getViewHolder();
        }

        /**
         * @return この ViewHolder を作った List2RowPresenter。
         */
        public final List2RowPresenter getListRowPresenter() {
            return mListRowPresenter;
        }

        /**
         * Same lookup as getSelectedItem2, but on the first grid, which is the grid RowPresenter's
         * selection refers to.
         */
        @Override
        public Object getSelectedItem() {
            ItemBridgeAdapter.ViewHolder ibvh = (ItemBridgeAdapter.ViewHolder)
                    mGridView.findViewHolderForAdapterPosition(getSelectedPosition());
            return ibvh == null ? null : ibvh.getItem();
        }

        /**
         * @return The {@link Presenter.ViewHolder} of currently selected item view.
         */
        @Override
        public Presenter.ViewHolder getSelectedItemViewHolder() {
            return getItemViewHolder(getSelectedPosition());
        }

        /**
         * @param position The position of the item.
         * @return The {@link Presenter.ViewHolder} of the {@link ItemBridgeAdapter.ViewHolder} that represents
         * the item view at the given position.
         */
        public Presenter.ViewHolder getItemViewHolder(int position) {
            ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                    mGridView.findViewHolderForAdapterPosition(position);
            if (ibh == null) {
                return null;
            }
            return ibh.getViewHolder();
        }

        /**
         * Returns position of focused item.
         */
        public int getSelectedPosition() {
            // Reads the grid's own selection, so the value can differ from the mSelectedPosition
            // field that the first grid's selection listener keeps.
            return mGridView.getSelectedPosition();
        }

        public int getSelectedPosition2() {
            return mGridView2.getSelectedPosition();
        }

        /**
         * Height changes of the hover view are ignored; only additions are forwarded.
         */
        @Override
        public void onHoverViewHeightChanged(int viewHeight) {
        }

        /**
         * Forwards the new hover view to the row's item-selected listener, if one is set, so it
         * can react to the card appearing.
         */
        @Override
        public void onHoverViewAdded(View hoverView) {
            if(getOnItemViewSelectedListener()!=null){
                getOnItemViewSelectedListener().onHoverCardViewAdded(hoverView);
            }
        }
    }

    /**
     * 1 行目の GridView で指定位置の item を選択するタスク。
     */
    public static class SelectItemViewHolderTask extends Presenter.ViewHolderTask {
        /**
         * Adapter position in the first grid to select when the task runs.
         */
        private int mItemPosition;
        /**
         * Smooth scrolling is the default, so setSmoothScroll(false) is needed for an immediate
         * jump.
         */
        private boolean mSmoothScroll = true;
        Presenter.ViewHolderTask mItemTask;

        public SelectItemViewHolderTask(int itemPosition) {
            setItemPosition(itemPosition);
        }

        public int getItemPosition() {
            return mItemPosition;
        }

        public void setItemPosition(int itemPosition) {
            mItemPosition = itemPosition;
        }

        public boolean isSmoothScroll() {
            return mSmoothScroll;
        }

        public void setSmoothScroll(boolean smoothScroll) {
            mSmoothScroll = smoothScroll;
        }

        public Presenter.ViewHolderTask getItemTask() {
            return mItemTask;
        }

        public void setItemTask(Presenter.ViewHolderTask itemTask) {
            mItemTask = itemTask;
        }

        /**
         * Acts only on List2RowPresenter holders, and only on their first grid; any other holder
         * type is silently ignored.
         */
        @Override
        public void run(Presenter.ViewHolder holder) {
            if (holder instanceof List2RowPresenter.ViewHolder) {
                BaseGridView gridView = ((List2RowPresenter.ViewHolder) holder).getGridView();
                com.dalsaria.palaemon.leanback.ViewHolderTask task = null;
                if (mItemTask != null) {
                    task = new com.dalsaria.palaemon.leanback.ViewHolderTask() {
                        // Captures the item task when run is called, so a later setItemTask does
                        // not change a selection that is still pending.
                        final Presenter.ViewHolderTask itemTask = SelectItemViewHolderTask.this.mItemTask;

                        @Override
                        public void run(RecyclerView.ViewHolder rvh) {
                            // The grid hands over the RecyclerView holder at the target position;
                            // it is unwrapped so the caller's task receives the
                            // Presenter.ViewHolder.
                            ItemBridgeAdapter.ViewHolder ibvh = (ItemBridgeAdapter.ViewHolder) rvh;
                            itemTask.run(ibvh.getViewHolder());
                        }
                    };
                }
                // Both calls pass the wrapped task, which stays null when no item task was set.
                if (isSmoothScroll()) {
                    gridView.setSelectedPositionSmooth(mItemPosition, task);
                } else {
                    gridView.setSelectedPosition(mItemPosition, task);
                }
            }
        }
    }


    /**
     * デフォルトのShadowZ、ZoomFactor と UseFocusDimmer を有する List2RowPresenter を構築する。
     */
    public List2RowPresenter() {
        // Delegates with a zoom factor of 5, which must pass the validity check in the
        // two-argument constructor or construction throws.
        this(5);
    }

    /**
     * デフォルトのShadowZ、ZoomFactor と UseFocusDimmer を有する List2RowPresenter を構築する。
     *
     * @param focusZoomFactor ZoomFactor のヒント。{@link FocusHighlight}
     *                        {@link FocusHighlight#ZOOM_FACTOR_NONE},
     *                        {@link FocusHighlight#ZOOM_FACTOR_SMALL},
     *                        {@link FocusHighlight#ZOOM_FACTOR_MEDIUM},
     *                        {@link FocusHighlight#ZOOM_FACTOR_LARGE},
     */
    public List2RowPresenter(int focusZoomFactor) {
        // Uses the zoom factor as given and leaves the focus dimmer off.
        this(focusZoomFactor, false);
    }

    /**
     * List2RowPresenter を作る。
     *
     * @param focusZoomFactor ZoomFactor のヒント。{@link FocusHighlight}
     *                        {@link FocusHighlight#ZOOM_FACTOR_NONE},
     *                        {@link FocusHighlight#ZOOM_FACTOR_SMALL},
     *                        {@link FocusHighlight#ZOOM_FACTOR_MEDIUM},
     *                        {@link FocusHighlight#ZOOM_FACTOR_LARGE}
     * @param useFocusDimmer  フォーカスの暗転効果を使うかどうか。
     */
    public List2RowPresenter(int focusZoomFactor, boolean useFocusDimmer) {
        // Rejects any zoom factor the helper does not accept, before any field is set.
        if (!FocusHighlightHelper.isValidZoomIndex(focusZoomFactor)) {
            throw new IllegalArgumentException("Unhandled zoom factor");
        }
        mFocusZoomFactor = focusZoomFactor;
        mUseFocusDimmer = useFocusDimmer;
    }

    public final PresenterSelector getHoverCardPresenterSelector2() {
        return mHoverCardPresenterSelector2;
    }

    /**
     * Enable hover card transition when focus is on this row.
     */
    public final void setHoverCardPresenterSelector2(PresenterSelector hoverCardPresenterSelector2) {
        mHoverCardPresenterSelector2 = hoverCardPresenterSelector2;
    }

    /**
     * True only when the platform supports the default shadow and shadows have not been turned off
     * with setShadowEnabled.
     */
    final boolean needsDefaultShadow() {
        return isUsingDefaultShadow() && getShadowEnabled();
    }

    /**
     * True only when the default list select effect is in use and the select effect is enabled.
     */
    final boolean needsDefaultListSelectEffect() {
        return isUsingDefaultListSelectEffect() && getSelectEffectEnabled();
    }

    /**
     * Returns false unconditionally, so RowPresenter is told the default select effect is not in
     * use for this presenter.
     */
    @Override
    public final boolean isUsingDefaultSelectEffect() {
        return false;
    }

    /**
     * The second grid keeps scrolling and animating while the row is frozen.
     */
    @Override
    public void freeze(RowPresenter.ViewHolder holder, boolean freeze) {
        // Only the first grid view is frozen.
        ViewHolder vh = (ViewHolder) holder;
        // Scrolling and child layout animation are both switched off while frozen, and both are
        // restored by freeze(false).
        vh.mGridView.setScrollEnabled(!freeze);
        vh.mGridView.setAnimateChildLayout(!freeze);
    }

    /**
     * ビューが選択されていないときの行の高さを設定する。
     *
     * @param rowHeight 行の高さ。0 のときは設定しない。
     */
    public void setRowHeight(int rowHeight) {
        // Read in createRowViewHolder and onRowViewExpanded, so a new value reaches existing grids
        // only on their next expand or collapse.
        mRowHeight = rowHeight;
    }

    /**
     * ビューが選択されていないときの行の高さを返す。
     *
     * @return 行の高さ
     */
    public int getRowHeight() {
        return mRowHeight;
    }

    /**
     * ビュー内に表示される行の数を設定する。
     *
     * @param numRows 行の数。
     */
    public void setNumRows(int numRows) {
        // Applied to both grids in initializeRowViewHolder, and checked at key time by both
        // unhandled-key listeners, which switch focus between the grids only when it is 1.
        mNumRows = numRows;
    }

    /**
     * Presenter ごとの RecycledViewPool のサイズを設定する。
     *
     * @param presenter 対象の Presenter。
     * @param size      プールのサイズ
     */
    public void setRecycledPoolSize(Presenter presenter, int size) {
        // Takes effect when the bridge adapter next registers this presenter in onAddPresenter.
        mRecycledPoolSize.put(presenter, size);
    }

    /**
     * Presenter ごとの RecycledViewPool のサイズを返す。
     *
     * @param presenter 対象の Presenter。
     * @return プールのサイズ。未設定なら {@link #DEFAULT_RECYCLED_POOL_SIZE}
     */
    public int getRecycledPoolSize(Presenter presenter) {
        // For example, a presenter never passed to setRecycledPoolSize gets 24, while one set to
        // 10 gets 10.
        return mRecycledPoolSize.containsKey(presenter) ? mRecycledPoolSize.get(presenter) : DEFAULT_RECYCLED_POOL_SIZE;
    }

    /**
     * Returns Expanded row height, if not set it will be the same as {@link #getRowHeight()}.
     */
    public int getExpandedRowHeight() {
        // Zero means the expanded height is unset; for example, a row height of 200 with an
        // expanded height of 0 gives 200.
        return mExpandedRowHeight == 0 ? mRowHeight : mExpandedRowHeight;
    }

    /**
     * 展開された行の高さを設定する。
     */
    public void setExpandedRowHeight(int rowExpandedHeight) {
        // A value of 0 makes getExpandedRowHeight fall back to the row height.
        mExpandedRowHeight = rowExpandedHeight;
    }


    /**
     * Applied to the second grid in createRowViewHolder only when it is nonzero.
     */
    public void setRow2Height(int mRow2Height) {
        this.mRow2Height = mRow2Height;
    }

    public int getRow2Height() {
        return mRow2Height;
    }

    /**
     * Returns Expanded row height, if not set it will be the same as {@link #getRow2Height()}.
     */
    public int getExpandedRow2Height() {
        // Same fallback as getExpandedRowHeight; for example, a second-row height of 120 with an
        // expanded height of 0 gives 120.
        return mExpandedRow2Height == 0 ? mRow2Height : mExpandedRow2Height;
    }


    /**
     * A value of 0 makes getExpandedRow2Height fall back to the second-row height.
     */
    public void setExpandedRow2Height(int mExpandedRow2Height) {
        this.mExpandedRow2Height = mExpandedRow2Height;
    }

    /**
     * Shadow の有効/無効を設定する。
     */
    public final void setShadowEnabled(boolean enabled) {
        mShadowEnabled = enabled;
    }

    public final boolean getShadowEnabled() {
        return mShadowEnabled;
    }

    /**
     * ZoomFactor を返す。
     *
     * @deprecated Use {@link #getFocusZoomFactor()}
     */
    @Deprecated
    public final int getZoomFactor() {
        return mFocusZoomFactor;
    }

    /**
     * ZoomFactor を返す。
     * @see FocusHighlight
     */
    public final int getFocusZoomFactor() {
        return mFocusZoomFactor;
    }

    /**
     * フォーカスの暗転効果を使うかどうかを返す。
     * デフォルトのコンストラクタでは false。
     */
    public final boolean isFocusDimmerUsed() {
        return mUseFocusDimmer;
    }

    /**
     * 子ビューへの rounded corners のサポートの有効/無効を設定する。
     */
    public final void enableChildRoundedCorners(boolean enable) {
        mRoundedCornersEnabled = enable;
    }

    /**
     * 子ビューが rounded corners をサポートしているかを返す。
     */
    public final boolean areChildRoundedCornersEnabled() {
        return mRoundedCornersEnabled;
    }

    public final boolean isKeepChildForeground() {
        return mKeepChildForeground;
    }

    public final void setKeepChildForeground(boolean keepChildForeground) {
        mKeepChildForeground = keepChildForeground;
    }

    /**
     * 2 行目の GridView に表示する adapter を作る。
     *
     * @param row    バインドされる ListRow。
     * @param holder 行の ViewHolder。
     * @return 2 行目の adapter。
     */
    public abstract ObjectAdapter createRow2Adapter(ListRow row, RowPresenter.ViewHolder holder);

    /**
     * 1 行目の GridView の最大の高さを返す。
     */
    public abstract int getTypeHeight();

    /**
     * List2RowView が使う layout resource ID を返す。
     */
    protected int onCreateListRowViewResource() {
        // Subclasses override this to supply the row layout; the value is passed straight to the
        // List2RowView constructor.
        return -1;
    }

    /**
     * onCreateListRowViewResource() の layout から List2RowView を作り、ViewHolder を返す。
     *
     * @return ViewHolder のインスタンス。
     */
    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        // The layout must supply both grids and a root that setVerticalPadding can cast to
        // AutoPaddingChangeLayout.
        List2RowView rv = new List2RowView(parent.getContext(), onCreateListRowViewResource());
        HorizontalTypeGridView gridView = rv.getGridView();
        // A height of 0 leaves the grid at the height its layout gives it.
        if (mRowHeight != 0) {
            gridView.setRowHeight(mRowHeight);
        }
        HorizontalTypeContentGridView gridView2 = rv.getGridView2();
        if (mRow2Height != 0) {
            gridView2.setRowHeight(mRow2Height);
        }

        // Runs before the holder is built, so the holder's stored initial paddings include any
        // padding an override of onCreateGridView sets.
        onCreateGridView(gridView, gridView2);
        ViewHolder viewHolder = new ViewHolder(rv, gridView, gridView2, this);
        // Caps the first grid's height at the subclass's getTypeHeight.
        viewHolder.mGridView.setMaxHeight(getTypeHeight());
        // Applied once at creation, so later changes to hoverCardAlignWithItem's result do not
        // reach existing holders.
        viewHolder.mHoverCardViewSwitcher2.setAlignWithItem(hoverCardAlignWithItem());
        return viewHolder;
    }

    /**
     * 両方の GridView に左端のフェードの長さをテーマから設定する。
     */
    private void setupFadingEffect(List2RowView rowView) {
        HorizontalTypeGridView gridView = rowView.getGridView();
        // The theme is read only while the cached length is negative. After the first read, both
        // grids and later rows reuse the cached value, and the same check at the second grid is
        // then skipped.
        if (mBrowseRowsFadingEdgeLength < 0) {
            TypedArray ta = gridView.getContext().obtainStyledAttributes(R.styleable.LeanbackTheme);
            mBrowseRowsFadingEdgeLength = (int) ta.getDimension(
                    R.styleable.LeanbackTheme_browseRowsFadingEdgeLength, 0);
            ta.recycle();
        }
        // Both grids get the same left fading edge length.
        gridView.setFadingLeftEdgeLength(mBrowseRowsFadingEdgeLength);
        HorizontalTypeContentGridView gridView2 = rowView.getGridView2();
        if (mBrowseRowsFadingEdgeLength < 0) {
            TypedArray ta = gridView2.getContext().obtainStyledAttributes(R.styleable.LeanbackTheme);
            mBrowseRowsFadingEdgeLength = (int) ta.getDimension(
                    R.styleable.LeanbackTheme_browseRowsFadingEdgeLength, 0);
            ta.recycle();
        }
        gridView2.setFadingLeftEdgeLength(mBrowseRowsFadingEdgeLength);
    }

    /**
     * hover card をアイテムに揃えるかどうかを返す。
     * see also {@link PresenterSwitcher#setAlignWithItem(boolean)}.
     */
    protected boolean hoverCardAlignWithItem() {
        return false;
    }

    /**
     * Installs one decoration on each grid that adds edge space outside the first and last items,
     * using the four decoration-space hooks.
     */
    public void onCreateGridView(HorizontalGridView gridView, HorizontalTypeContentGridView gridView2) {
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first branch covers position 0 and also any view with no adapter position.
                // Because the branches are exclusive, a grid with a single item gets only the left
                // space.
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    if (position < 1) {
                        outRect.left = getLeftDecorationSpace();
                    } else if (position >= adapter.getItemCount() - 1) {
                        outRect.right = getRightDecorationSpace();
                    }
                }

            }
        };


        RecyclerView.ItemDecoration itemDecoration2 = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Same rule as the first grid's decoration, but using the second-row spacing
                // hooks.
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    if (position < 1) {
                        outRect.left = getLeftDecorationSpace2();
                    } else if (position >= adapter.getItemCount() - 1) {
                        outRect.right = getRightDecorationSpace2();
                    }
                }

            }
        };

        gridView.addItemDecoration(itemDecoration);

        gridView2.addItemDecoration(itemDecoration2);
    }

    /**
     * 1 行目の GridView の先頭アイテムの左側の余白。
     */
    protected int getLeftDecorationSpace() {
        return 0;
    }

    /**
     * 2 行目の GridView の先頭アイテムの左側の余白。
     */
    protected int getLeftDecorationSpace2() {
        return 0;
    }

    /**
     * 1 行目の GridView の最後のアイテムの右側の余白。
     */
    protected int getRightDecorationSpace() {
        return 0;
    }

    /**
     * 2 行目の GridView の最後のアイテムの右側の余白。
     */
    protected int getRightDecorationSpace2() {
        return 0;
    }

    /**
     * 両方の GridView の adapter とリスナーを設定する。
     */
    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        // Creates fresh bridge adapters and installs listeners on both grids; the adapters get
        // their content later, in onBindRowViewHolder.
        super.initializeRowViewHolder(holder);

        final ViewHolder rowViewHolder = (ViewHolder) holder;

        // gridView1
        rowViewHolder.mItemBridgeAdapter = new ListRowPresenterItemBridgeAdapter(rowViewHolder);
        // On the first grid, a selection reaches selectChildView only when the position differs
        // from the grid's stored mSelectedPosition, so re-selecting the same item does not notify
        // the listeners again.
        rowViewHolder.mGridView.setOnChildSelectedListener(new OnChildSelectedListener() {
            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                // hasChangedData is set on each bind. The first selection callback after a bind
                // copies the grid's current selection into mSelectedPosition, so the restored
                // position is treated as already reported.
                if (rowViewHolder.mGridView.hasChangedData && rowViewHolder.getSelectedPosition() >= 0) {
                    rowViewHolder.mGridView.mSelectedPosition = rowViewHolder.getSelectedPosition();
                    rowViewHolder.mGridView.hasChangedData = false;
                }
                if (position == rowViewHolder.mGridView.mSelectedPosition) {
                    // For an unchanged position, only the presenter holder is remembered, so the
                    // next real change can call onItemSelect(false) on it.
                    rowViewHolder.lastSelectedViewHolder = ((ItemBridgeAdapter.ViewHolder) rowViewHolder.mGridView.getChildViewHolder(view)).getViewHolder();
                    return;
                }
                rowViewHolder.mGridView.mSelectedPosition = position;
                // Reports through selectChildView as a first-grid selection with listener dispatch
                // on, which also unselects the second grid's hover card.
                selectChildView(false, true, rowViewHolder, view, true, false);
            }
        });


        // Handles D-pad down only on key down, and only when each grid shows one row; every other
        // key is left unhandled here.
        rowViewHolder.mGridView.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
            @Override
            public boolean onUnhandledKey(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (mNumRows == 1) {
                            // Tells the row's changed listener about the second grid's maximum
                            // paddings and starts that grid's padding transition. Both happen even
                            // when focus then stays on the first grid.
                            transitionRowViewHolderChanged(rowViewHolder, rowViewHolder.mGridView2.getTopMaxPadding(), rowViewHolder.mGridView2.getBottomMaxPadding());
                            startTypeContentTransition(rowViewHolder.mGridView2, false, true);
                            // Focus moves down only when a hover card selector is set and the row
                            // is both expanded and selected; otherwise false is returned and the
                            // key stays unhandled.
                            if (mHoverCardPresenterSelector2 != null && rowViewHolder.isExpanded() && rowViewHolder.isSelected()) {
                                Presenter.ViewHolder holder = rowViewHolder.getSelectedItemViewHolder2();
                                if (holder != null) {
                                    // startTransition is true because the second grid does not
                                    // hold focus yet, which lets selectChildView show the hover
                                    // card anyway.
                                    selectChildView(false, false, rowViewHolder, holder.view, true, true);
                                }
                                return rowViewHolder.mGridView2.requestFocus();

                            }
                        }
                    }
                }
                return false;
            }
        });

        rowViewHolder.mGridView.setNumRows(mNumRows);

        // gridView2

        rowViewHolder.mItemBridgeAdapter2 = new ListRowPresenterItemBridgeAdapter(rowViewHolder);
        // Every selection change on the second grid is reported with isgridView1 false, so the
        // row's listener hears of it but the onItemSelected hook does not.
        rowViewHolder.mGridView2.setOnChildSelectedListener(new OnChildSelectedListener() {
            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                selectChildView(false, false, rowViewHolder, view, true, false);
            }
        });


        // D-pad up on key down, with one row per grid, resets the paddings to 0 and returns focus
        // to the first grid. Other keys are offered to the row's OnKeyListener.
        rowViewHolder.mGridView2.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
            @Override
            public boolean onUnhandledKey(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        if (mNumRows == 1) {
                            // Paddings of 0, 0 tell the row's changed listener that the second
                            // grid no longer needs extra space.
                            transitionRowViewHolderChanged(rowViewHolder, 0, 0);
                            startTypeContentTransition(rowViewHolder.mGridView2, false, false);
                            if (mHoverCardPresenterSelector2 != null && rowViewHolder.isExpanded() && rowViewHolder.isSelected()) {
                                // A null view with applySelected false only hides the hover card,
                                // without reporting a selection.
                                selectChildView(false, false, rowViewHolder, null, false, false);
                            }
                            return rowViewHolder.mGridView.requestFocus();
                        }
                    }
                }
                // Any key not consumed above goes to the row's OnKeyListener, which receives the
                // row view rather than the grid.
                if (rowViewHolder.getOnKeyListener() != null) {
                    if (rowViewHolder.getOnKeyListener().onKey(rowViewHolder.view, event.getKeyCode(), event)) {
                        return true;
                    }
                }
                return false;
            }
        });
        rowViewHolder.mGridView2.setNumRows(mNumRows);

    }

    /**
     * Notifies the holder's changed listener only when it implements
     * OnRowHeadViewHolderChangedListener, passing both paddings and a fixed third argument of -1.
     */
    public void transitionRowViewHolderChanged(Presenter.ViewHolder viewHolder, int topPadding, int bottomPadding) {
        ChangedListener changedListener = viewHolder.getChangedListener();
        if (changedListener != null && changedListener instanceof OnRowHeadViewHolderChangedListener) {
            ((OnRowHeadViewHolderChangedListener) changedListener).onRowViewHolderChanged(topPadding, bottomPadding, -1);
        }
    }

    /**
     * 行の ViewHolder に結び付けられた ItemBridgeAdapter。
     * item のクリックを onItemClicked / onItemClicked2 と行のクリックリスナーに渡す。
     */
    class ListRowPresenterItemBridgeAdapter extends ItemBridgeAdapter {
        /**
         * Row holder this adapter serves. The same class backs both grids, so click handling must
         * work out at click time which grid the item lives in.
         */
        List2RowPresenter.ViewHolder mRowViewHolder;

        ListRowPresenterItemBridgeAdapter(List2RowPresenter.ViewHolder holder) {
            mRowViewHolder = holder;
        }

        /**
         * Sizes the first grid's recycled pool for the new view type from getRecycledPoolSize,
         * whichever grid this adapter is attached to.
         */
        @Override
        public void onAddPresenter(Presenter presenter, int type) {
            mRowViewHolder.getGridView().getRecycledViewPool().setMaxRecycledViews(
                    type, List2RowPresenter.this.getRecycledPoolSize(presenter));
        }

        /**
         * Applies the current dim color and activated state as each item is attached, because
         * onSelectLevelChanged reaches only items that are already attached.
         */
        @Override
        public void onAttachedToWindow(ItemBridgeAdapter.ViewHolder vh) {
            List2RowPresenter.this.applySelectLevelToChild(mRowViewHolder, vh.itemView);
            mRowViewHolder.syncActivatedStatus(vh.itemView);
        }

        @Override
        protected void onCreate(ItemBridgeAdapter.ViewHolder vh) {
            // Item views that are ViewGroups are marked as transition groups through
            // TransitionHelper.
            if (vh.itemView instanceof ViewGroup) {
                TransitionHelper.setTransitionGroup((ViewGroup) vh.itemView, true);
            }
            if (mShadowOverlayHelper != null) {
                mShadowOverlayHelper.onViewCreated(vh.itemView);
            }
        }

        /**
         * Installs an item click listener only when the row has a click listener, matching
         * onUnbind, which clears it under the same condition.
         */
        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder vh) {
            // Only with a row click listener, as in onUnbind: otherwise the item keeps the click
            // listener its own presenter set.
            if (mRowViewHolder.getOnItemViewClickedListener() == null) {
                return;
            }
            vh.mHolder.view.setOnClickListener(new View.OnClickListener() {
                private ItemBridgeAdapter.ViewHolder vdh;

                @Override
                public void onClick(View v) {
                    try {
                        // getChildViewHolder throws when the view is not a direct child of the
                        // first grid, so an exception here means the item belongs to the second
                        // grid.
                        vdh = (ItemBridgeAdapter.ViewHolder) mRowViewHolder.mGridView.getChildViewHolder(vh.itemView);
                        List2RowPresenter.this.onItemClicked(vh.mHolder, vdh.mItem, mRowViewHolder, (ListRow) mRowViewHolder.mRow);
                    } catch (Exception e) {
                        // item がない場合は 2 行目の GridView の item として扱う
                        vdh = (ItemBridgeAdapter.ViewHolder) mRowViewHolder.mGridView2.getChildViewHolder(vh.itemView);
                        // An item of the second grid goes to onItemClicked2 instead of
                        // onItemClicked.
                        List2RowPresenter.this.onItemClicked2(vh.mHolder, vdh.mItem, mRowViewHolder, (ListRow) mRowViewHolder.mRow);
                    }
                    // After the subclass hook, the row's click listener receives the same item,
                    // with the row as a plain Row.
                    if (mRowViewHolder.getOnItemViewClickedListener() != null) {
                        mRowViewHolder.getOnItemViewClickedListener().onItemClicked(vh.mHolder, vdh.mItem, mRowViewHolder, mRowViewHolder.mRow);
                    }
                }
            });
        }

        /**
         * Clears the item's click listener only when onBind would have set one, so a listener set
         * by the item's own presenter is left alone.
         */
        @Override
        public void onUnbind(ItemBridgeAdapter.ViewHolder vh) {
            if (mRowViewHolder.getOnItemViewClickedListener() != null) {
                vh.mHolder.view.setOnClickListener(null);
            }
        }
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {


        super.onBindRowViewHolder(holder, item);
        final ViewHolder rowHolder = (ViewHolder) holder;
        final ListRow rowItem = (ListRow) item;
        // Marks new data so the first grid's next selection callback resyncs mSelectedPosition
        // instead of treating the restored position as a new choice.
        rowHolder.mGridView.hasChangedData = true;
        // Runs before the adapter is handed to the bridge adapter, so a subclass can set up the
        // adapter's presenter selector here.
        onCreateRowAdapterPresenterSelector(rowItem.getAdapter(), item);
        rowHolder.mItemBridgeAdapter.setAdapter(rowItem.getAdapter());
        //row1
        rowHolder.mGridView.setAdapter(rowHolder.mItemBridgeAdapter);
        rowHolder.mGridView.setContentDescription(rowItem.getContentDescription());
        //row2
        rowHolder.mItemBridgeAdapter2.setAdapter(createRow2Adapter(rowItem, rowHolder));

        rowHolder.mGridView2.setAdapter(rowHolder.mItemBridgeAdapter2);

        rowHolder.mGridView2.setContentDescription(rowItem.getContentDescription());
    }

    /**
     * Reports the first grid's selected item to the row's listener. A false selected value is not
     * forwarded unless no item holder is found, in which case RowPresenter's own dispatch handles
     * the call.
     */
    @Override
    protected void dispatchItemSelectedListener(RowPresenter.ViewHolder holder, boolean selected) {
        Log.d("lhb", "dispatchItemSelect");
        ViewHolder vh = (ViewHolder) holder;
        HorizontalTypeGridView gridView = vh.mGridView;
        // The lookup uses the first grid only; the second grid's selection is reported through
        // selectChildView instead.
        ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                gridView.findViewHolderForPosition(gridView.getSelectedPosition());
        if (ibh == null) {
            super.dispatchItemSelectedListener(holder, selected);
            return;
        }
        if (selected && holder.getOnItemViewSelectedListener() != null) {
            holder.getOnItemViewSelectedListener().onItemSelected(ibh.getViewHolder(), ibh.mItem, vh, vh.getRow());
        }
    }

    /**
     * Subclass hook for clicks on first-grid items; the default does nothing.
     */
    protected void onItemClicked(Presenter.ViewHolder holder, Object item, ViewHolder rowHolder, ListRow rowItem) {
    }

    /**
     * Subclass hook for clicks on second-grid items, called when the first grid does not own the
     * clicked view.
     */
    protected void onItemClicked2(Presenter.ViewHolder holder, Object item, ViewHolder rowHolder, ListRow rowItem) {
    }

    /**
     * Subclass hook called from selectChildView only for first-grid selections, and only when the
     * row has an item-selected listener.
     */
    protected void onItemSelected(Presenter.ViewHolder holder, Object item, ViewHolder rowHolder, Row rowItem) {
    }

    /**
     * Called during bind, before the row's adapter is attached to the first grid.
     */
    protected void onCreateRowAdapterPresenterSelector(ObjectAdapter adapter, Object item) {

    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        final ViewHolder rowHolder = (ViewHolder) holder;
        // Each grid drops its adapter before that adapter is cleared.
        rowHolder.mGridView.setAdapter(null);
        rowHolder.mItemBridgeAdapter.clear();
        rowHolder.mGridView2.setAdapter(null);
        // The null check lets unbind run even when the second bridge adapter was never created.
        if (rowHolder.mItemBridgeAdapter2 != null) {
            rowHolder.mItemBridgeAdapter2.clear();
        }
        super.onUnbindRowViewHolder(holder);
    }

    @Override
    protected void onRowViewExpanded(RowPresenter.ViewHolder holder, boolean expanded) {
        super.onRowViewExpanded(holder, expanded);
        ViewHolder rowHolder = (ViewHolder) holder;
        // Heights are changed only when an expanded height differs from the normal one; when they
        // match, the grid keeps its current height.
        if (getRowHeight() != getExpandedRowHeight()) {
            int height = expanded ? getExpandedRowHeight() : getRowHeight();
            rowHolder.getGridView().setRowHeight(height);
        }
        if (getRow2Height() != getExpandedRow2Height()) {
            int height = expanded ? getExpandedRow2Height() : getRow2Height();
            rowHolder.getGridView2().setRowHeight(height);
        }

        // Padding, hover card and visibility updates all use the holder's current selected state.
        final boolean selected = rowHolder.isSelected();
        setVerticalPadding(selected, rowHolder);
        updateFooterViewSwitcher(selected, rowHolder);
        updateGridView1Visibility(selected, rowHolder);
    }

    /**
     * Subclass can override to do additional tasks.
     */
    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
        super.onRowViewSelected(holder, selected);
        ViewHolder rowHolder = (ViewHolder) holder;

        // Passes false regardless of the new selection; the helpers still read the holder's own
        // expanded and selected flags to choose paddings, hover card state and visibility.
        setVerticalPadding(false, rowHolder);
        updateFooterViewSwitcher(false, rowHolder);
        updateGridView1Visibility(false, rowHolder);

    }

    protected void updateGridView1Visibility(boolean selected, ViewHolder holder) {
        // The second argument is true only while the row is both expanded and selected.
        holder.getGridView().updateVisibility(!selected, holder.mExpanded && holder.mSelected);
    }

    /**
     * 行の展開・選択状態に応じて上下のパディングを遷移させる。
     */
    private void setVerticalPadding(boolean expand, ViewHolder vh) {
        // Chooses the root layout's top padding and bottom padding from the row's expanded and
        // selected state, then starts both the root's and the second grid's padding transitions.
        int paddingTop;
        int paddingBottom2;

        if (vh.isExpanded()) {
            int headerSpaceUnderBaseline = getSpaceUnderBaseline(vh);
            if(DEBUG) Log.v(TAG, "headerSpaceUnderBaseline " + headerSpaceUnderBaseline);
            // For example, an expanded but unselected row with an initial top padding of 20 and a
            // header space of 8 gets a top padding of 12.
            paddingTop = (vh.isSelected() ? sExpandedSelectedRowTopPadding : vh.mPaddingTop)
                    - headerSpaceUnderBaseline;
            if (vh.isSelected()) {
                // With no hover card selector, an expanded selected row uses the fixed
                // no-hovercard bottom padding; otherwise it keeps the second grid's initial bottom
                // padding.
                if (mHoverCardPresenterSelector2 == null) {
                    paddingBottom2 = sExpandedRowNoHovercardBottomPadding;
                } else {
                    paddingBottom2 = vh.mPaddingBottom2;
                }
            } else {
                paddingBottom2 = vh.mPaddingBottom2;
            }
        } else if (vh.isSelected()) {
            // Collapsed but selected: for example, a selected-row padding of 30 and an initial
            // second-grid bottom of 10 give a top of 20 and a bottom of 30.
            paddingBottom2 = sSelectedRowTopPadding;
            paddingTop = paddingBottom2 - vh.mPaddingBottom2;
        } else {
            // Neither expanded nor selected: top 0 and the second grid's initial bottom padding.
            paddingTop = 0;
            paddingBottom2 = vh.mPaddingBottom2;
        }
        ((AutoPaddingChangeLayout) vh.rootView).startPaddingTransition(false, paddingTop, paddingBottom2);
        // gainFocus is the inverse of expand, and the transition animates only while the row is
        // expanded and selected.
        startTypeContentTransition(vh.mGridView2, !expand, vh.mExpanded && vh.mSelected);
    }

    /**
     * Syncs the second grid's hover card with the row state: it shows the card for the selected
     * item while the row is expanded and selected, and hides it otherwise.
     */
    private void updateFooterViewSwitcher(boolean gainFocus, ViewHolder rowViewHolder) {
        if (mHoverCardPresenterSelector2 != null) {
            // init runs on every call, with the row view as the parent for the hover card.
            rowViewHolder.mHoverCardViewSwitcher2.init((ViewGroup) rowViewHolder.view,
                    mHoverCardPresenterSelector2);
        }
        if (rowViewHolder.mExpanded && rowViewHolder.mSelected) {
            if (mHoverCardPresenterSelector2 != null) {
                final HorizontalTypeContentGridView gridView = rowViewHolder.mGridView2;
                ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                        gridView.findViewHolderForPosition(gridView.getSelectedPosition());
                // applySelected is false, so the listeners are not notified. Since startTransition
                // is also false, the card appears only if the selected item view has focus.
                selectChildView(gainFocus, false, rowViewHolder, ibh == null ? null : ibh.itemView, false, false);
            }
        } else {
            if (mHoverCardPresenterSelector2 != null) {
                // gainFocus is passed through as unselect's animation flag.
                rowViewHolder.mHoverCardViewSwitcher2.unselect(gainFocus);
            }
        }
    }

    @Override
    protected void onSelectLevelChanged(RowPresenter.ViewHolder holder) {
        super.onSelectLevelChanged(holder);
        ViewHolder vh = (ViewHolder) holder;
        // Only children currently attached to the first grid are updated; onAttachedToWindow
        // applies the level to the rest as they attach.
        for (int i = 0, count = vh.mGridView.getChildCount(); i < count; i++) {
            applySelectLevelToChild(vh, vh.mGridView.getChildAt(i));
        }
    }

    protected void applySelectLevelToChild(ViewHolder rowViewHolder, View childView) {
        // The overlay color is taken from the row's color dimmer paint, so item overlays follow
        // the row's select level.
        if (mShadowOverlayHelper != null && mShadowOverlayHelper.needsOverlay()) {
            int dimmedColor = rowViewHolder.mColorDimmer.getPaint().getColor();
            mShadowOverlayHelper.setOverlayColor(childView, dimmedColor);
        }
    }

    /**
     * ListRow の item 用の ShadowOverlayHelper の設定を返す。
     * デフォルトは {@link ShadowOverlayHelper.Options#DEFAULT}。
     */
    protected ShadowOverlayHelper.Options createShadowOverlayOptions() {
        // Subclasses override this to change the shadow and overlay options for the row's items.
        return ShadowOverlayHelper.Options.DEFAULT;
    }

    /**
     * Returns true if default shadow can be used, false otherwise.
     */
    public boolean isUsingDefaultShadow() {
        // Default shadows depend only on platform support here; setShadowEnabled is combined with
        // this in needsDefaultShadow.
        return ShadowOverlayHelper.supportsShadow();
    }

    /**
     * Returns true to enable the default list select effect.
     * You can override and return different value.
     */
    public boolean isUsingDefaultListSelectEffect() {
        return true;
    }

    /**
     * Returns whether outline clipping should be used on this platform.
     *
     * @param context {@link android.content.Context}
     * @return true if outline clipping should be used on this platform
     */
    public boolean isUsingOutlineClipping(Context context) {
        // Outline clipping is used unless the Settings instance for the context disables it.
        return !Settings.getInstance(context).isOutlineClippingDisabled();
    }

    /**
     * Returns whether the elevation-based zOrder should be used on this platform.
     *
     * @param context {@link android.content.Context}
     * @return true if the elevation-based zOrder should be used on this platform.
     */
    public boolean isUsingZOrder(Context context) {
        // Elevation-based z-ordering is used unless the Settings instance for the context prefers
        // static shadows.
        return !Settings.getInstance(context).preferStaticShadows();
    }

    /**
     * ヘッダーの baseline の下のスペースを返す。
     * ヘッダー Presenter がなければ {@link RowHeaderPresenter.ViewHolder#view} の getPaddingBottom()。
     */
    private int getSpaceUnderBaseline(ViewHolder vh) {
        // Without a header holder the space is 0; with a header but no header presenter, the
        // header view's bottom padding is used.
        RowHeaderPresenter.ViewHolder headerViewHolder = vh.getHeaderViewHolder();
        if (headerViewHolder != null) {
            if (getHeaderPresenter() != null) {
                return getHeaderPresenter().getSpaceUnderBaseline(headerViewHolder);
            }
            return headerViewHolder.view.getPaddingBottom();
        }
        return 0;
    }

    /**
     * Shared path for item selection. requireAnimation goes to the hover card switcher,
     * isgridView1 picks the grid that owns view, applySelected decides whether the listener is
     * told, and startTransition lets the second grid's card show before that grid has focus.
     */
    void selectChildView(boolean requireAnimation, boolean isgridView1, ViewHolder lvh, View view, boolean applySelected, boolean startTransition) {
        if (mHoverCardPresenterSelector2 != null) {
            // Re-inits the switcher on every call, so a selector set after the holder was created
            // is still used.
            lvh.mHoverCardViewSwitcher2.init((ViewGroup) lvh.view, mHoverCardPresenterSelector2);
        }
        if (view != null) {
            // A non-null view is ignored while the row is not selected; only the init above takes
            // effect.
            if (lvh.mSelected) {
                ItemBridgeAdapter.ViewHolder ibh;
                // getChildViewHolder must be called on the grid that owns view, which is why the
                // caller states which grid the view came from.
                if (isgridView1) {
                    ibh = (ItemBridgeAdapter.ViewHolder)
                            lvh.mGridView.getChildViewHolder(view);
                } else {
                    ibh = (ItemBridgeAdapter.ViewHolder)
                            lvh.mGridView2.getChildViewHolder(view);
                }

                if (isgridView1) {
                    // Selecting in the first grid hides the second grid's hover card.
                    if (mHoverCardPresenterSelector2 != null) {
                        lvh.mHoverCardViewSwitcher2.unselect(requireAnimation);
                    }
                } else {
                    // The card shows only while the row is expanded and either the item view has
                    // focus or the caller forces it with startTransition.
                    if (lvh.isExpanded() && mHoverCardPresenterSelector2 != null) {
                        if (view.hasFocus() || startTransition) {
                            lvh.mHoverCardViewSwitcher2.select(requireAnimation, lvh.mGridView2, view, ibh.mItem);
                        } else {
                            lvh.mHoverCardViewSwitcher2.unselect(requireAnimation);
                        }
                    }
                }

                // Both the onItemSelect toggling and the onItemSelected hook below run only when
                // the row has an item-selected listener.
                if (applySelected && lvh.getOnItemViewSelectedListener() != null) {
                    lvh.getOnItemViewSelectedListener().onItemSelected(ibh.getViewHolder(), ibh.mItem, lvh, lvh.getRow());
                    if (isgridView1) {
                        // The previous item is told it lost selection before the new one is told
                        // it gained it; the new holder is then stored for the next change.
                        if (lvh.lastSelectedViewHolder != null) lvh.lastSelectedViewHolder.onItemSelect(false);
                        ibh.getViewHolder().onItemSelect(true);
                        onItemSelected(lvh.lastSelectedViewHolder = ibh.getViewHolder(), ibh.mItem, lvh, lvh.getRow());
                    }
                }
            }
        } else {
            // A null view clears the hover card and, when applySelected is set, reports a null
            // selection to the listener.
            if (mHoverCardPresenterSelector2 != null) {
                lvh.mHoverCardViewSwitcher2.unselect(requireAnimation);
            }
            if (applySelected && lvh.getOnItemViewSelectedListener() != null) {
                lvh.getOnItemViewSelectedListener().onItemSelected(null, null, lvh, lvh.getRow());
                if (isgridView1) {
                    onItemSelected(null, null, lvh, lvh.getRow());
                }
            }
        }
    }

    /**
     * 2 行目の GridView のパディング遷移を始める。
     */
    public void startTypeContentTransition(HorizontalTypeContentGridView view, boolean gainFocus, boolean requireAnimation) {
        // Every second-grid padding transition uses the same fixed duration of 150.
        view.setDuration(150);
        view.startPaddingTransition(gainFocus, requireAnimation);
    }

    /**
     * Only the first grid's children are hidden before the entrance transition and shown after it.
     */
    @Override
    public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterEntrance) {
        super.setEntranceTransitionState(holder, afterEntrance);
        ((List2RowPresenter.ViewHolder) holder).mGridView.setChildrenVisibility(afterEntrance
                ? View.VISIBLE : View.INVISIBLE);
    }


}
