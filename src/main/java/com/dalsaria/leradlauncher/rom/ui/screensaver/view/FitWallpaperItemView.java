/*
 * Focusable card that shows one wallpaper thumbnail with an optional corner label, a preview hint
 * and a multi-select badge. bindItem stores the WallpaperBean as the view's tag. onFocusChange
 * later reads that tag to swap local drawables and decide whether the preview hint appears, so
 * binding has to happen before focus changes matter. Key presses reach onKey through
 * DebounceListener and touches go to touchHandler; both route into the click and menu consumers
 * set by the chained setters. keyInterceptor gets the first look at each key.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.GonView;
import com.dalsaria.gonzalez.layout.GonFrameLayout;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.fileupload.DebounceListener;
import com.dalsaria.leradlauncher.rom.fileupload.LongPressTouchListener;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;

public class FitWallpaperItemView extends GonFrameLayout implements View.OnFocusChangeListener, View.OnKeyListener{
    //图片
    private GonImageView imageView;
    //所属标欧
    private GonTextView subscriptText;
    //预览
    private GonLinearLayout previewLayout;
    // 是否显示预览
    private boolean showPreview = true;
    //当前位置s
    private int position;
    //多选标识
    private GonTextView selectTag;
    //多选标识默认背景
    private android.graphics.drawable.Drawable selectTagBackground;

    public FitWallpaperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = FrameLayout.inflate(getContext(), R.layout.layout_wallpaper_item, this);
        imageView = findViewById(R.id.adapter_wallpaper_item_content_iv1);
        subscriptText = findViewById(R.id.adapter_wallpaper_item_mark_iv1);
        previewLayout = findViewById(R.id.layout_wallpapoer_item_yulan);
        selectTag = findViewById(R.id.wallpaper_select_tag_im);
        // Keeps the layout's own badge background so that setSelectTag can restore it after
        // swapping in the checkbox icon.
        selectTagBackground = selectTag.getBackground();
        try {
            // With a non-null root, inflate returns the root, so gonView is this card itself and
            // not the inflated child; any failure in the cast or the sizing is caught and only
            // logged.
            GonView gonView = (GonView) view;
            if (getLayoutParams() == null) {
                setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            gonView.setGonSize(492,342);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setOnFocusChangeListener(this);
        // touchHandler is a field initializer, and field initializers run before the constructor
        // calls initViews, so it is already non-null here.
        setOnTouchListener(touchHandler);
        setOnKeyListener(new DebounceListener(this));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_nor));
    }


    public int getPosition() {
        return position;
    }
    /**
     * null hides the badge, and -1 shows the checkbox icon with no text. Any other value, for
     * example 2, shows "2" on the saved default background.
     */
    public void setSelectTag(Integer tagNum) {
        selectTag.setVisibility(tagNum != null ? VISIBLE : GONE);
        if (tagNum != null) {
            if (tagNum == -1) {
                selectTag.setBackgroundResource(R.drawable.icon_heck_box_foc);
                selectTag.setText("");
            } else {
                selectTag.setBackground(selectTagBackground);
                selectTag.setText(String.valueOf(tagNum));
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setBackground(ContextCompat.getDrawable(getContext(), hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor));
        // If the tag is not a WallpaperBean the cast throws, and if it is null the field read
        // throws; the catch leaves the image as it was. A resource id of 0 or less means there is
        // no local drawable to swap in.
        try {
            WallpaperBean data = (WallpaperBean) getTag();
            if (hasFocus) {
                if (data.localFoucsId > 0) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), data.localFoucsId));
                }
            } else {
                if (data.localId > 0) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), data.localId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With previews disabled, the preview layout's visibility is left untouched.
        if (!showPreview) {
            return;
        }
        if (hasFocus) {
            if (getTag() != null && getTag() instanceof WallpaperBean) {
                WallpaperBean data = (WallpaperBean) getTag();
                // The preview shows only for a focused bean whose tag is non-empty and not
                // "function", for example the "image_usb" items built by the USB presenter.
                if (TextUtils.equals(data.tag, "function") || TextUtils.isEmpty(data.tag)) {
                    previewLayout.setVisibility(View.GONE);
                } else {
                    previewLayout.setVisibility(View.VISIBLE);
                }
            } else {
                previewLayout.setVisibility(View.GONE);
            }
        } else {
            previewLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // A true result from the interceptor consumes the key before any of this view's own
        // handling.
        if(keyInterceptor!=null){
            if(keyInterceptor.onKey(v,keyCode,event))return true;
        }
        // Only ACTION_DOWN is acted on. Center or enter clicks and consumes the event, while menu
        // calls menuListener but still returns false, so the event keeps propagating.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                onClick(v);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (menuListener != null) {
                    menuListener.accept(v);
                }
            }
        }
        return false;
    }

    public void setShowPreview(boolean showPreview) {
        this.showPreview = showPreview;
    }
    private Consumer2<View> clickListener;
    private Consumer2<View> menuListener;

    private boolean focusHandled = false;//是否已手动调用过失去焦点

    /**
     * Maps action codes from LongPressTouchListener. 4 and 5 open the menu; 0 clicks; 0, 1, 7 and
     * 9 send a single synthetic focus loss; 10 re-arms that and sends a focus gain. Other codes
     * are ignored.
     */
    private LongPressTouchListener touchHandler = new LongPressTouchListener(new LongPressTouchListener.TouchCallback() {
        @Override
        public void onTouchAction(View v, int action) {
            switch (action) {
                case 4:
                case 5:
                    if (menuListener != null) {
                        menuListener.accept(v);
                    }
                    break;
                case 1:
                case 7:
                case 9:
                    if (!focusHandled) {//需要手动处理焦点。
                        focusHandled = true;
                        onFocusChange(v, false);//调用焦点失去事件。
                    }
                    break;
                case 0:
                    // The click is dispatched before the synthetic focus loss.
                    onClick(v);
                    if (!focusHandled) {//需要手动处理焦点。
                        focusHandled = true;
                        onFocusChange(v, false);//调用焦点失去事件。
                    }
                    break;
                case 10:
                    // Clearing the flag before the focus-gain call re-arms the single focus loss
                    // for the next gesture.
                    focusHandled = false;
                    onFocusChange(v, true);//调用有焦点事件。
                    break;
            }
        }
    });

    private void onClick(View v) {
        if (clickListener != null) {
            clickListener.accept(v);
        }
    }

    /**
     * Returns this so that setters can be chained when the card is built.
     */
    public FitWallpaperItemView setMenuListener(Consumer2<View> menuListener) {
        this.menuListener = menuListener;
        return this;
    }

    public FitWallpaperItemView setClickListener(Consumer2<View> clickListener) {
        this.clickListener = clickListener;
        return this;
    }
    public void bindItem(int position, WallpaperBean data) {
        // The tag is set first because onFocusChange reads it to choose drawables and the preview
        // state.
        setTag(data);
        this.position = position;
        // position % 3 cycles the placeholder and error colors: positions 0, 3, 6 use _33FFFFFF,
        // positions 1, 4, 7 use _26FFFFFF, and positions 2, 5, 8 use _1AFFFFFF.
        int actPos = position % 3;
        // A positive localId wins. Otherwise thumbLargeUrl is used if it is non-empty, else
        // downloadUrl, except that the literal string "R.drawable.bg_launcher_default" is mapped
        // to that drawable resource instead of being treated as a path.
        if (data.localId > 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), data.localId));
        } else {
            Object url;
            if (TextUtils.isEmpty(data.thumbLargeUrl)) {
                if (TextUtils.equals(data.downloadUrl, "R.drawable.bg_launcher_default")) {
                    url = R.drawable.bg_launcher_default;
                } else {
                    url = data.downloadUrl;
                }
            } else {
                url = data.thumbLargeUrl;
            }
            // Loads at the scaled 492x302 size and center-crops before rounding, so the scaled 10
            // corner radius is cut on the final cropped image.
            Glide.with(imageView).load(url)
                    .apply(new RequestOptions().placeholder(actPos == 0 ? R.color._33FFFFFF : actPos == 1 ? R.color._26FFFFFF : R.color._1AFFFFFF)
                            .error(actPos == 0 ? R.color._33FFFFFF : actPos == 1 ? R.color._26FFFFFF : R.color._1AFFFFFF)
                            .override(AutoLayout.getInstance().scale(492), AutoLayout.getInstance().scale(302))
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(AutoLayout.getInstance().scale(10))))
                    .into(imageView);
        }

        // A null or empty localSubscriptText hides the label, so rebinding a reused card clears a
        // stale label.
        if (TextUtils.isEmpty(data.localSubscriptText)) {
            subscriptText.setVisibility(GONE);
        } else {
            subscriptText.setVisibility(VISIBLE);
            subscriptText.setText(data.localSubscriptText);
        }

    }
    /**
     * Return true to consume a key before onKey's own click and menu handling; return false to let
     * that handling run.
     */
    public interface KeyInterceptor{
        boolean onKey(View v, int keyCode, KeyEvent event);
    }
    private KeyInterceptor keyInterceptor;

    public FitWallpaperItemView setKeyInterceptor(KeyInterceptor keyInterceptor) {
        this.keyInterceptor = keyInterceptor;
        return this;
    }
}
