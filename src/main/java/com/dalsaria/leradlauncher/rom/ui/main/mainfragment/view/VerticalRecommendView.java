/*
 * A focusable tile, sized 180 by 250 scaled units, that shows an image loaded from a URL and opens
 * a module chosen by funType when clicked. The constructor inflates the layout, applies the
 * left-zoom highlight used on focus changes and sizes the tile. A left D-pad press goes to an
 * outside KeyHandler, which passes back a position and a callback; the tile runs the callback only
 * for position 0. onKey moves a highlight between topItem and bottomItem through setItemFocused,
 * and focusedView tracks which one holds it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.ui.main.base.HighlightPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied2.ModuleNavigator;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.BiFunc;
import com.ralrerix.launcher.home.R;

import java.util.HashMap;
import java.util.Map;

public class VerticalRecommendView extends ShadowLayout implements View.OnKeyListener, View.OnClickListener, View.OnFocusChangeListener {

    private XImageView backgroundImage;

    private KeyHandler keyHandler;
    private ShadowLayout topItem;
    private ShadowLayout bottomItem;
    private View focusedView;
    private String funType;

    /**
     * Sentinel meaning setPosition has not been called; the field starts at it.
     */
    private static final int NO_POSITION = -1000;
    private int position = NO_POSITION;


    public VerticalRecommendView(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        inflate(getContext(), R.layout.item_vertical_recommend, this);
        // onFocusChange dispatches focus through this same preset, so the focus zoom matches the
        // setup done here.
        HighlightPresets.leftZoom5NoShadow.get().setupView(this);
        backgroundImage = (XImageView) findViewById(R.id.view_vertical_recommend_bg_iv);
        setOnFocusChangeListener(this);
        setFocusable(true);
        setShadowSelected(true);
        ViewUtils.clearView(backgroundImage);
        setOnClickListener(this);
        updateLayoutParams();
        // Reacts only to a key-down DPAD_LEFT while a KeyHandler is set; any other key returns
        // false, so normal focus handling goes on.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && keyHandler != null) {
                    return keyHandler.handle(new BiFunc<Integer, Callback2, Boolean>() {
                        @Override
                        public Boolean call(Integer position, Callback2 callback2) {
                            // This position is the Integer the KeyHandler supplies, not the field
                            // of the same name; at 0 the callback runs and the key is consumed.
                            if (position == 0) {
                                callback2.call();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                return false;
            }
        });
    }

    /**
     * Runs from the constructor, when usually no params are set yet, so new MarginLayoutParams are
     * built; existing params are reused with only their size and margins overwritten.
     */
    private void updateLayoutParams() {
        MarginLayoutParams layoutParams = (MarginLayoutParams) this.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(AutoLayout.getInstance().scaleX(180), AutoLayout.getInstance().scaleY(250));
        } else {
            layoutParams.width = AutoLayout.getInstance().scaleX(180);
            layoutParams.height = AutoLayout.getInstance().scaleY(250);
        }
        layoutParams.topMargin = AutoLayout.getInstance().scaleY(30);
        layoutParams.bottomMargin = AutoLayout.getInstance().scaleY(30);
        layoutParams.leftMargin = AutoLayout.getInstance().scaleX(15);
        layoutParams.rightMargin = AutoLayout.getInstance().scaleX(15);
        setLayoutParams(layoutParams);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Opens the module named by the funType stored in bindData.
        ModuleNavigator.create(v.getContext(), funType);
        Map<String, String> uploadParams = new HashMap<>();
        uploadParams.put("model", "home_nav_content");
        uploadParams.put("funtype", funType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        HighlightPresets.leftZoom5NoShadow.get().dispatchFocus(v, hasFocus);
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Moving down from the top item highlights the bottom item first, then clears the
                // top, and consumes the key; from anywhere else the bottom highlight is cleared
                // and the key passes on.
                if (focusedView == topItem) {
                    setItemFocused(true, focusedView = bottomItem);
                    setItemFocused(false, topItem);
                    return true;
                }
                setItemFocused(false, bottomItem);
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // Moving up from the bottom mirrors the down case; from the top the highlight is
                // cleared and false lets the key leave this view.
                if (focusedView == bottomItem) {
                    setItemFocused(true, topItem);
                    setItemFocused(false, bottomItem);
                    focusedView = topItem;
                    return true;
                }
                if (focusedView == topItem) {
                    setItemFocused(false, topItem);
                }
            }
        }
        return false;
    }

    /**
     * Focusing sets the focus target and marks a ShadowLayout parent's shadow as focused; in both
     * cases the view's own shadow follows the flag, and the center-zoom preset gets the same flag
     * with a 1.2 scale.
     */
    void setItemFocused(boolean focused, @NonNull View view) {
        if (focused) {
            setFocusTarget(view);
            if (getParent() != null && getParent() instanceof ShadowLayout) {
                ((ShadowLayout) getParent()).updateShadowFocus(true);
            }
        }
        if (view instanceof ShadowLayout) {
            ((ShadowLayout) view).updateShadowFocus(focused);
        }
        HighlightPresets.centerZoom10NoShadow.get().setScaleRatio(1.2f).dispatchFocus(view, focused);

    }

    /**
     * Stores funType for onClick; the image loads into the background view.
     */
    public void bindData(@NonNull String url, String funType) {
        ImageLoader.loadImage(url, backgroundImage);
        this.funType = funType;
    }

    public void setKeyHandler(KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }

    /**
     * The value handle returns becomes onKey's result, so returning true consumes DPAD_LEFT.
     */
    public interface KeyHandler {
        boolean handle(BiFunc<Integer, Callback2, Boolean> listener);
    }
}
