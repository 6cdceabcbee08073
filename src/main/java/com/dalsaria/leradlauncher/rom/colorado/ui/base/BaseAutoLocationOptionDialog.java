/*
 * Option dialog that pops up beside an anchor view, with an arrow pointing at it. showAt first
 * shows the dialog so onCreate has built the views, then places a snapshot of the anchor at the
 * anchor's screen position and size, records that box, and lets updateShowType pick a side: below,
 * right, left, or above. applyShowType then turns the side into margins for the content container,
 * which holds the arrow, and for the content view, which sits directly in rootLayout. Subclasses
 * supply the content layout, an arrow layout (0 for a plain View) and optionally a content size; a
 * null size falls back to the content's layout params.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.common.util.ViewSnapshotUtil;

public abstract class BaseAutoLocationOptionDialog extends BaseAnimationDialog {
    /**
     * Used only after AutoLayout scaling: MARGIN_LARGE offsets the arrow from the content's left
     * edge when above or below, MARGIN_SMALL sets the arrow's gap or overlap.
     */
    public static final int MARGIN_SMALL = 10;
    public static final int MARGIN_LARGE = 36;
    private final int horizontalMargin = AutoLayout.getInstance().scaleX(50);
    /**
     * Distances from the right and bottom screen edges that the content must keep clear of in
     * updateShowType.
     */
    private final int verticalMargin = AutoLayout.getInstance().scaleX(50);
    /**
     * Left and top of the anchor on screen, from getLocationOnScreen; anchorX and anchorY below
     * hold the anchor's scaled width and height, not coordinates.
     */
    private int[] anchorOffset = new int[2];

    private CFrameLayout contentContainer;
    private EmAutoLocationOptionDialogShowType showType;
    private int anchorX, anchorY;

    protected View contentView;
    protected ImageView screenshot;
    protected CFrameLayout screenshotContainer;
    protected View arrow;

    public BaseAutoLocationOptionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps BaseDialog from calling onLayoutReady each time setContentView runs.
        setHookDisabled(true);
        screenshotContainer = new CFrameLayout(getContext());
        screenshotContainer.setClipChildren(false);
        screenshot = new ImageView(getContext());
        screenshotContainer.addView(screenshot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the background at index 0 and before the arrow container and content, so
        // later layers draw over the snapshot.
        rootLayout.addView(screenshotContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new CFrameLayout(getContext());
        contentContainer.setClipChildren(false);
        rootLayout.addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated against rootLayout without attaching so it gets rootLayout's margin-capable
        // params, which the placement code casts to MarginLayoutParams.
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), rootLayout, false);
        setContentView(contentView);
        // The mask is the whole root, so the fade covers snapshot, arrow and content together.
        setMaskView(rootLayout);
        this.onContentViewCreated(this.contentView);
    }

    protected abstract void onContentViewCreated(View contentView);

    protected abstract int getLayoutId();

    protected abstract int getArrowLayoutId();

    /**
     * Picks the side on which the content fits next to the anchor.
     */
    private void updateShowType() {
        // Without params the previous side is left as it was.
        if (this.contentView.getLayoutParams() == null) {
            return;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        int[] size = this.getContentSize();
        int width = size == null ? mlp.width : size[0];
        int height = size == null ? mlp.height : size[1];
        // anchorX holds the anchor's width and anchorOffset[0] its left edge. Example: an anchor
        // at x 1500 that is 200 wide, with content 300 wide, gives 2000, which is compared with
        // AutoLayout.getInstance().getScreenWidth() minus horizontalMargin.
        boolean xOut = this.anchorX + width + this.anchorOffset[0] > AutoLayout.getInstance().getScreenWidth() - this.horizontalMargin;
        // Example: anchor top 700 and height 100 with content 300 high gives 1100, compared with
        // getScreenHeight() minus verticalMargin.
        boolean yOutBottom = height + this.anchorY + this.anchorOffset[1] > AutoLayout.getInstance().getScreenHeight() - this.verticalMargin;
        // True when the content is wider than the space left of the anchor's left edge.
        boolean xOutLeft = this.anchorOffset[0] - width < 0;
        EmAutoLocationOptionDialogShowType showType;
        // Below wins whenever it fits, then right, then left; above is chosen only when none of
        // those three fits. SHOW_TYPE_RIGHT_CENTER is never picked here and must be passed to
        // applyShowType directly.
        if (yOutBottom && xOut && xOutLeft) {
            showType = EmAutoLocationOptionDialogShowType.SHOW_TYPE_UP;
        } else if (!yOutBottom) {
            showType = EmAutoLocationOptionDialogShowType.SHOW_TYPE_BOTTOM;
        } else if (!xOut) {
            showType = EmAutoLocationOptionDialogShowType.SHOW_TYPE_RIGHT;
        } else {
            showType = EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT;
        }
        applyShowType(showType);
    }

    private void setAnchor(int anchorX, int anchorY, int leftMargin, int topMargin) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.anchorOffset[0] = leftMargin;
        this.anchorOffset[1] = topMargin;
    }

    public EmAutoLocationOptionDialogShowType getShowType() {
        return this.showType;
    }

    /**
     * Expects onCreate to have run and the anchor to be set, since the offsets start from
     * anchorOffset; a null side is treated as below.
     */
    public void applyShowType(EmAutoLocationOptionDialogShowType showType) {
        if (showType == null) {
            showType = EmAutoLocationOptionDialogShowType.SHOW_TYPE_BOTTOM;
        }
        this.showType = showType;
        int contentMLeft = this.anchorOffset[0];
        int contentMTop = this.anchorOffset[1];
        int arrowMLeft = 0;
        int arrowMTop = 0;
        // Clearing and re-adding keeps repeated calls from stacking arrows; the arrow view is
        // created once and reused.
        this.contentContainer.removeAllViews();
        if (this.arrow == null) {
            if (getArrowLayoutId() == 0) {
                this.arrow = new View(this.context());
            } else {
                this.arrow = LayoutInflater.from(getContext()).inflate(getArrowLayoutId(), this.contentContainer, false);
            }
        }
        this.contentContainer.addView(this.arrow);
        // Reset so each case starts from 0 and sets only its own rotation.
        this.arrow.setRotation(0);
        ViewGroup.MarginLayoutParams arrowLayoutParams = (ViewGroup.MarginLayoutParams) this.arrow.getLayoutParams();
        ViewGroup.MarginLayoutParams contentContainerLayoutParams = (ViewGroup.MarginLayoutParams) this.contentContainer.getLayoutParams();
        int arrowWidth = arrowLayoutParams.width;
        int arrowHeight = arrowLayoutParams.height;
        int arrowLeftMargin = arrowLayoutParams.leftMargin;
        int arrowTopMargin = arrowLayoutParams.topMargin;
        ViewGroup.MarginLayoutParams contentViewLayoutParams = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        int[] size = this.getContentSize();
        int contentWidth = size == null ? contentViewLayoutParams.width : size[0];
        int contentHeight = size == null ? contentViewLayoutParams.height : size[1];
        // The arrow's place goes into the content container's margins, the content's into the
        // content view's own. Example below: anchor at 100,200 and 80 high, scaled MARGIN_LARGE
        // 36, scaled MARGIN_SMALL 10, arrow 20 high with no top margin gives arrow at 136,290 and
        // content at 100,308, so content overlaps the arrow by 2.
        switch (showType) {
            case SHOW_TYPE_BOTTOM:
                arrowMLeft += (AutoLayout.getInstance().scaleX(MARGIN_LARGE) + contentMLeft);
                arrowMTop += (arrowTopMargin + contentMTop + this.anchorY + AutoLayout.getInstance().scaleY(MARGIN_SMALL));
                contentMLeft += (0);
                contentMTop = (arrowHeight + arrowMTop - 2);
                break;
            case SHOW_TYPE_UP:
                arrowMLeft += (AutoLayout.getInstance().scaleX(MARGIN_LARGE) + contentMLeft);
                // The arrow sits just above the anchor's top and turns 180 degrees; the content's
                // bottom overlaps the arrow's top by 2.
                arrowMTop += (contentMTop - arrowHeight - arrowTopMargin);
                contentMLeft += 0;
                contentMTop = (arrowMTop - contentHeight + 2);
                this.arrow.setRotation(180);
                break;
            case SHOW_TYPE_LEFT:
                // The arrow ends at the anchor's left edge, and the content's right edge overlaps
                // the arrow by the scaled MARGIN_SMALL.
                arrowMTop += (AutoLayout.getInstance().scaleY(MARGIN_SMALL) + contentMTop);
                arrowMLeft += (contentMLeft - arrowWidth - arrowLeftMargin);
                contentMLeft = (AutoLayout.getInstance().scaleY(MARGIN_SMALL) + (arrowMLeft - contentWidth));
                contentMTop += 0;
                this.arrow.setRotation(90);
                break;
            case SHOW_TYPE_RIGHT_CENTER:
                // Centres arrow and content on the anchor's height; the rotated arrow's width is
                // its vertical extent, and integer division drops any odd pixel.
                arrowMTop += (AutoLayout.getInstance().scaleY(MARGIN_SMALL) + contentMTop + (this.anchorY - arrowWidth) / 2);
                arrowMLeft += (contentMLeft + this.anchorX + arrowLeftMargin);
                contentMLeft = (arrowWidth + arrowMLeft - AutoLayout.getInstance().scaleY(MARGIN_SMALL));
                contentMTop += ((this.anchorY - contentHeight) / 2);
                this.arrow.setRotation(-90);
                break;
            case SHOW_TYPE_RIGHT:
                arrowMTop += (AutoLayout.getInstance().scaleY(MARGIN_SMALL) + contentMTop);
                // The arrow starts at the anchor's right edge (left plus width) plus its own left
                // margin.
                arrowMLeft += (contentMLeft + this.anchorX + arrowLeftMargin);
                contentMLeft = (arrowWidth + arrowMLeft - AutoLayout.getInstance().scaleY(MARGIN_SMALL));
                contentMTop += 0;
                this.arrow.setRotation(-90);
                break;
            default:
                arrowMLeft += arrowLeftMargin;
                arrowMTop += arrowTopMargin;
                contentMTop = 0;
                contentMLeft = 0;
                break;
        }
        contentViewLayoutParams.leftMargin = (contentMLeft);
        contentViewLayoutParams.topMargin = (contentMTop);
        this.contentView.setLayoutParams(contentViewLayoutParams);
        contentContainerLayoutParams.leftMargin = (arrowMLeft);
        contentContainerLayoutParams.topMargin = (arrowMTop);
        this.contentContainer.setLayoutParams(contentContainerLayoutParams);
    }

    protected abstract int[] getContentSize();

    @Override
    public void show() {
        super.show();
    }

    /**
     * super.show runs first because the first show triggers onCreate, which creates
     * screenshotContainer and the other views used below.
     */
    public void showAt(@NonNull View view) {
        super.show();
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) this.screenshotContainer.getLayoutParams();
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        // A scale of 0 counts as 1; a 200x100 view at scale 1.1 gives 220x110.
        mlp.width = (int) (view.getMeasuredWidth() * (scaleX == 0 ? 1 : scaleX));
        mlp.height = (int) (view.getMeasuredHeight() * (scaleY == 0 ? 1 : scaleY));
        mlp.leftMargin = loc[0];
        mlp.topMargin = loc[1];
        this.screenshotContainer.setLayoutParams(mlp);
        // The snapshot is drawn where the anchor sits, so the anchor still appears in place over
        // the dialog's background.
        this.screenshot.setImageDrawable(ViewSnapshotUtil.createDrawable(view));
        this.setAnchor(mlp.width, mlp.height, loc[0], loc[1]);
        this.updateShowType();
    }

    public enum EmAutoLocationOptionDialogShowType {
        SHOW_TYPE_LEFT,
        SHOW_TYPE_RIGHT,
        SHOW_TYPE_BOTTOM,
        SHOW_TYPE_UP,
        SHOW_TYPE_RIGHT_CENTER,
    }
}
